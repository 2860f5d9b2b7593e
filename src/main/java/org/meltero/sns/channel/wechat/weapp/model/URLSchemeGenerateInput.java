/*
 * Holds the request fields for generating a URL scheme, with Lombok supplying the accessors.
 */
package org.meltero.sns.channel.wechat.weapp.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.time.Instant;

@Data
public class URLSchemeGenerateInput {

  /**
   * JsonProperty keeps the JSON name is_expire whatever accessor names Lombok derives for this
   * boolean field.
   */
  @JsonProperty("is_expire")
  private boolean isExpire = true;

  @JsonProperty("expire_type")
  private int expireType = 0;

  @JsonProperty("expire_time")
  private Instant expireTime;

  @JsonProperty("expire_interval")
  private Integer expireInterval;

  @Data
  public static class JumpWeapp {
    private String path;
    private String query;
    @JsonProperty("env_version")
    private String envVersion = "release";
  }

}
