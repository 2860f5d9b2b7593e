/*
 * Declares HTTP POST calls to the open platform's component endpoints, each path relative to a
 * base URL that these mappings do not fix. The token answered by getAccessToken is the value the
 * later methods take as componentAccessToken, so that call has to come first. Inputs travel as
 * query parameters, as a request body, or as both. Replies are read into the output models, and
 * startPushTicket answers only the shared error fields.
 */
package org.meltero.sns.channel.wechat.oplatform;

import org.meltero.sns.channel.wechat.common.ErrorMessage;
import org.meltero.sns.channel.wechat.oplatform.model.CreatePreAuthCodeOutput;
import org.meltero.sns.channel.wechat.oplatform.model.FastRegisterBetaWeappInput;
import org.meltero.sns.channel.wechat.oplatform.model.FastRegisterBetaWeappOutput;
import org.meltero.sns.channel.wechat.oplatform.model.GetAuthorizerInfoInput;
import org.meltero.sns.channel.wechat.oplatform.model.GetAuthorizerInfoOutput;
import org.meltero.sns.channel.wechat.oplatform.model.GetAuthorizerTokenByAuthorizationInput;
import org.meltero.sns.channel.wechat.oplatform.model.GetAuthorizerTokenByAuthorizationOutput;
import org.meltero.sns.channel.wechat.oplatform.model.GetAuthorizerTokenByTokenInput;
import org.meltero.sns.channel.wechat.oplatform.model.GetAuthorizerTokenByTokenOutput;
import org.meltero.sns.channel.wechat.oplatform.model.GetPlatformAccessTokenInput;
import org.meltero.sns.channel.wechat.oplatform.model.GetComponentAccessTokenOutput;
import org.meltero.sns.channel.wechat.model.GetUserSession;
import org.meltero.sns.channel.wechat.oplatform.model.PlatformAppInput;
import org.meltero.sns.channel.wechat.oplatform.model.StartPushTicketInput;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Calls made as the platform itself. Most take the platform token as the component_access_token
 * query parameter.
 */
public interface WechatPlatformClient {

    /**
     * Takes no token parameter; every input travels in the body.
     */
    @PostMapping("/cgi-bin/component/api_component_token")
    GetComponentAccessTokenOutput getAccessToken(@RequestBody GetPlatformAccessTokenInput getAccessToken);

    /**
     * No token query parameter is declared here, so the request carries only the body and the
     * reply holds just the error fields.
     */
    @PostMapping("/cgi-bin/component/api_start_push_ticket")
    ErrorMessage startPushTicket(@RequestBody StartPushTicketInput startPushTicket);

    /**
     * The pre-auth code answered here is the kind of value PlatformAuthorizeAppUrl.of takes as
     * preAuthCode when building the authorization page link.
     */
    @PostMapping("/cgi-bin/component/api_create_preauthcode")
    CreatePreAuthCodeOutput createPreAuthCode(@RequestParam("component_access_token") String componentAccessToken,
                                                    PlatformAppInput platformAppInput);

    /**
     * Signed with the platform token in the query, while the body carries the authorization to
     * exchange for authorizer tokens.
     */
    @PostMapping("/cgi-bin/component/api_query_auth")
    GetAuthorizerTokenByAuthorizationOutput getAuthorizerAccessTokenByAuthorization(@RequestParam("component_access_token") String componentAccessToken,
                                                                          @RequestBody GetAuthorizerTokenByAuthorizationInput getAuthorizationInput);

    /**
     * Uses the same query and body split as the call above, with a GetAuthorizerTokenByTokenInput
     * as the body instead.
     */
    @PostMapping("/cgi-bin/component/api_authorizer_token")
    GetAuthorizerTokenByTokenOutput getAuthorizerAccessTokenByToken(@RequestParam("component_access_token") String componentAccessToken,
                                                              @RequestBody GetAuthorizerTokenByTokenInput getToken);

    /**
     * The platform token goes in the query, and the body names which authorizer's information to
     * return.
     */
    @PostMapping("/cgi-bin/component/api_get_authorizer_info")
    GetAuthorizerInfoOutput getAuthorizerInfo(@RequestParam("component_access_token") String componentAccessToken,
                                              @RequestBody GetAuthorizerInfoInput getAuthorizerInfo);

    /**
     * The platform token is sent under the query name access_token here, not
     * component_access_token as in the calls above, so the annotation's name fixes what goes on
     * the wire whatever the Java parameter is called.
     */
    @PostMapping("/wxa/component/fastregisterbetaweapp")
    FastRegisterBetaWeappOutput fastRegisterBetaWeapp(@RequestParam("access_token") String componentAccessToken,
                                                      @RequestBody FastRegisterBetaWeappInput fastRegisterBetaWeappInput);

    /**
     * grant_type is fixed in the mapping. All four values travel as query parameters and no body
     * is sent, even though the method is POST.
     */
    @PostMapping("/sns/component/jscode2session?grant_type=authorization_code")
    GetUserSession getUserSession(@RequestParam("component_appid") String componentAppId,
                                                           @RequestParam("component_access_token") String componentAccessToken,
                                                           @RequestParam("appid") String appId,
                                                           @RequestParam("js_code") String jsCode);

}
