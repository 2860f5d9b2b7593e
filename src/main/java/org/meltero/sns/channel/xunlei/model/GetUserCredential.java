/*
 * Maps the token-exchange response: access and refresh tokens, their expiry values, a result code,
 * scope and user id. It extends ErrorMessage, so the same object deserializes whether the call
 * failed or succeeded. Callers should check hasError before reading the tokens.
 */
package org.meltero.sns.channel.xunlei.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class GetUserCredential extends ErrorMessage {
    @JsonProperty("access_token")
    private String accessToken;
    /**
     * As a primitive it reads 0 when the key is absent, which cannot be told apart from an
     * explicit zero.
     */
    @JsonProperty("access_expires")
    private long accessExpires;
    @JsonProperty("refresh_token")
    private String refreshToken;
    /**
     * Kept as a String, unlike accessExpires, so callers must parse it themselves before comparing
     * the two expiries.
     */
    @JsonProperty("refresh_expires")
    private String refreshExpires;
    /**
     * Also a primitive, so a missing "result" gives 0.
     */
    @JsonProperty("result")
    private long result;
    @JsonProperty("scope")
    private String scope;
    /**
     * A primitive long, so a response without "uid", such as an error reply, leaves 0 here.
     */
    @JsonProperty("uid")
    private long uid;

    public String getAccessToken() {
        return this.accessToken;
    }

    public long getAccessExpires() {
        return this.accessExpires;
    }

    public String getRefreshToken() {
        return this.refreshToken;
    }

    public String getRefreshExpires() {
        return this.refreshExpires;
    }

    public long getResult() {
        return this.result;
    }

    public String getScope() {
        return this.scope;
    }

    public long getUid() {
        return this.uid;
    }

    @JsonProperty("access_token")
    public void setAccessToken(final String accessToken) {
        this.accessToken = accessToken;
    }

    @JsonProperty("access_expires")
    public void setAccessExpires(final long accessExpires) {
        this.accessExpires = accessExpires;
    }

    @JsonProperty("refresh_token")
    public void setRefreshToken(final String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @JsonProperty("refresh_expires")
    public void setRefreshExpires(final String refreshExpires) {
        this.refreshExpires = refreshExpires;
    }

    @JsonProperty("result")
    public void setResult(final long result) {
        this.result = result;
    }

    @JsonProperty("scope")
    public void setScope(final String scope) {
        this.scope = scope;
    }

    @JsonProperty("uid")
    public void setUid(final long uid) {
        this.uid = uid;
    }
}
