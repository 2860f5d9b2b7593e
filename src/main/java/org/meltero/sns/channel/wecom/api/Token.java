package org.meltero.sns.channel.wecom.api;

import lombok.Data;

/**
 * The access token of /cgi-bin/gettoken, read as the data of a Message.
 */
@Data
public class Token {
    private String accessToken;
    /**
     * Seconds the token stays valid.
     */
    private long expiresIn;
}
