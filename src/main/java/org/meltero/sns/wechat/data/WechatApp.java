/*
 * Describes one app by its appid, its type and its secret.
 */
package org.meltero.sns.wechat.data;

public interface WechatApp {

    String appid();

    WechatAppType type();

    String secret();
}
