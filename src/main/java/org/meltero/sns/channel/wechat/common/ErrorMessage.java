/*
 * Holds the errcode and errmsg fields that WeChat replies carry, decoded by Jackson, and tests the
 * code against zero or a given value.
 */
package org.meltero.sns.channel.wechat.common;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 微信接口返回的错误码与错误信息
 */

public class ErrorMessage {

    /**
     * Zero means success. errCode starts at 0, so a reply with no errcode field counts as no
     * error.
     */
    public boolean hasError() {
        return errCode != 0;
    }

    public String toString() {
        return "ErrorMessage{errCode=" + this.errCode + ", errMsg='" + this.errMsg + "'}";
    }

    /**
     * 是否为同一个code
     */
    public boolean isCode(int code) {
        // The int argument widens to long, so a stored code outside int range never matches.
        return code == this.errCode;
    }

    /**
     * The explicit name overrides the client's snake-case strategy, which would otherwise map
     * errCode to err_code.
     */
    @JsonProperty("errcode")
    private long errCode = 0;

    @JsonProperty("errmsg")
    private String errMsg;

    public long getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    @JsonProperty("errcode")
    public void setErrCode(final long errCode) {
        this.errCode = errCode;
    }

    @JsonProperty("errmsg")
    public void setErrMsg(final String errMsg) {
        this.errMsg = errMsg;
    }
}
