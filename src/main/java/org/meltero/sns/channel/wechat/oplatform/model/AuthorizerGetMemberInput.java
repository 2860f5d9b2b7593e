package org.meltero.sns.channel.wechat.oplatform.model;

import lombok.Data;

/**
 * 获取体验者列表请求参数
 */
@Data
public class AuthorizerGetMemberInput {

  /**
   * 固定为 get_experiencer
   */
  private String action;
}
