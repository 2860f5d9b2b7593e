/*
 * Request body that sends platformAppId as "component_appid" and authorizationCode as
 * "authorization_code". The keys Jackson reads and writes come from the annotations on the fields
 * and setters, not from the Java names.
 */
package org.meltero.sns.channel.wechat.oplatform.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class GetAuthorizerTokenByAuthorizationInput {

	@JsonProperty("component_appid")
	private String platformAppId;

	@JsonProperty("authorization_code")
	private String authorizationCode;

	public String getPlatformAppId() {
		return platformAppId;
	}

	public String getAuthorizationCode() {
		return authorizationCode;
	}

	@JsonProperty("component_appid")
	public void setPlatformAppId(String platformAppId) {
		this.platformAppId = platformAppId;
	}

	@JsonProperty("authorization_code")
	public void setAuthorizationCode(String authorizationCode) {
		this.authorizationCode = authorizationCode;
	}

}
