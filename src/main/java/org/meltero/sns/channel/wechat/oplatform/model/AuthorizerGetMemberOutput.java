/*
 * Reply model made of the inherited ErrorMessage fields plus a members list, where each Member
 * reads the JSON key userstr into userStr.
 */
package org.meltero.sns.channel.wechat.oplatform.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.meltero.sns.channel.wechat.common.ErrorMessage;

/**
 * 体验者列表
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AuthorizerGetMemberOutput extends ErrorMessage {

  private List<Member> members;

  @Data
  public static class Member {

    @JsonProperty("userstr")
    private String userStr;
  }
}
