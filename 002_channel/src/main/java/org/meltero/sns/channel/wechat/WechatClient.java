package org.meltero.sns.channel.wechat;

import org.meltero.sns.channel.wechat.annotation.AddParameter;
import org.meltero.sns.channel.wechat.model.AbstractGroupMessage;
import org.meltero.sns.channel.wechat.model.CreateMenu;
import org.meltero.sns.channel.wechat.model.ErrorMessage;
import org.meltero.sns.channel.wechat.model.GetClientCredential;
import org.meltero.sns.channel.wechat.model.GetMenu;
import org.meltero.sns.channel.wechat.model.GetTicket;
import org.meltero.sns.channel.wechat.model.GetUserCredential;
import org.meltero.sns.channel.wechat.model.GetUserInfo;
import org.meltero.sns.channel.wechat.model.MessageTemplateIndustry;
import org.meltero.sns.channel.wechat.model.MessageTemplateSend;
import org.meltero.sns.channel.wechat.model.TemplateIdResponse;
import org.meltero.sns.channel.wechat.model.WeixinUserList;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Declarative HTTP client for WeChat. Spring mapping annotations give each path and query.
 * AddParameter names a fixed parameter, such as grant_type, that callers never pass.
 */
public interface WechatClient {

  /**
   * Callers pass only appid and secret. The access token returned here is what the other methods
   * take as access_token.
   */
  @GetMapping("/cgi-bin/token")
  @AddParameter(name = "grant_type", value = "client_credential")
  GetClientCredential getCredential(
    @RequestParam(name = "appid") String appId,
    @RequestParam(name = "secret") String secret);

  /**
   * type selects which ticket is issued. The reply carries ticket and expires_in beside errcode.
   */
  @GetMapping("/cgi-bin/getticket")
  GetTicket getTicket(@RequestParam(name = "access_token") String accessToken,
    @RequestParam(name = "type") String type);

  /**
   * Exchanges an OAuth authorization code for a user credential. grant_type is fixed to
   * authorization_code.
   */
  @GetMapping("/sns/oauth2/access_token")
  @AddParameter(name = "grant_type", value = "authorization_code")
  GetUserCredential getUserCredential(
    @RequestParam(name = "appid") String appId,
    @RequestParam(name = "secret") String secret,
    @RequestParam(name = "code") String code
  );

  /**
   * No secret is sent, only appid and the refresh token, with grant_type fixed to refresh_token.
   */
  @GetMapping("/sns/oauth2/refresh_token")
  @AddParameter(name = "grant_type", value = "refresh_token")
  GetUserCredential refreshToken(@RequestParam(name = "appid") String appId,
    @RequestParam("refresh_token") String refreshToken);

  @GetMapping("/cgi-bin/user/info")
  GetUserInfo getUserInfo(@RequestParam(name = "access_token") String accessToken,
    @RequestParam(name = "openid") String openId,
    @RequestParam(name = "lang") String lang
  );

  /**
   * Reports the outcome only through errcode, so read it with hasError().
   */
  @GetMapping("/sns/auth")
  ErrorMessage auth(@RequestParam(name = "access_token") String accessToken,
    @RequestParam(name = "openid") String openId
  );

  @GetMapping("/cgi-bin/menu/get")
  GetMenu getMenu(@RequestParam(name = "access_token") String accessToken);

  @GetMapping("cgi-bin/menu/delete")
  ErrorMessage deleteMenu(@RequestParam(name = "access_token") String accessToken);

  @PostMapping("/cgi-bin/menu/create")
  ErrorMessage createMenu(
    @RequestParam(name = "access_token") String accessToken,
    @RequestBody CreateMenu menu
  );

  @PostMapping("/cgi-bin/template/api_set_industry")
  ErrorMessage setIndustry(
    @RequestParam(name = "access_token") String accessToken,
    @RequestBody MessageTemplateIndustry industry
  );

  @GetMapping("/cgi-bin/template/get_all_private_template")
  TemplateIdResponse getTemplateId(
    @RequestParam(name = "access_token") String accessToken
  );

  @PostMapping("/cgi-bin/message/template/send")
  ErrorMessage sendTemplateMessage(
    @RequestParam(name = "access_token") String accessToken,
    @RequestBody MessageTemplateSend message
  );

  /**
   * The body is declared with the abstract type, so callers pass a concrete subclass. Its getters
   * decide the JSON.
   */
  @PostMapping("/cgi-bin/message/mass/sendall")
  ErrorMessage sendGroupMessage(
    @RequestParam(name = "access_token") String accessToken,
    @RequestBody AbstractGroupMessage message
  );

  /**
   * The reply's total and count let a caller compare the full number with what this call returned.
   */
  @GetMapping("/cgi-bin/user/get")
  WeixinUserList getUsers(
    @RequestParam(name = "access_token") String accessToken
  );
}
