package org.meltero.sns.channel.wechat.user;

import org.meltero.sns.channel.wechat.common.ErrorMessage;
import org.meltero.sns.channel.wechat.offiaccount.model.GetUserInfo;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 公众号网页授权调用
 *
 */
public interface WechatUserClient {
    /**
     * 用于获取用户基本信息
     *
     * @param openId          用户标识
     * @param accessToken     网页授权接口调用凭证,注意：此access_token与基础支持的access_token不同
     * @param lang            返回国家地区语言版本，zh_CN 简体，zh_TW 繁体，en 英语
     * @return                {@link GetUserInfo}
     */
    @GetMapping(value = "/sns/userinfo")
    GetUserInfo getUserinfoByCredential(@RequestParam(name ="openid") String openId,
                                        @RequestParam(name ="access_token") String accessToken,
                                        @RequestParam(name ="lang") String lang);

    /**
     * 检验授权凭证（access_token）是否有效
     *
     * @param accessToken       网页授权接口调用凭证,注意：此access_token与基础支持的access_token不同
     * @param openId            用户标识
     * @return {@link ErrorMessage}
     */
    @GetMapping(value = "/sns/auth")
    ErrorMessage auth(@RequestParam(name ="access_token") String accessToken,
                      @RequestParam(name ="openid") String openId);
}
