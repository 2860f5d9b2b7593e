/*
 * Plain mutable holder for a user's credential values: app id, session key, open id, anonymous
 * open id and union id. Every field is a private String, written and read through its setter and
 * getter, with no checks.
 */
package org.meltero.sns.bytedance.client.dto;

public class UserCredential {
    private String appId;
    private String sessionKey;
    private String openId;
    private String anonymousOpenid;
    private String unionId;

    public String getAppId() {
        return appId;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public String getOpenId() {
        return openId;
    }

    public String getAnonymousOpenid() {
        return anonymousOpenid;
    }

    public String getUnionId() {
        return unionId;
    }

    /**
     * Setters store the argument as given, so null or empty values pass through unchanged.
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAnonymousOpenid(String anonymousOpenid) {
        this.anonymousOpenid = anonymousOpenid;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

}
