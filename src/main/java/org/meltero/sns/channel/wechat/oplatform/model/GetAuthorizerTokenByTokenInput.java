package org.meltero.sns.channel.wechat.oplatform.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 使用 authorizer_appid 和 authorizer_refresh_token 获取或刷新 authorizer_access_token 的请求参数。
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class GetAuthorizerTokenByTokenInput {

  /**
   * 第三方平台 appid
   */
  @JsonProperty("component_appid")
  private String platformAppId;

  /**
   * 授权方 appid
   */
  @JsonProperty("authorizer_appid")
  private String authorizerAppId;

  /**
   * 授权方的刷新令牌
   */
  @JsonProperty("authorizer_refresh_token")
  private String authorizerRefreshToken;
}
