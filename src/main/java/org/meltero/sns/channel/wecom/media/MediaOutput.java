package org.meltero.sns.channel.wecom.media;

import java.time.Instant;

import lombok.Data;

/**
 * The uploaded media of /cgi-bin/media/upload.
 */
@Data
public class MediaOutput {
    private String type;
    private String mediaId;
    /**
     * Sent as unix seconds in a string.
     */
    private Instant createdAt;
}
