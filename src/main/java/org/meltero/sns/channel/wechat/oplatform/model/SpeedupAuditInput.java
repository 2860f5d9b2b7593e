/*
 * Carries a single audit number, which Jackson reads and writes under the JSON key auditid.
 */
package org.meltero.sns.channel.wechat.oplatform.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class SpeedupAuditInput {

  /**
   * 审核编号
   */
  @JsonProperty("auditid")
  private String auditId;
}
