package org.meltero.sns.channel.wechat.offiaccount.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

import lombok.Data;

/**
 * Body of a template message. data maps each keyword of the template to its value and color.
 */
@Data
public class MessageTemplateSend {

    @JsonProperty("touser")
    private String toUser;

    @JsonProperty("template_id")
    private String templateId;

    @JsonProperty("url")
    private String url;

    @JsonProperty("data")
    private Map<String, Keyword> data;

    @Data
    public static class Keyword {
        private String value;
        private String color;
    }

}
