/*
 * Unchecked exception that keeps the failed ErrorMessage, uses its text as the exception message,
 * and lets callers test its code.
 */
package org.meltero.sns.channel.wecom.common;

public class WecomMessageException extends RuntimeException {

    private ErrorMessage error;

    public WecomMessageException(ErrorMessage error){
        super(error.toString());
        this.error = error;
    }

    public ErrorMessage getError() {
        return this.error;
    }

    public boolean is(int code){
        return error.getErrCode() == code;
    }
}
