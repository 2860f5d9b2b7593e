/*
 * Holds a ticket and its expires_in lifetime, beside the inherited error fields. Lombok's equals,
 * hashCode and toString take in the parent's fields too.
 */
package org.meltero.sns.channel.wechat.offiaccount.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.meltero.sns.channel.wechat.common.ErrorMessage;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GetTicket extends ErrorMessage {

    @JsonProperty("ticket")
    private String ticket;
    @JsonProperty("expires_in")
    private long expiresIn;

}
