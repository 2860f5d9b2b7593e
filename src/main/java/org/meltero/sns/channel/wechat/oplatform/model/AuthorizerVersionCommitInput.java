/*
 * Holds four String fields that Jackson maps to snake_case keys named by each @JsonProperty.
 */
package org.meltero.sns.channel.wechat.oplatform.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class AuthorizerVersionCommitInput {
    @JsonProperty("template_id")
    private String templateId;
    /**
     * Mapped to the ext_json key; as a String, Jackson emits it as a quoted JSON string.
     */
    @JsonProperty("ext_json")
    private String extValue;
    @JsonProperty("user_version")
    private String userVersion;
    @JsonProperty("user_desc")
    private String userDesc;
}
