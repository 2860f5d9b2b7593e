/*
 * Pairs a response's data, unwrapped from the same JSON level as errcode and errmsg, with its
 * error status, returning the data only when the code is zero.
 */
package org.meltero.sns.channel.wecom.common;

import com.fasterxml.jackson.annotation.JsonUnwrapped;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.function.Function;
import java.util.function.Supplier;

@ToString(callSuper = true)
@Getter
@Setter
public class Message<T> extends ErrorMessage implements Supplier<T> {
    @JsonUnwrapped
    private T data;

    @Override
    public T get() {
        return this.data;
    }

    public <X extends Throwable> T getElseThrow(Function<ErrorMessage, X> supplier) throws X {
        if (hasError()) {
            // The function receives this message itself as the error.
            throw supplier.apply(this);
        }
        return this.data;
    }

    public T getElseThrow() {
        return getElseThrow(e -> new WecomMessageException(this));
    }
}
