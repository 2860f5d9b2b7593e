package org.meltero.sns.channel.wechat.support;

import org.meltero.sns.channel.wechat.offiaccount.WechatClient;

/**
 * The credential calls of {@link WechatClient}, built by WechatCredentialClientProvider.
 */
public interface WechatCredentialClient extends WechatClient {
}
