/*
 * Decodes the scheme query response. The Message envelope carries a Query that holds the scheme
 * details and the account's scheme quota, and toString includes the inherited envelope fields.
 */
package org.meltero.sns.channel.wechat.weapp.api;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.ToString;

import org.meltero.sns.channel.wechat.common.Message;

@Data
@ToString(callSuper = true)
public class QueryURLSchemeOutput extends Message<QueryURLSchemeOutput.Query> {

    @Data
    public static class Query {
        @JsonProperty("scheme_info")
        private SchemeInfo schemeInfo;
        @JsonProperty("scheme_quota")
        private SchemeQuota schemeQuota;
    }

    @Data
    public static class SchemeInfo {
        @JsonProperty("appid")
        private String appid;
        @JsonProperty("path")
        private String path;
        @JsonProperty("query")
        private String query;
        /**
         * Boxed Integer timestamps stay null when absent, whereas the primitive quota counters
         * below default to 0.
         */
        @JsonProperty("create_time")
        private Integer createTime;
        @JsonProperty("expire_time")
        private Integer expireTime;
        @JsonProperty("env_version")
        private String envVersion;
    }

    @Data
    public static class SchemeQuota {
        @JsonProperty("long_time_used")
        private int longTimeUsed;
        @JsonProperty("long_time_limit")
        private int longTimeLimit;
    }

}
