/*
 * Holds three String values that Jackson maps to component_* keys, with accessors generated by
 * Lombok @Data.
 */
package org.meltero.sns.channel.wechat.oplatform.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class GetComponentAccessTokenInput {
    @JsonProperty("component_appid")
    private String appId;
    @JsonProperty("component_appsecret")
    private String secret;
    @JsonProperty("component_verify_ticket")
    private String verifyTicket;
}
