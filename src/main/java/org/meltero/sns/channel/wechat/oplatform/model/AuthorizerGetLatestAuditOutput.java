package org.meltero.sns.channel.wechat.oplatform.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.meltero.sns.channel.wechat.common.ErrorMessage;

/**
 * 获取最新一次提交的审核状态请求返回数据
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AuthorizerGetLatestAuditOutput extends ErrorMessage {

  /**
   * 审核编号
   */
  @JsonProperty("auditid")
  private String auditId;

  /**
   * 审核状态
   */
  private Integer status;

  /**
   * 审核被拒绝时返回的拒绝原因
   */
  private String reason;

  /**
   * 审核被拒绝时可能返回的截图信息
   */
  @JsonProperty("ScreenShot")
  private String screenShot;
}
