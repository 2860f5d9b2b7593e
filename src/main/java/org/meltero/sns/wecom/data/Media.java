/*
 * Uploaded-media record. The service test reads createdAt from an ISO-8601 string.
 */
package org.meltero.sns.wecom.data;

import java.time.Instant;

import lombok.Data;

/**
 * 媒体
 */
@Data
public class Media {

    private String type;

    private String mediaId;

    private Instant createdAt;
}
