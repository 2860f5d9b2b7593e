/*
 * Holds the fields of a group-send request, which Jackson writes as JSON keys. Where an annotation
 * gives no name, the key comes from the mapper's naming. The class is abstract, so callers fill
 * and send an instance of a subclass. Filter picks the audience: everyone, or one tag.
 */
package org.meltero.sns.channel.wechat.offiaccount.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

import org.meltero.sns.channel.wechat.offiaccount.model.vo.GroupMessageMedia;
import org.meltero.sns.channel.wechat.offiaccount.model.vo.MessageType;

/**
 * Request body shared by group-send messages. msgType picks which entry of media applies; the map
 * is keyed by the same MessageType values, and each entry goes out at the top level beside
 * "msgtype", under its MessageType name.
 */
public abstract class AbstractGroupMessage {

    /**
     * Stays null until setFilter is called. Filter is an inner class, not a static one, so
     * building one needs an enclosing message, as in message.new Filter().
     */
    private Filter filter;

    private String title;
    @JsonProperty("msgtype")
    private MessageType msgType;
    private String description;
    private Map<MessageType, GroupMessageMedia> media;
    /**
     * This is a plain int, so a message that never calls the setter sends 0 here.
     */
    @JsonProperty("send_ignore_reprint")
    private int sendIgnoreReprint;

    public Filter getFilter() {
        return filter;
    }

    public String getTitle() {
        return title;
    }

    public MessageType getMsgType() {
        return msgType;
    }

    public String getDescription() {
        return description;
    }

    @JsonAnyGetter
    public Map<MessageType, GroupMessageMedia> getMedia() {
        return media;
    }

    public int getSendIgnoreReprint() {
        return sendIgnoreReprint;
    }

    public void setFilter(final Filter filter) {
        this.filter = filter;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    @JsonProperty("msgtype")
    public void setMsgType(final MessageType msgType) {
        this.msgType = msgType;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setMedia(final Map<MessageType, GroupMessageMedia> media) {
        this.media = media;
    }

    public void setSendIgnoreReprint(final int sendIgnoreReprint) {
        this.sendIgnoreReprint = sendIgnoreReprint;
    }

    public class Filter {

        @JsonProperty("is_to_all")
        private boolean isToAll;
        @JsonProperty("tag_id")
        private String tagId;

        /**
         * Jackson names the getter and setter pair toAll, from isToAll() and setToAll(), so the
         * field's annotation alone would not link them. Naming the setter is_to_all too puts the
         * pair under the same key as the field.
         */
        @JsonProperty("is_to_all")
        public void setToAll(final boolean toAll) {
            isToAll = toAll;
        }

        @JsonProperty("tag_id")
        public void setTagId(final String tagId) {
            this.tagId = tagId;
        }

        public boolean isToAll() {
            return isToAll;
        }

        public String getTagId() {
            return tagId;
        }

    }

}
