/*
 * Decodes the reply's trace_id and its nested result. The suggest string and the Integer label
 * stay null when the reply leaves them out.
 */
package org.meltero.sns.channel.wechat.weapp.api;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * The data of the /wxa/msg_sec_check reply.
 */
@Data
public class MsgSecCheck {

    @JsonProperty("trace_id")
    private String traceId;

    @JsonProperty("result")
    private Result result;

    @Data
    public static class Result {
        /**
         * risky, pass or review
         */
        @JsonProperty("suggest")
        private String suggest;

        @JsonProperty("label")
        private Integer label;
    }

}
