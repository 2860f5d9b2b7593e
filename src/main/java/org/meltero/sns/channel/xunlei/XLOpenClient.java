package org.meltero.sns.channel.xunlei;

import org.meltero.sns.channel.wechat.offiaccount.annotation.AddParameter;
import org.meltero.sns.channel.xunlei.model.GetUserCredential;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 迅雷用户登录api接口
 */
public interface XLOpenClient {
    /**
     * 授权登录，用授权码换取用户凭证
     */
    @GetMapping("/auth2/token")
    @AddParameter(name = "grant_type", value = "authorization_code")
    GetUserCredential getUserCredential(@RequestParam("code") String code,
                                        @RequestParam("client_id") String appId,
                                        @RequestParam("client_secret") String secret,
                                        @RequestParam("redirect_uri") String redirectUrl);
}
