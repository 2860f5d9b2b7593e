/*
 * Declares the WeChat official-account HTTP endpoints as an interface with no method bodies. Each
 * method names one path through a Spring GetMapping or PostMapping, sends its arguments as the
 * query parameters named in RequestParam, sends any RequestBody object as the request body, and
 * binds the reply to its declared return type. AddParameter attaches a fixed grant_type value to
 * the calls that need one, so callers pass only their own values. getCredential exchanges appid
 * and secret, while most other calls take an access_token parameter instead.
 */
package org.meltero.sns.channel.wechat.offiaccount;

import org.meltero.sns.channel.wechat.common.ErrorMessage;
import org.meltero.sns.channel.wechat.offiaccount.annotation.AddParameter;
import org.meltero.sns.channel.wechat.offiaccount.model.AbstractGroupMessage;
import org.meltero.sns.channel.wechat.offiaccount.model.CreateMenu;
import org.meltero.sns.channel.wechat.offiaccount.model.GetClientCredential;
import org.meltero.sns.channel.wechat.offiaccount.model.GetMenu;
import org.meltero.sns.channel.wechat.offiaccount.model.GetTicket;
import org.meltero.sns.channel.wechat.offiaccount.model.GetUserCredential;
import org.meltero.sns.channel.wechat.offiaccount.model.GetUserInfo;
import org.meltero.sns.channel.wechat.model.GetUserSession;
import org.meltero.sns.channel.wechat.offiaccount.model.MessageTemplateIndustry;
import org.meltero.sns.channel.wechat.offiaccount.model.MessageTemplateSend;
import org.meltero.sns.channel.wechat.offiaccount.model.TemplateIdResponse;
import org.meltero.sns.channel.wechat.model.WeixinUserList;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

public interface WechatClient {

  /**
   * The only call here that sends appid and secret with no further value; grant_type is fixed to
   * client_credential.
   */
  @GetMapping("/cgi-bin/token")
  @AddParameter(name = "grant_type", value = "client_credential")
  GetClientCredential getCredential(@RequestParam(name = "appid") String appid, @RequestParam(name = "secret") String secret);

  @GetMapping("/cgi-bin/getticket")
  GetTicket getTicket(@RequestParam(name = "access_token") String accessToken, @RequestParam(name = "type") String type);

  /**
   * Like getUserCredential, but sends js_code instead of code and returns a session type from the
   * shared wechat model package.
   */
  @GetMapping("/sns/jscode2session")
  @AddParameter(name = "grant_type", value = "authorization_code")
  GetUserSession jscode2session(@RequestParam(name = "appid") String appid,
                                @RequestParam(name = "secret") String secret,
                                @RequestParam(name = "js_code") String js_code);

  @GetMapping("/sns/oauth2/access_token")
  @AddParameter(name = "grant_type", value = "authorization_code")
  GetUserCredential getUserCredential(@RequestParam(name = "appid") String appid,
                                      @RequestParam(name = "secret") String secret,
                                      @RequestParam(name = "code") String code);

  /**
   * No secret is sent: only appid and the refresh token go out, with grant_type fixed to
   * refresh_token.
   */
  @GetMapping("/sns/oauth2/refresh_token")
  @AddParameter(name = "grant_type", value = "refresh_token")
  GetUserCredential refreshToken(@RequestParam(name = "appid") String appid,
                                 @RequestParam(name = "refresh_token") String refresh);

  @GetMapping("/cgi-bin/user/info")
  GetUserInfo getUserInfo(@RequestParam(name = "access_token") String token, @RequestParam(name = "openid") String openId, @RequestParam(name = "lang") String lang);

  /**
   * Returns an ErrorMessage and no other payload, as do deleteMenu, createMenu, setIndustry and
   * both send calls.
   */
  @GetMapping("/sns/auth")
  ErrorMessage auth(@RequestParam(name = "access_token") String token, @RequestParam(name = "openid") String openId);

  @GetMapping("/cgi-bin/menu/get")
  GetMenu getMenu(@RequestParam(name = "access_token") String token);

  @GetMapping("cgi-bin/menu/delete")
  ErrorMessage deleteMenu(@RequestParam(name = "access_token") String token);

  @PostMapping("/cgi-bin/menu/create")
  ErrorMessage createMenu(@RequestParam(name = "access_token") String token,
                          @RequestBody CreateMenu menu);

  @PostMapping("/cgi-bin/template/api_set_industry")
  ErrorMessage setIndustry(@RequestParam(name = "access_token") String token,
                           @RequestBody MessageTemplateIndustry industry);

  @GetMapping("/cgi-bin/template/get_all_private_template")
  TemplateIdResponse getTemplateId(@RequestParam(name = "access_token") String token);

  @PostMapping("/cgi-bin/message/template/send")
  ErrorMessage sendTemplateMessage(@RequestParam(name = "access_token") String token,
                                   @RequestBody MessageTemplateSend message);

  /**
   * The parameter type is abstract, so any non-null argument a caller passes is an instance of a
   * concrete subclass.
   */
  @PostMapping("/cgi-bin/message/mass/sendall")
  ErrorMessage sendGroupMessage(@RequestParam(name = "access_token") String token,
                                @RequestBody AbstractGroupMessage groupMessage);


  /**
   * Only the token is sent and no paging parameter is declared, so every call sends the same
   * request for a given token.
   */
  @GetMapping("/cgi-bin/user/get")
  WeixinUserList getUsers(@RequestParam(name = "access_token") String token);
}
