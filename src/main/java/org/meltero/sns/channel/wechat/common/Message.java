/*
 * Response wrapper whose error code and message come from ErrorMessage and whose other fields form
 * a payload of type T. Callers either read the payload with get or getData, or call getElseThrow,
 * which checks hasError before returning it.
 */
package org.meltero.sns.channel.wechat.common;

import com.fasterxml.jackson.annotation.JsonUnwrapped;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * 标准消息格式
 * <pre>
 * {
 *     errcode,
 *     errmsg,
 *     data...
 * }
 * </pre>
 */
public class Message<T> extends ErrorMessage implements Supplier<T> {

    public T get() {
        return data;
    }

    /**
     * When hasError is true, throws whatever the function builds from this message; otherwise
     * returns data, which may still be null.
     */
    public <X extends Throwable> T getElseThrow(Function<ErrorMessage, X> supplier) throws X {
        if (hasError()) {
            throw supplier.apply(this);
        }

        return data;
    }

    public T getElseThrow() {
        return getElseThrow(e -> new WechatMessageException(this));
    }

    public String toString() {
        return "Message(super=" + super.toString() + ", data=" + this.getData() + ")";
    }


    /**
     * Unwrapping places the payload's fields beside errcode and errmsg at the top level of the
     * JSON, not under a nested data key.
     */
    @JsonUnwrapped
    private T data;

    public T getData() {
        return this.data;
    }

    @JsonUnwrapped
    public void setData(final T data) {
        this.data = data;
    }
}
