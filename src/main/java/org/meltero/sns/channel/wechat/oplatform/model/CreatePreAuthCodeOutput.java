/*
 * Maps the response keys "pre_auth_code" and "expires_in" onto preAuthCode and expiresIn. Error
 * fields are inherited from ErrorMessage and are included in equals, hashCode and toString.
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
public class CreatePreAuthCodeOutput extends ErrorMessage {

	@JsonProperty("pre_auth_code")
	private String preAuthCode;

	/**
	 * The boxed Long stays null when the response omits "expires_in", so callers must check it
	 * before unboxing.
	 */
	@JsonProperty("expires_in")
	private Long expiresIn;

	public String getPreAuthCode() {
		return preAuthCode;
	}

	public Long getExpiresIn() {
		return expiresIn;
	}

	@JsonProperty("pre_auth_code")
	public void setPreAuthCode(String preAuthCode) {
		this.preAuthCode = preAuthCode;
	}

	@JsonProperty("expires_in")
	public void setExpiresIn(Long expiresIn) {
		this.expiresIn = expiresIn;
	}

}
