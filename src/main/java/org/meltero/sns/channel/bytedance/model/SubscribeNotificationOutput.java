/*
 * Holds err_no and err_tips from a subscribe notification call; hasError returns false whatever
 * errNo holds, and getChannelError keeps the throwing default.
 */
package org.meltero.sns.channel.bytedance.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class SubscribeNotificationOutput implements ErrorMessage {

    @JsonProperty("err_no")
    private int errNo;

    @JsonProperty("err_tips")
    private String errTips;

    @Override
    public boolean hasError() {
        return false;
    }
}
