package org.meltero.sns.channel.wechat.weapp.api;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * The data of the /wxa/media_check_async reply; the result arrives later by push.
 */
@Data
public class MediaCheck {

    @JsonProperty("trace_id")
    private String traceId;

}
