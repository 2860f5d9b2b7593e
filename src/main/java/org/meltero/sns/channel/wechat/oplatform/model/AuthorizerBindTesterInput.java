package org.meltero.sns.channel.wechat.oplatform.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * 绑定微信用户为体验者请求参数
 */
@Data
public class AuthorizerBindTesterInput {

  /**
   * 微信号
   */
  @JsonProperty("wechatid")
  private String wechatId;
}
