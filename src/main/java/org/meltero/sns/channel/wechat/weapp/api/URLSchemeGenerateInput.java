package org.meltero.sns.channel.wechat.weapp.api;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.time.Instant;

@Data
@NoArgsConstructor
public class URLSchemeGenerateInput {

    /**
     * 是否需要过期时间，默认为 true
     */
    @JsonProperty("is_expire")
    private boolean isExpire = true;

    /**
     * 到期失效的URL Scheme的失效类型，失效时间：0，失效间隔天数：1
     */
    @JsonProperty("expire_type")
    private int expireType = 0;

    /**
     * 到期失效的URL Scheme的失效时间。生成的到期失效URL Scheme在该时间前有效。
     * 仅当 `expire_type` 为 `expire_time` 时有效
     */
    @JsonProperty("expire_time")
    private Instant expireTime;

    /**
     * 到期失效URL Scheme的失效间隔天数。生成的到期失效URL Scheme在该间隔时间到达前有效。
     * 仅当 `expire_type` 为 `expire_interval` 时有效
     */
    @JsonProperty("expire_interval")
    private Integer expireInterval;

    /**
     * Page to open. path and query keep their Java names in JSON; envVersion defaults to the
     * release version.
     */
    @Data
    @NoArgsConstructor
    public static class JumpWeapp {

        /**
         * 通过 URL Scheme 启动的小程序页面路径。不可携带 query 参数
         */
        private String path;

        /**
         * 通过 URL Scheme 启动的小程序的 query 参数
         */
        private String query;

        /**
         * 要打开的小程序版本。正式版为 "release"，体验版为 "trial"，开发版为 "develop"
         */
        @JsonProperty("env_version")
        private String envVersion = "release";
    }

}
