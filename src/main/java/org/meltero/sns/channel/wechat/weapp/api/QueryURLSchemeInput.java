/*
 * Request body for the scheme query, serialized as a single scheme field.
 */
package org.meltero.sns.channel.wechat.weapp.api;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class QueryURLSchemeInput {

    @JsonProperty("scheme")
    private String scheme;

}
