/*
 * Declares the HTTP calls made to the developer platform: fetching an app access token, exchanging
 * a login code for a session, and censoring text or images. Spring MVC annotations describe each
 * request, and BytedanceClientProvider turns the interface into a Feign proxy, so these paths are
 * relative to the base URL set there. Text censoring sends its token in an X-Token header, while
 * image censoring sends only the JSON body.
 */
package org.meltero.sns.channel.bytedance;

import org.meltero.sns.channel.bytedance.model.AccessTokenOutput;
import org.meltero.sns.channel.bytedance.model.CensorImageInput;
import org.meltero.sns.channel.bytedance.model.CensorImageOutput;
import org.meltero.sns.channel.bytedance.model.CensorTextInput;
import org.meltero.sns.channel.bytedance.model.CensorTextOutput;
import org.meltero.sns.channel.bytedance.model.JSCode2Session;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestParam;

@SuppressWarnings("unused")
public interface BytedanceClient {

    /**
     * grant_type is fixed in the path; appid and secret are added as further query parameters.
     */
    @GetMapping("/api/apps/token?grant_type=client_credential")
    AccessTokenOutput getAccessToken(@RequestParam("appid") String appId, @RequestParam("secret") String secret);

    /**
     * All four values go as query parameters; failure is reported through the result's hasError
     * rather than an exception from this method.
     */
    @GetMapping("/api/apps/jscode2session")
    JSCode2Session code2Session(
            @RequestParam("appid") String appId,
            @RequestParam("secret") String secret,
            @RequestParam("code") String code,
            @RequestParam("anonymous_code") String anonymousCode
    );

    /**
     * 对文本内容进行检测
     *
     * @param token 检测token，通过X-Token请求头传递
     * @param input 待检测文本
     */
    @PostMapping(value = "/api/v2/tags/text/antidirt", consumes = MediaType.APPLICATION_JSON_VALUE)
    CensorTextOutput censorText(@RequestHeader("X-Token") String token, @RequestBody CensorTextInput input);

    /**
     * 对图片内容进行检测
     *
     * @param input 待检测图片
     */
    @PostMapping(value = "/api/apps/censor/image", consumes = MediaType.APPLICATION_JSON_VALUE)
    CensorImageOutput censorImage(@RequestBody CensorImageInput input);
}
