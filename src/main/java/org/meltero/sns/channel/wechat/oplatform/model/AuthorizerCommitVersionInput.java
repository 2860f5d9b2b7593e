/*
 * Request body for committing a code version, with each field written under the name its
 * JsonProperty gives.
 */
package org.meltero.sns.channel.wechat.oplatform.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * 提交代码版本的请求参数
 */
@Data
public class AuthorizerCommitVersionInput {

  @JsonProperty("template_id")
  private String templateId;

  /**
   * Written as ext_json, not as a form derived from extValue.
   */
  @JsonProperty("ext_json")
  private String extValue;

  @JsonProperty("user_version")
  private String userVersion;

  @JsonProperty("user_desc")
  private String userDesc;
}
