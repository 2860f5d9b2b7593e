/*
 * Holds a parsed token response: Jackson maps the JSON keys component_access_token and expires_in
 * onto two fields, while error fields come from ErrorMessage.
 */
package org.meltero.sns.channel.wechat.oplatform.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.meltero.sns.channel.wechat.common.ErrorMessage;

/**
 * callSuper makes equality and toString include the inherited ErrorMessage fields, so two outputs
 * with the same token but different error fields are not equal.
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GetComponentAccessTokenOutput extends ErrorMessage {
    /**
     * 第三方平台 access_token
     */
    @Getter
    @Setter
    @JsonProperty("component_access_token")
    private String accessToken;

    /**
     * 凭证有效时间
     */
    @Getter
    @Setter
    @JsonProperty("expires_in")
    private Long expiresIn;
}
