/*
 * Decodes the app token reply; the callSuper settings make equals, hashCode and toString include
 * the inherited error fields.
 */
package org.meltero.sns.channel.wechat.offiaccount.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.meltero.sns.channel.wechat.common.ErrorMessage;

/**
 * The app access token reply of /cgi-bin/token.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GetClientCredential extends ErrorMessage {

    @JsonProperty("access_token")
    private String accessToken;

    /**
     * A primitive, so a missing expires_in reads as 0.
     */
    @JsonProperty("expires_in")
    private long expiresIn;

}
