/*
 * Bean filled from the back end's JSON through its setters, keyed by appId, openId, unionId and
 * sessionKey. It holds no logic of its own, so a field whose key is missing from the reply stays
 * null.
 */
package org.meltero.sns.wechat.client.dto;

/**
 * A mini-program user's session, as the back end answers it for an authorizer's login code.
 */
public class WechatSessionCredential {
    private String appId;
    private String openId;
    private String unionId;
    private String sessionKey;

    public String getAppId() {
        return appId;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

}
