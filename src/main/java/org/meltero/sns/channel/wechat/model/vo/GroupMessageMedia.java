/*
 * Holds a single media identifier that Jackson reads from and writes to the JSON key "media_id".
 */
package org.meltero.sns.channel.wechat.model.vo;

import com.fasterxml.jackson.annotation.JsonProperty;

public class GroupMessageMedia {
    @JsonProperty(value = "media_id")
    private String mediaId;

    public String getMediaId() {
        return this.mediaId;
    }

    @JsonProperty(value = "media_id")
    public void setMediaId(final String mediaId) {
        this.mediaId = mediaId;
    }
}
