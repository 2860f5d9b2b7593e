/*
 * Request body in which width may stay null. env_version is the only key that differs from its
 * field name.
 */
package org.meltero.sns.channel.wechat.weapp.api;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * Request body for /wxa/getwxacodeunlimit.
 */
@Data
public class WeappUnlimitedQRCodeInput {

    private String scene;

    private String page;

    private Integer width;

    @JsonProperty("env_version")
    private String envVersion;

}
