/*
 * Decodes the user credential reply beside the inherited error fields, which equals, hashCode and
 * toString also cover.
 */
package org.meltero.sns.channel.wechat.offiaccount.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.meltero.sns.channel.wechat.common.ErrorMessage;

/**
 * The web login credential, from exchanging an authorization code or refreshing it.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GetUserCredential extends ErrorMessage {

    @JsonProperty("access_token")
    private String accessToken;

    /**
     * A primitive, so a missing expires_in decodes as 0.
     */
    @JsonProperty("expires_in")
    private long expiresIn;

    /**
     * The value refreshToken sends back to get a new credential.
     */
    @JsonProperty("refresh_token")
    private String refreshToken;

    @JsonProperty("openid")
    private String openid;

    @JsonProperty("scope")
    private String scope;

    /**
     * Read from unionid; null when the reply omits it.
     */
    @JsonProperty("unionid")
    private String unionId;

}
