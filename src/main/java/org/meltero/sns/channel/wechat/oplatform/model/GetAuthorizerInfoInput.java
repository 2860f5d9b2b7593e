/*
 * Request body pairing two app ids: platformAppId is written under "component_appid" and
 * authorizerAppId under "authorizer_appid". The annotations on the fields and setters, not the
 * Java names, fix these JSON keys.
 */
package org.meltero.sns.channel.wechat.oplatform.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class GetAuthorizerInfoInput {

	@JsonProperty("component_appid")
	private String platformAppId;

	@JsonProperty("authorizer_appid")
	private String authorizerAppId;

	public String getPlatformAppId() {
		return platformAppId;
	}

	public String getAuthorizerAppId() {
		return authorizerAppId;
	}

	@JsonProperty("component_appid")
	public void setPlatformAppId(String platformAppId) {
		this.platformAppId = platformAppId;
	}

	@JsonProperty("authorizer_appid")
	public void setAuthorizerAppId(String authorizerAppId) {
		this.authorizerAppId = authorizerAppId;
	}

}
