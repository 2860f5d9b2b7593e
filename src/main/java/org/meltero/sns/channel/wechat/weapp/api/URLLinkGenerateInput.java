/*
 * Request body whose defaults ask for the release version of a link that expires (is_expire true,
 * expire_type 0). expireTime passes through Instant2UnixTimeSerializer. expireInterval stays null
 * unless it is set.
 */
package org.meltero.sns.channel.wechat.weapp.api;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.time.Instant;

import lombok.Data;

import org.meltero.sns.channel.support.Instant2UnixTimeSerializer;

/**
 * Request body for /wxa/generate_urllink.
 */
@Data
public class URLLinkGenerateInput {

    private String path;

    private String query;

    @JsonProperty("env_version")
    private String envVersion = "release";

    /**
     * For a boolean field named isExpire, Lombok names the accessors isExpire and setExpire.
     */
    @JsonProperty("is_expire")
    private boolean isExpire = true;

    @JsonProperty("expire_type")
    private int expireType = 0;

    @JsonSerialize(using = Instant2UnixTimeSerializer.class)
    @JsonProperty("expire_time")
    private Instant expireTime;

    @JsonProperty("expire_interval")
    private Integer expireInterval;

}
