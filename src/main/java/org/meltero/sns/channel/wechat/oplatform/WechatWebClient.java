package org.meltero.sns.channel.wechat.oplatform;

/**
 * This client provides the wechat apis for third party web pages
 * 这个客户端提供了给第三方网页使用的微信接口
 */
public interface WechatWebClient {
}
