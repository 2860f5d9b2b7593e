/*
 * Declares three POST calls to WeChat open platform component paths through Spring web mapping
 * annotations, with each input model sent as the request body and each response mapped to a return
 * type.
 */
package org.meltero.sns.channel.wechat.oplatform;

import org.meltero.sns.channel.wechat.common.ErrorMessage;
import org.meltero.sns.channel.wechat.oplatform.model.FastRegisterBetaWeappInput;
import org.meltero.sns.channel.wechat.oplatform.model.FastRegisterBetaWeappOutput;
import org.meltero.sns.channel.wechat.oplatform.model.GetComponentAccessTokenInput;
import org.meltero.sns.channel.wechat.oplatform.model.GetComponentAccessTokenOutput;
import org.meltero.sns.channel.wechat.oplatform.model.StartPushTicketInput;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

public interface WechatComponentClient {




    /**
     * Sends no access_token query parameter, unlike fastRegisterBetaWeapp; every argument travels
     * in the request body.
     */
    @PostMapping(value = "/cgi-bin/component/api_component_token")
    GetComponentAccessTokenOutput getAccessToken(
            @RequestBody GetComponentAccessTokenInput accessTokenInput);


    /**
     * Returns only an ErrorMessage, so the outcome is read from that result alone.
     */
    @PostMapping(value = "/cgi-bin/component/api_start_push_ticket")
    public ErrorMessage startPushTicket(
            @RequestBody StartPushTicketInput startPushTicketInput
    );


    /**
     * 快速创建小程序
     */
    @PostMapping(value = "/wxa/component/fastregisterbetaweapp")
    public FastRegisterBetaWeappOutput fastRegisterBetaWeapp(
            @RequestParam(name = "access_token") String accessToken,
            @RequestBody FastRegisterBetaWeappInput fastRegisterBetaWeappInput
    );

}
