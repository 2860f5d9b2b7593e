package org.meltero.sns.channel.wechat.oplatform.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SpeedupAuditInput {

  /**
   * 审核编号
   */
  @JsonProperty("auditid")
  private String auditId;
}
