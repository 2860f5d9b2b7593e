/*
 * Builds a request body that holds a single "verify_info" object with enterprise and legal-person
 * details. Jackson writes the nested VerifyInfo under the snake_case names annotated on its fields
 * and setters. Callers fill a VerifyInfo and then set it here; until they do, verifyInfo stays
 * null.
 */
package org.meltero.sns.channel.wechat.oplatform.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class AuthorizerVerifyBetaWeappInput {

	@JsonProperty("verify_info")
	private VerifyInfo verifyInfo;

	public VerifyInfo getVerifyInfo() {
		return verifyInfo;
	}

	@JsonProperty("verify_info")
	public void setVerifyInfo(VerifyInfo verifyInfo) {
		this.verifyInfo = verifyInfo;
	}

	/**
	 * Several field names differ from their JSON keys: enterpriseCode goes out as "code",
	 * enterpriseCodeType as "code_type" and platformPhone as "component_phone". Renaming a Java
	 * field therefore leaves the wire format unchanged.
	 */
	@Data
	public static class VerifyInfo {
		@JsonProperty("enterprise_name")
		private String enterpriseName;

		/**
		 * The field is a boxed Integer, so an unset type stays null rather than defaulting to 0.
		 */
		@JsonProperty("code_type")
		private Integer enterpriseCodeType;

		@JsonProperty("code")
		private String enterpriseCode;

		@JsonProperty("legal_persona_wechat")
		private String legalPersonaWechatNo;

		@JsonProperty("legal_persona_name")
		private String legalPersonaName;

		@JsonProperty("legal_persona_idcard")
		private String legalPersonaIdCard;

		@JsonProperty("component_phone")
		private String platformPhone;

		public String getEnterpriseName() {
			return enterpriseName;
		}

		public Integer getEnterpriseCodeType() {
			return enterpriseCodeType;
		}

		public String getEnterpriseCode() {
			return enterpriseCode;
		}

		public String getLegalPersonaWechatNo() {
			return legalPersonaWechatNo;
		}

		public String getLegalPersonaName() {
			return legalPersonaName;
		}

		public String getLegalPersonaIdCard() {
			return legalPersonaIdCard;
		}

		public String getPlatformPhone() {
			return platformPhone;
		}

		@JsonProperty("enterprise_name")
		public void setEnterpriseName(String enterpriseName) {
			this.enterpriseName = enterpriseName;
		}

		@JsonProperty("code_type")
		public void setEnterpriseCodeType(Integer enterpriseCodeType) {
			this.enterpriseCodeType = enterpriseCodeType;
		}

		@JsonProperty("code")
		public void setEnterpriseCode(String enterpriseCode) {
			this.enterpriseCode = enterpriseCode;
		}

		@JsonProperty("legal_persona_wechat")
		public void setLegalPersonaWechatNo(String legalPersonaWechatNo) {
			this.legalPersonaWechatNo = legalPersonaWechatNo;
		}

		@JsonProperty("legal_persona_name")
		public void setLegalPersonaName(String legalPersonaName) {
			this.legalPersonaName = legalPersonaName;
		}

		@JsonProperty("legal_persona_idcard")
		public void setLegalPersonaIdCard(String legalPersonaIdCard) {
			this.legalPersonaIdCard = legalPersonaIdCard;
		}

		@JsonProperty("component_phone")
		public void setPlatformPhone(String platformPhone) {
			this.platformPhone = platformPhone;
		}

	}

}
