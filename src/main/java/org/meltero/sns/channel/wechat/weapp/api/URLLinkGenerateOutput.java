/*
 * Reply model that holds the generated link under url_link. Equality and toString also cover the
 * inherited error fields.
 */
package org.meltero.sns.channel.wechat.weapp.api;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.meltero.sns.channel.wechat.common.ErrorMessage;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class URLLinkGenerateOutput extends ErrorMessage {

    @JsonProperty("url_link")
    private String urlLink;

}
