/*
 * Mutable holder for four values (an app id, a timestamp, a nonce string and a signature), filled
 * through setters and read back through getters, with no validation, equality or other logic.
 */
package org.meltero.sns.wechat.data.dto;

public class JSConfigOutput  {

    private String appId;

    /**
     * Boxed Long, so it stays null until setTimestamp is called.
     */
    private Long timestamp;

    private String nonceStr;

    private String signature;

    public String getAppId() {
        return this.appId;
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

    public String getNonceStr() {
        return this.nonceStr;
    }

    public String getSignature() {
        return this.signature;
    }

    public void setAppId(final String appId) {
        this.appId = appId;
    }

    public void setTimestamp(final Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setNonceStr(final String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setSignature(final String signature) {
        this.signature = signature;
    }

}
