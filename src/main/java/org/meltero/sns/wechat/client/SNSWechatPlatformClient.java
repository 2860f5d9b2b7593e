/*
 * Declares a Spring Cloud OpenFeign client that makes HTTP GET calls to a remote service,
 * returning session or mobile credentials for an app and authorizer app, each wrapped in a
 * ReturnResult.
 */
package org.meltero.sns.wechat.client;

import org.meltero.data.message.ReturnResult;
import org.meltero.sns.wechat.client.dto.WechatMobileCredential;
import org.meltero.sns.wechat.client.dto.WechatSessionCredential;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Feign builds the implementation at runtime and finds the target by this service name, not by a
 * fixed URL.
 */
@FeignClient("beast-sns-wechat")
public interface SNSWechatPlatformClient {

    /**
     * appId and authorizerAppId fill the path template, and code goes into the query string, for
     * example ?code=abc.
     */
    @GetMapping("/api/apps/{appId}/authorizers/{authorizerAppId}/session-credential")
    ReturnResult<WechatSessionCredential> getSessionCredential(@PathVariable("appId") String appId,
                                                               @PathVariable("authorizerAppId") String authorizerAppId,
                                                               @RequestParam(name = "code") String code);

    /**
     * Uses the same path shape as the session call, and openId, encryptedData and iv are sent as
     * query parameters, not in a request body.
     */
    @GetMapping("/api/apps/{appId}/authorizers/{authorizerAppId}/mobile-credential")
    ReturnResult<WechatMobileCredential> getMobileCredential(@PathVariable("appId") String appId,
                                                             @PathVariable("authorizerAppId") String authorizerAppId,
                                                             @RequestParam(name = "openId") String openId,
                                                             @RequestParam(name = "encryptedData") String encryptedData,
                                                             @RequestParam(name = "iv") String iv);
}
