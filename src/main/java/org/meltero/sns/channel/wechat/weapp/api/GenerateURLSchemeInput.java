/*
 * Holds the JSON request body for generating a URL scheme, with each field's JSON name set by
 * @JsonProperty. The nested JumpWxa carries the target path, the query and the environment
 * version, alongside the expiry settings.
 */
package org.meltero.sns.channel.wechat.weapp.api;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.time.Instant;

import lombok.Builder;
import lombok.Data;

import org.meltero.sns.channel.support.Instant2UnixTimeSerializer;

@Data
public class GenerateURLSchemeInput {

    @JsonProperty("jump_wxa")
    private JumpWxa jumpWxa;

    /**
     * An expiring scheme is requested by default, with expire type 0.
     */
    @JsonProperty("is_expire")
    private boolean isExpire = true;

    @JsonProperty("expire_type")
    private int expireType = 0;

    /**
     * Serialized with Instant2UnixTimeSerializer instead of Jackson's default Instant format.
     */
    @JsonSerialize(using = Instant2UnixTimeSerializer.class)
    @JsonProperty("expire_time")
    private Instant expireTime;

    /**
     * Boxed Integer, so it stays null unless set, unlike the primitive expireType.
     */
    @JsonProperty("expire_interval")
    private Integer expireInterval;

    @Data
    @Builder
    public static class JumpWxa {
        private String path;
        private String query;
        /**
         * Builder.Default keeps "release" when the builder leaves envVersion unset. Without it,
         * objects made by the builder would get null.
         */
        @JsonProperty("env_version")
        @Builder.Default
        private String envVersion = "release";
    }

}
