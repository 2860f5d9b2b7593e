/*
 * Maps a JSON response's "auditid" string onto auditId and inherits the error fields of
 * ErrorMessage. Because of callSuper, equals, hashCode and toString also take in those inherited
 * fields.
 */
package org.meltero.sns.channel.wechat.oplatform.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.meltero.sns.channel.wechat.common.ErrorMessage;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class AuthorizerSubmitAuditOutput extends ErrorMessage {

	@JsonProperty("auditid")
	private String auditId;

	public String getAuditId() {
		return auditId;
	}

	@JsonProperty("auditid")
	public void setAuditId(String auditId) {
		this.auditId = auditId;
	}

}
