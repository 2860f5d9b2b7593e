/*
 * Value of one entry in a group message's media map, written as an object with a single "media_id"
 * key.
 */
package org.meltero.sns.channel.wechat.offiaccount.model.vo;

import com.fasterxml.jackson.annotation.JsonProperty;

public class GroupMessageMedia {

    @JsonProperty("media_id")
    private String mediaId;

    public String getMediaId() {
        return mediaId;
    }

    @JsonProperty("media_id")
    public void setMediaId(final String mediaId) {
        this.mediaId = mediaId;
    }

}
