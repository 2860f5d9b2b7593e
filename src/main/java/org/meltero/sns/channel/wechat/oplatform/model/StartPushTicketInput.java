/*
 * Request body that writes platformAppId and platformSecret under the keys component_appid and
 * component_secret.
 */
package org.meltero.sns.channel.wechat.oplatform.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * 启动票据推送服务的请求参数
 */
@Data
public class StartPushTicketInput {

	@JsonProperty("component_appid")
	private String platformAppId;

	@JsonProperty("component_secret")
	private String platformSecret;

}
