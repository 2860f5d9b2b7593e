/*
 * Holds an access token issued for one app along with its lifetime, and reports whether it is
 * still usable by comparing the current clock against expiresAt. Fields are filled through
 * setters. expiresIn, issuedAt and expiresAt are stored as given, and nothing here derives one
 * from another, so callers must keep them consistent.
 */
package org.meltero.sns.wechat.data;

import java.time.Duration;
import java.time.Instant;
import java.util.Objects;

/**
 * 针对客户端的访问凭证
 *
 */
public class ClientCredential {

    /**
     * appid
     */
    private String appId;

    /**
     * 凭证结构
     */
    private String accessToken;

    /**
     * expiresIn
     */
    private long expiresIn;

    /**
     * 过期时间
     */
    private Instant expiresAt;

    /**
     * 发布时间
     */
    private Instant issuedAt;

    /**
     * A credential with no expiresAt counts as expired, so an object whose expiry was never set
     * never passes validate.
     */
    public boolean isExpired(){
        return Objects.isNull(expiresAt) || Instant.now().isAfter(expiresAt);
    }

    public boolean validate(){
        return !isExpired();
    }

    /**
     * Negative once expiresAt has passed: a token that expired 30 s ago gives -30 s. expiresAt
     * must be set first, because Duration.between does not accept null.
     */
    public Duration getRemainingTTL() {
        return Duration.between(Instant.now(), expiresAt);
    }

    
    public String getAppId() {
        return this.appId;
    }

    
    public String getAccessToken() {
        return this.accessToken;
    }

    
    public long getExpiresIn() {
        return this.expiresIn;
    }

    
    public Instant getExpiresAt() {
        return this.expiresAt;
    }

    
    public Instant getIssuedAt() {
        return this.issuedAt;
    }

    
    public void setAppId(final String appId) {
        this.appId = appId;
    }

    
    public void setAccessToken(final String accessToken) {
        this.accessToken = accessToken;
    }

    
    public void setExpiresIn(final long expiresIn) {
        this.expiresIn = expiresIn;
    }

    
    public void setExpiresAt(final Instant expiresAt) {
        this.expiresAt = expiresAt;
    }

    
    public void setIssuedAt(final Instant issuedAt) {
        this.issuedAt = issuedAt;
    }
}
