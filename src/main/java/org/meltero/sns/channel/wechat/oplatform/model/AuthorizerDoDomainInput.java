package org.meltero.sns.channel.wechat.oplatform.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

/**
 * 设置服务器域名请求参数
 */
@Data
public class AuthorizerDoDomainInput {

  /**
   * 设置操作的 action
   */
  private String action;

  /**
   * request 合法域名
   */
  @JsonProperty("requestdomain")
  private List<String> requestDomains;

  /**
   * socket 合法域名
   */
  @JsonProperty("wsrequestdomain")
  private List<String> wsDomains;

  /**
   * uploadFile 合法域名
   */
  @JsonProperty("uploaddomain")
  private List<String> uploadDomains;

  /**
   * downloadFile 合法域名
   */
  @JsonProperty("downloaddomain")
  private List<String> downloadDomains;
}
