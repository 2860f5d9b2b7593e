package org.meltero.sns.xunlei.client;

import org.meltero.data.message.ReturnResult;
import org.meltero.sns.xunlei.client.dto.XLUserCredential;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 提供给第三开发者使用的应用接口
 *
 * @apiNote 应用开发者可以通过该接口与迅雷的用户关系体系打通
 */
@Service
@FeignClient(value = "beast-sns-xunlei")
public interface SNSXunleiClient {

    /**
     * 获取当前用户的认证地址, 当用户访问后将迅雷跳转到
     * <code>{redirectUri}?code={code}</code> 上, 应用通过 code 向迅雷调用授权令牌, {@link XLUserCredential}
     *
     * @param app 应用 key
     * @param redirectUri 用户授权完成之后, 迅雷回调地址
     * @return 用户访问的认证地址
     */
    @GetMapping("/api/apps/{app}/authorize-url")
    ReturnResult<String> authorizeUrl(@PathVariable String app, @RequestParam("redirectUri") String redirectUri);


    /**
     * 获取用户授权凭证
     *
     * @param app  应用 key
     * @param code authorize-uri 上示例的 code 参数
     * @return 用户授权凭证
     */
    @GetMapping("/api/apps/{app}/user-credential")
    ReturnResult<XLUserCredential> getUserCredential(@PathVariable String app, @RequestParam("code") String code);
}
