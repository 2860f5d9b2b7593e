/*
 * Holds an authorizer's credentials read from JSON, with @JsonProperty mapping each snake_case key
 * onto a camelCase field, while Lombok generates accessors, toString and value-based
 * equals/hashCode; expireIn is the token lifetime in seconds and stays null when absent.
 */
package org.meltero.sns.channel.wechat.oplatform.vo;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class AuthorizerAuthorizationInfo {
    /**
     * 授权方appid
     */
    @JsonProperty("authorizer_appid")
    private String authorizerAppId;

    /**
     * 接口调用凭据
     */
    @JsonProperty("authorizer_access_token")
    private String authorizerAccessToken;

    /**
     * 接口凭证有效期，单位：秒
     */
    @JsonProperty("expires_in")
    private Long expireIn;

    /**
     * 刷新令牌
     */
    @JsonProperty("authorizer_refresh_token")
    private String authorizerRefreshToken;
}
