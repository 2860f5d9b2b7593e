/*
 * Written with snake_case keys. mediaType, version and scene are primitive ints, so an unset one
 * is sent as 0 and is never left out.
 */
package org.meltero.sns.channel.wechat.weapp.api;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * Request body for /wxa/media_check_async.
 */
@Data
public class MediaCheckInput {

    @JsonProperty("media_url")
    private String mediaUrl;

    /**
     * 1 音频, 2 图片
     */
    @JsonProperty("media_type")
    private int mediaType;

    @JsonProperty("version")
    private int version;

    @JsonProperty("scene")
    private int scene;

    @JsonProperty("openid")
    private String openid;

}
