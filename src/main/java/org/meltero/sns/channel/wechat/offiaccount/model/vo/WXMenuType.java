package org.meltero.sns.channel.wechat.offiaccount.model.vo;

/**
 * A menu button's type; the constants are spelled as the wire values.
 */
public enum WXMenuType {
    click, view, scancode_push, scancode_waitmsg, pic_sysphoto, pic_photo_or_album, pic_weixin,
    location_select, media_id, view_limited, miniprogram
}
