package org.meltero.sns.channel.wechat.support;

import java.util.function.Supplier;

/**
 * 接口调用凭据接口
 */
public interface AccessTokenProvider extends Supplier<String> {
}
