package org.meltero.sns.channel.wechat.oplatform.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * 快速创建试用小程序的请求参数
 */
@Data
public class FastRegisterBetaWeappInput {

	/**
	 * 小程序名称
	 */
	@JsonProperty("name")
	private String name;

	/**
	 * 创建者的 openid
	 */
	@JsonProperty("openid")
	private String openid;

}
