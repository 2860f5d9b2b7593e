/*
 * Declares the WeChat endpoints as an HTTP client interface with no logic of its own.
 * getCredential, jscode2session, getUserCredential and refreshToken take appid, and all but
 * refreshToken also take secret, and they return credentials; every other call takes an
 * access_token query parameter instead. Fixed grant_type values come from @AddParameter rather
 * than from method arguments, so callers never pass them. Calls that only report success or
 * failure return ErrorMessage and are judged by its error fields.
 */
package org.meltero.sns.channel.wechat;

import org.meltero.sns.channel.wechat.annotation.AddParameter;
import org.meltero.sns.channel.wechat.model.AbstractGroupMessage;
import org.meltero.sns.channel.wechat.model.CreateMenu;
import org.meltero.sns.channel.wechat.model.ErrorMessage;
import org.meltero.sns.channel.wechat.offiaccount.model.GetClientCredential;
import org.meltero.sns.channel.wechat.model.GetMenu;
import org.meltero.sns.channel.wechat.model.GetTicket;
import org.meltero.sns.channel.wechat.offiaccount.model.GetUserCredential;
import org.meltero.sns.channel.wechat.offiaccount.model.GetUserInfo;
import org.meltero.sns.channel.wechat.model.GetUserSession;
import org.meltero.sns.channel.wechat.model.MessageTemplateIndustry;
import org.meltero.sns.channel.wechat.offiaccount.model.MessageTemplateSend;
import org.meltero.sns.channel.wechat.model.TemplateIdResponse;
import org.meltero.sns.channel.wechat.model.WeixinUserList;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Outgoing calls to the WeChat HTTP API, declared with Spring request-mapping annotations. Each
 * method turns its arguments into query parameters or a request body.
 */
public interface WechatClient {
    /**
     * grant_type is not a method argument; the annotation fixes it to client_credential, so
     * callers supply only appid and secret.
     */
    @GetMapping("/cgi-bin/token")
    @AddParameter(name = "grant_type", value = "client_credential")
    GetClientCredential getCredential(@RequestParam(name = "appid") final String appid,
                                      @RequestParam(name = "secret") final String secret);

    /**
     * Both values go out as query parameters on a GET with no body; type is sent exactly as the
     * caller gives it.
     */
    @GetMapping("/cgi-bin/getticket")
    GetTicket getTicket(@RequestParam(name = "access_token") final String accessToken,
                        @RequestParam(name = "type") final String type);

    /**
     * Uses the same fixed grant_type as getUserCredential, but the code goes out under the name
     * js_code.
     */
    @GetMapping("/sns/jscode2session")
    @AddParameter(name = "grant_type", value = "authorization_code")
    GetUserSession jscode2session(@RequestParam(name = "appid") final String appid,
                                  @RequestParam(name = "secret") final String secret,
                                  @RequestParam(name = "js_code") final String jsCode);

    /**
     * Swaps a code for a user credential; the returned refresh token is what refreshToken later
     * takes.
     */
    @GetMapping("/sns/oauth2/access_token")
    @AddParameter(name = "grant_type", value = "authorization_code")
    GetUserCredential getUserCredential(@RequestParam(name = "appid") final String appid,
                                        @RequestParam(name = "secret") final String secret,
                                        @RequestParam(name = "code") final String code);

    /**
     * Unlike the other credential calls, this sends no secret. Only appid, the refresh token and
     * the fixed grant_type go out.
     */
    @GetMapping("/sns/oauth2/refresh_token")
    @AddParameter(name = "grant_type", value = "refresh_token")
    GetUserCredential refreshToken(@RequestParam(name = "appid") final String appid,
                                   @RequestParam("refresh_token") final String refreshToken);

    /**
     * All three values go out as query parameters, and lang is sent exactly as given.
     */
    @GetMapping("/cgi-bin/user/info")
    GetUserInfo getUserInfo(@RequestParam(name = "access_token") final String accessToken,
                            @RequestParam(name = "openid") final String openId,
                            @RequestParam(name = "lang") final String lang);

    /**
     * Returns only ErrorMessage, so the result of the token check must be read from that object
     * alone.
     */
    @GetMapping("/sns/auth")
    ErrorMessage auth(@RequestParam(name = "access_token") final String accessToken,
                      @RequestParam(name = "openid") final String openId);

    /**
     * Needs only the access token; the menu tree comes back decoded into GetMenu.
     */
    @GetMapping("/cgi-bin/menu/get")
    GetMenu getMenu(@RequestParam(name = "access_token") final String accessToken);

    /**
     * A GET carrying only the token; whether the delete worked is read from the returned error
     * fields.
     */
    @GetMapping("cgi-bin/menu/delete")
    ErrorMessage deleteMenu(@RequestParam(name = "access_token") final String accessToken);

    /**
     * The token rides in the query string, while the menu tree is written as the JSON request
     * body.
     */
    @PostMapping("/cgi-bin/menu/create")
    ErrorMessage createMenu(@RequestParam(name = "access_token") final String accessToken,
                            @RequestBody final CreateMenu menu);

    /**
     * Same shape as createMenu: the token in the query, the industry choice as the JSON body, and
     * only error fields in the reply.
     */
    @PostMapping(
            value = "/cgi-bin/template/api_set_industry"
    )
    ErrorMessage setIndustry(@RequestParam(name = "access_token") final String accessToken,
                             @RequestBody final MessageTemplateIndustry industry);

    /**
     * A GET with just the token; the template list comes back in TemplateIdResponse.
     */
    @GetMapping("/cgi-bin/template/get_all_private_template")
    TemplateIdResponse getTemplateId(@RequestParam(name = "access_token") final String accessToken);

    /**
     * The token goes in the query and MessageTemplateSend becomes the body; the reply holds only
     * error fields.
     */
    @PostMapping("/cgi-bin/message/template/send")
    ErrorMessage sendTemplateMessage(@RequestParam(name = "access_token") final String accessToken,
                                     @RequestBody final MessageTemplateSend message);

    /**
     * The body is declared with the abstract type, so any AbstractGroupMessage subclass may be
     * passed.
     */
    @PostMapping("/cgi-bin/message/mass/sendall")
    ErrorMessage sendGroupMessage(@RequestParam(name = "access_token") final String accessToken,
                                  @RequestBody final AbstractGroupMessage groupMessage);

    /**
     * No parameter other than the token is declared, so every call for a given token sends the
     * same query.
     */
    @GetMapping("/cgi-bin/user/get")
    WeixinUserList getUsers(@RequestParam(name = "access_token") final String accessToken);
}
