/*
 * Maps the response's "authorization_info" object into AuthorizerAuthorizationInfo, alongside the
 * error fields inherited from ErrorMessage. Because of callSuper, equals, hashCode and toString
 * cover those inherited fields as well.
 */
package org.meltero.sns.channel.wechat.oplatform.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.meltero.sns.channel.wechat.common.ErrorMessage;
import org.meltero.sns.channel.wechat.oplatform.vo.AuthorizerAuthorizationInfo;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
public class GetAuthorizerTokenByAuthorizationOutput extends ErrorMessage {

	/**
	 * This field stays null when the response has no "authorization_info".
	 */
	@JsonProperty("authorization_info")
	private AuthorizerAuthorizationInfo authorizationInfo;

	public AuthorizerAuthorizationInfo getAuthorizationInfo() {
		return authorizationInfo;
	}

	@JsonProperty("authorization_info")
	public void setAuthorizationInfo(AuthorizerAuthorizationInfo authorizationInfo) {
		this.authorizationInfo = authorizationInfo;
	}

}
