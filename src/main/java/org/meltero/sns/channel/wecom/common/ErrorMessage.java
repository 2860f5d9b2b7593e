/*
 * Holds the error code and message read from a JSON response body under the keys errcode and
 * errmsg, where any nonzero code counts as an error.
 */
package org.meltero.sns.channel.wecom.common;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ErrorMessage {

    @JsonProperty("errcode")
    private long errCode=0;
    @JsonProperty("errmsg")
    private String errMsg;

    public boolean hasError() {
        return errCode != 0;
    }

    @Override
    public String toString() {
        return "ErrorMessage{" +
                "errCode=" + errCode +
                ", errMsg='" + errMsg + '\'' +
                '}';
    }

    /**
     * The int argument widens to long before the comparison.
     */
    public boolean isCode(int code) {
        return this.errCode == code;
    }

    public long getErrCode() {
        return this.errCode;
    }

    public String getErrMsg() {
        return this.errMsg;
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
