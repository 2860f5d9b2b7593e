package org.meltero.sns.channel.wechat.oplatform.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 第三方平台输入类
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@Builder
public class PlatformAppInput {

  /**
   * 第三方平台APP Id
   */
  @JsonProperty("component_appid")
  private String platformAppId;
}
