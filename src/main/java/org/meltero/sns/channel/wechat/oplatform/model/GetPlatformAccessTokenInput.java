package org.meltero.sns.channel.wechat.oplatform.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 第三方平台获取 component_access_token 的请求参数。
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class GetPlatformAccessTokenInput {

  /**
   * 第三方平台 appid
   */
  @JsonProperty("component_appid")
  private String appId;

  /**
   * 第三方平台 secret
   */
  @JsonProperty("component_appsecret")
  private String secret;

  /**
   * 微信后台推送的 ticket
   */
  @JsonProperty("component_verify_ticket")
  private String verifyTicket;
}
