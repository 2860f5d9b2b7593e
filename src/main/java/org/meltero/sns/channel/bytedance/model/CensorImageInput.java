package org.meltero.sns.channel.bytedance.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * The image to check, given either as a URL or as Base64 data.
 */
@Data
public class CensorImageInput {

    @JsonProperty("app_id")
    private String appId;

    @JsonProperty("access_token")
    private String accessToken;

    /**
     * 检测的图片链接
     */
    private String image;

    /**
     * 图片数据的 base64 格式
     */
    @JsonProperty("image_data")
    private String imageData;
}
