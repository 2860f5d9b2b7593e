/*
 * Reply model that holds the generated scheme under the JSON key openlink. Equality and toString
 * also cover the inherited error fields.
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
public class GenerateURLSchemeOutput extends ErrorMessage {

    /**
     * 生成的小程序 scheme 码
     */
    @JsonProperty("openlink")
    private String openlink;

}
