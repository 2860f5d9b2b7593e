/*
 * Describes one menu button, and through sub_button a whole tree of them. CreateMenu and
 * GetMenu.Menu hold the top-level list. appid, pagepath and sub_button have explicit JSON names.
 * Every other field takes its name from the field under the mapper's naming strategy, so type,
 * name, key and url are the same either way.
 */
package org.meltero.sns.channel.wechat.offiaccount.model.vo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class WXMenuButton {

    /**
     * Jackson turns this enum into the "type" value; the form that takes depends on WXMenuType.
     */
    private WXMenuType type;
    private String name;
    private String key;
    private String url;
    /**
     * mediaId has no explicit name, so its JSON key depends on the mapper's naming strategy;
     * appId is sent and read as WeChat's "appid".
     */
    private String mediaId;
    @JsonProperty("appid")
    private String appId;
    @JsonProperty("pagepath")
    private String pagePath;
    /**
     * Children of this button; stays null when the JSON has no sub_button. The class sets no depth
     * limit on the nesting.
     */
    @JsonProperty("sub_button")
    private List<WXMenuButton> buttons;

    /**
     * Recurses through buttons, since each child's toString runs inside the list's. Printing a
     * top-level button therefore prints its whole subtree.
     */
    @Override
    public String toString() {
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

    public WXMenuType getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getAppId() {
        return appId;
    }

    public String getPagePath() {
        return pagePath;
    }

    public List<WXMenuButton> getButtons() {
        return buttons;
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

    /**
     * Reads the same "appid" key the field is written under. The getter has no annotation, but it
     * shares the field's name appId, so it writes "appid" too.
     */
    @JsonProperty("appid")
    public void setAppId(final String appId) {
        this.appId = appId;
    }

    @JsonProperty("pagepath")
    public void setPagePath(final String pagePath) {
        this.pagePath = pagePath;
    }

    /**
     * Reads children from "sub_button". Each element becomes another WXMenuButton, so nested
     * levels are read the same way.
     */
    @JsonProperty("sub_button")
    public void setButtons(final List<WXMenuButton> buttons) {
        this.buttons = buttons;
    }

}
