package org.meltero.sns.channel.wechat.oplatform.model;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.meltero.sns.channel.wechat.common.ErrorMessage;

/**
 * 授权注册的公众号列表
 */
@EqualsAndHashCode(callSuper = false)
@ToString(doNotUseGetters = true)
public class GetAuthorizersOutput extends ErrorMessage {

}
