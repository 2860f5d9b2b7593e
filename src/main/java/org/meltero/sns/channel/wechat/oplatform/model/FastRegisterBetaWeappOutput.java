/*
 * Maps the "unique_id" and "authorize_url" strings onto uniqueId and authorizeUrl. Fields come
 * along from ErrorMessage, and callSuper makes equals, hashCode and toString include them.
 */
package org.meltero.sns.channel.wechat.oplatform.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.meltero.sns.channel.wechat.common.ErrorMessage;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
public class FastRegisterBetaWeappOutput extends ErrorMessage {

	/**
	 * Either string stays null when its key is absent from the JSON.
	 */
	@JsonProperty("unique_id")
	private String uniqueId;

	@JsonProperty("authorize_url")
	private String authorizeUrl;

	public String getUniqueId() {
		return uniqueId;
	}

	public String getAuthorizeUrl() {
		return authorizeUrl;
	}

	@JsonProperty("unique_id")
	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	@JsonProperty("authorize_url")
	public void setAuthorizeUrl(String authorizeUrl) {
		this.authorizeUrl = authorizeUrl;
	}

}
