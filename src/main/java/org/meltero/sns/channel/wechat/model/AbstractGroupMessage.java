/*
 * Jackson-mapped base for a group-send message. It holds the audience filter, title, description
 * and message type. Media entries are keyed by message type. @JsonProperty gives the snake_case
 * wire keys where they differ from the Java names.
 */
package org.meltero.sns.channel.wechat.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

import org.meltero.sns.channel.wechat.model.vo.GroupMessageMedia;
import org.meltero.sns.channel.wechat.offiaccount.model.vo.MessageType;

public abstract class AbstractGroupMessage {
  private Filter filter;
  private String title;
  /**
   * Serialised as "msgtype", and the setter carries the same key, so reading and writing agree.
   */
  @JsonProperty("msgtype")
  private MessageType msgType;
  private String description;
  /**
   * The media map is keyed by MessageType, so each type holds at most one media entry.
   */
  private Map<MessageType, GroupMessageMedia> media;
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
