/*
 * Result of binding a WeChat user as a tester, adding the returned userstr value to the fields
 * inherited from ErrorMessage.
 */
package org.meltero.sns.channel.wechat.oplatform.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.meltero.sns.channel.wechat.common.ErrorMessage;

/**
 * 绑定微信用户为体验者请求结果
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AuthorizerBindTesterOutput extends ErrorMessage {

  @JsonProperty("userstr")
  private String userStr;
}
