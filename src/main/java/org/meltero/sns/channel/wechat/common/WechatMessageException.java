/*
 * Unchecked exception that keeps the ErrorMessage behind a failed call; its text is that message's
 * toString.
 */
package org.meltero.sns.channel.wechat.common;

/**
 * @see ErrorMessage
 * @see Message
 */
public class WechatMessageException extends RuntimeException {

    private ErrorMessage error;

    public WechatMessageException(ErrorMessage error) {
        // A null error fails here with NullPointerException, so is() can rely on error being set.
        super(error.toString());
        this.error = error;
    }

    public ErrorMessage getError() {
        return error;
    }

    /**
     * 是否为某个 code
     */
    public boolean is(int code) {
        return this.error.getErrCode() == code;
    }
}
