package org.meltero.sns.channel.wecom.api;

import lombok.Data;

/**
 * A JS-SDK ticket, read as the data of a Message.
 */
@Data
public class Ticket {
    private String ticket;
    /**
     * Seconds the ticket stays valid.
     */
    private long expiresIn;
}
