/*
 * Carries a JSON response body that Jackson binds onto these properties, alongside whatever fields
 * are inherited from ErrorMessage.
 */
package org.meltero.sns.channel.wechat.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.springframework.lang.Nullable;

public class GetUserSession extends ErrorMessage {

    /**
     * Unannotated, so Jackson matches it under the property name openid taken from its getter and
     * setter.
     */
    private String openid;

    /**
     * Stays null when the response omits the unionid key.
     */
    @Nullable
    @JsonProperty(value = "unionid")
    private String unionId;

    @JsonProperty(value = "session_key")
    private String sessionKey;

    public String getOpenid() {
        return openid;
    }

    @Nullable
    public String getUnionId() {
        return unionId;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setOpenid(final String openid) {
        this.openid = openid;
    }

    /**
     * Repeating the key name on the setter keeps deserialization bound to unionid.
     */
    @JsonProperty(value = "unionid")
    public void setUnionId(@Nullable final String unionId) {
        this.unionId = unionId;
    }

    @JsonProperty(value = "session_key")
    public void setSessionKey(final String sessionKey) {
        this.sessionKey = sessionKey;
    }
}
