/*
 * Decodes a reply that holds the inherited error fields and two nested objects: authorizer_info
 * goes into the inner AuthorizerInfo and authorization_info into AuthorizerAuthorizationInfo.
 * @JsonProperty binds each snake_case key to its camelCase field. IdJsonDeserializer reduces both
 * type objects inside AuthorizerInfo to Integer fields, so callers compare plain numbers. Equality
 * and toString also cover the inherited error fields.
 */
package org.meltero.sns.channel.wechat.oplatform.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.meltero.sns.channel.wechat.common.ErrorMessage;
import org.meltero.sns.channel.wechat.oplatform.serizalize.IdJsonDeserializer;
import org.meltero.sns.channel.wechat.oplatform.vo.AuthorizerAuthorizationInfo;

/**
 * 授权方的帐号基本信息与授权信息
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
public class GetAuthorizerInfoOutput extends ErrorMessage {

	@JsonProperty("authorizer_info")
	private AuthorizerInfo authorizerInfo;

	@JsonProperty("authorization_info")
	private AuthorizerAuthorizationInfo authorizationInfo;

	@Data
	public static class AuthorizerInfo {

		@JsonProperty("nick_name")
		private String nickName;

		@JsonProperty("head_img")
		private String headImg;

		/**
		 * Sent as {"id": N}; only N is kept.
		 */
		@JsonProperty("service_type_info")
		@JsonDeserialize(using = IdJsonDeserializer.class)
		private Integer serviceType;

		/**
		 * Decoded the same way as serviceType.
		 */
		@JsonProperty("verify_type_info")
		@JsonDeserialize(using = IdJsonDeserializer.class)
		private Integer verifyType;

		@JsonProperty("user_name")
		private String userName;

		@JsonProperty("principal_name")
		private String principalName;

		@JsonProperty("alias")
		private String alias;

		@JsonProperty("qrcode_url")
		private String qrcodeUrl;
	}

}
