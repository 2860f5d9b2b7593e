/*
 * Models the JSON response to a request that gets or refreshes an authorizer access token. It adds
 * the access token, its lifetime and a refresh token to the error fields inherited from
 * ErrorMessage, with a getter on each field and an explicit setter bound to the same JSON key.
 */
package org.meltero.sns.channel.wechat.oplatform.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import org.meltero.sns.channel.wechat.common.ErrorMessage;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GetAuthorizerTokenByTokenOutput extends ErrorMessage {
  @Getter
  @JsonProperty("authorizer_access_token")
  private String authorizerAccessToken;

  /**
   * Boxed Long, so a response without expires_in leaves this null rather than zero.
   */
  @Getter
  @JsonProperty("expires_in")
  private Long expiresIn;

  @Getter
  @JsonProperty("authorizer_refresh_token")
  private String authorizerRefreshToken;

  /**
   * The annotation on each setter ties the snake_case key to the setter Jackson calls when reading
   * the response.
   */
  @JsonProperty("authorizer_access_token")
  public void setAuthorizerAccessToken(final String authorizerAccessToken) {
    this.authorizerAccessToken = authorizerAccessToken;
  }

  @JsonProperty("expires_in")
  public void setExpiresIn(final Long expiresIn) {
    this.expiresIn = expiresIn;
  }

  @JsonProperty("authorizer_refresh_token")
  public void setAuthorizerRefreshToken(final String authorizerRefreshToken) {
    this.authorizerRefreshToken = authorizerRefreshToken;
  }
}
