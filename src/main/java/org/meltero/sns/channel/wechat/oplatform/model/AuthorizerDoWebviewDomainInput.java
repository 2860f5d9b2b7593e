package org.meltero.sns.channel.wechat.oplatform.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

/**
 * 设置业务域名请求参数
 */
@Data
public class AuthorizerDoWebviewDomainInput {

  /**
   * 设置操作的 action
   */
  private String action;

  /**
   * 小程序业务域名
   */
  @JsonProperty("webviewdomain")
  private List<String> webviewDomains;
}
