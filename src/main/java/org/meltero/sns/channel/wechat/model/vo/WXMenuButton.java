/*
 * Models one menu button with its type, label, target fields and an optional list of nested
 * buttons of the same class, so a whole menu tree maps to one object graph. Only pagePath and
 * buttons carry explicit JSON names. The other fields take names derived from their accessors.
 */
package org.meltero.sns.channel.wechat.model.vo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.meltero.sns.channel.wechat.offiaccount.model.vo.WXMenuType;

public class WXMenuButton {
    private WXMenuType type;
    private String name;
    private String key;
    private String url;
    private String mediaId;
    private String appId;
    /**
     * Renames the camel-case property to the lowercase key "pagepath".
     */
    @JsonProperty("pagepath")
    private String pagePath;

    @Override
    public String toString() {
        // Appending buttons calls toString on every child, so a nested menu prints as one line
        // down to its deepest level.
        return "WXMenuButton{" +
                "type=" + type +
                ", name='" + name + '\'' +
                ", key='" + key + '\'' +
                ", url='" + url + '\'' +
                ", mediaId='" + mediaId + '\'' +
                ", appId='" + appId + '\'' +
                ", pagePath='" + pagePath + '\'' +
                ", buttons=" + buttons +
                '}';
    }

    /**
     * Children live under "sub_button". The list stays null when the key is absent, so callers
     * must check before iterating.
     */
    @JsonProperty("sub_button")
    private List<WXMenuButton> buttons;

    public WXMenuType getType() {
        return this.type;
    }

    public String getName() {
        return this.name;
    }

    public String getKey() {
        return this.key;
    }

    public String getUrl() {
        return this.url;
    }

    public String getMediaId() {
        return this.mediaId;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getPagePath() {
        return this.pagePath;
    }

    public List<WXMenuButton> getButtons() {
        return this.buttons;
    }

    public void setType(final WXMenuType type) {
        this.type = type;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setKey(final String key) {
        this.key = key;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public void setMediaId(final String mediaId) {
        this.mediaId = mediaId;
    }

    public void setAppId(final String appId) {
        this.appId = appId;
    }

    /**
     * The setter repeats the field's key so that reading and writing use the same name.
     */
    @JsonProperty("pagepath")
    public void setPagePath(final String pagePath) {
        this.pagePath = pagePath;
    }

    /**
     * Mirrors the field mapping so that deserialization fills the child list from "sub_button".
     */
    @JsonProperty("sub_button")
    public void setButtons(final List<WXMenuButton> buttons) {
        this.buttons = buttons;
    }


}
