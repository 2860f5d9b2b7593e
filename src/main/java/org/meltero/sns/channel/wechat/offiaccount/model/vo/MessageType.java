package org.meltero.sns.channel.wechat.offiaccount.model.vo;

/**
 * A group message's msgtype; the constants are spelled as the wire values.
 */
public enum MessageType {
    mpnews, text, voice, image, mpvideo, wxcard
}
