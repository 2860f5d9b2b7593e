/*
 * Request body carrying the text as content beside openid. version and scene are ints, so unset
 * ones are sent as 0.
 */
package org.meltero.sns.channel.wechat.weapp.api;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * Request body for /wxa/msg_sec_check.
 */
@Data
public class MsgSecCheckInput {

    @JsonProperty("content")
    private String content;

    @JsonProperty("version")
    private int version;

    @JsonProperty("scene")
    private int scene;

    @JsonProperty("openid")
    private String openid;

}
