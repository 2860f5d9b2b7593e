/*
 * Builds a body of the form {touser, msgtype, text: {content}}. The nested Text class is the only
 * payload shape modeled here.
 */
package org.meltero.sns.channel.wechat.weapp.api;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * Request body for /cgi-bin/message/custom/send.
 */
@Data
public class SendCustomMessageInput {

    @JsonProperty("touser")
    private String toUser;

    @JsonProperty("msgtype")
    private String msgType;

    @JsonProperty("text")
    private Text text;

    @Data
    public static class Text {
        @JsonProperty("content")
        private String content;
    }

}
