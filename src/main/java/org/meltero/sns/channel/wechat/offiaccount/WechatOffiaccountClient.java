package org.meltero.sns.channel.wechat.offiaccount;

import org.meltero.sns.channel.wechat.api.PaidUnionId;
import org.meltero.sns.channel.wechat.common.ErrorMessage;
import org.meltero.sns.channel.wechat.common.Message;
import org.meltero.sns.channel.wechat.offiaccount.api.SubscribeUserinfo;
import org.meltero.sns.channel.wechat.offiaccount.model.AbstractGroupMessage;
import org.meltero.sns.channel.wechat.offiaccount.model.CreateMenu;
import org.meltero.sns.channel.wechat.offiaccount.model.GetMenu;
import org.meltero.sns.channel.wechat.offiaccount.model.MessageTemplateIndustry;
import org.meltero.sns.channel.wechat.offiaccount.model.MessageTemplateSend;
import org.meltero.sns.channel.wechat.offiaccount.model.TemplateIdResponse;
import org.meltero.sns.channel.wechat.model.WeixinUserList;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

public interface WechatOffiaccountClient {

    /**
     * 获取菜单
     */
    @GetMapping(value = "/cgi-bin/menu/get")
    GetMenu getMenu();

    /**
     * Returns only the error code and message, like the other write calls.
     */
    @GetMapping(value = "cgi-bin/menu/delete")
    ErrorMessage deleteMenu();

    /**
     * The menu is sent as a JSON body, encoded with the provider's snake_case ObjectMapper.
     */
    @PostMapping(value = "/cgi-bin/menu/create")
    ErrorMessage createMenu(@RequestBody CreateMenu menu);

    /**
     * 设置行业
     */
    @PostMapping(value = "/cgi-bin/template/api_set_industry")
    ErrorMessage setIndustry(@RequestBody MessageTemplateIndustry industry);

    /**
     * Lists the account's private message templates.
     */
    @GetMapping(value = "/cgi-bin/template/get_all_private_template")
    TemplateIdResponse getTemplateId();

    @PostMapping(value = "/cgi-bin/message/template/send")
    ErrorMessage sendTemplateMessage(@RequestBody MessageTemplateSend message);

    /**
     * The caller passes access_token explicitly here, in addition to the one the provider's
     * interceptor adds to every request.
     */
    @PostMapping(value = "/cgi-bin/message/mass/sendall")
    ErrorMessage sendGroupMessage(@RequestParam(name = "access_token") String accessToken, @RequestBody AbstractGroupMessage groupMessage);

    /**
     * As with group sending, the token is passed by the caller as well as by the interceptor.
     */
    @GetMapping(value = "/cgi-bin/user/get")
    WeixinUserList  getUsers(@RequestParam(name = "access_token") String accessToken);


    /**
     * GET https://api.weixin.qq.com/wxa/getpaidunionid
     *
     * @param openid 支付用户唯一标识
     * @param transactionId 微信支付订单号
     */
    @GetMapping(value = "/wxa/getpaidunionid")
    Message<PaidUnionId> getPaidUnionIdByTransactionId(@RequestParam(name = "openid") String openid, @RequestParam(name = "transaction_id", required = false) String transactionId);

    /**
     * GET https://api.weixin.qq.com/wxa/getpaidunionid
     *
     * @param openid 支付用户唯一标识
     * @param mchId 微信支付商户号
     * @param outTradeNo 商户系统内部订单号
     */
    @GetMapping(value = "/wxa/getpaidunionid")
    Message<PaidUnionId> getPaidUnionIdByMchTrade(@RequestParam(name = "openid") String openid, @RequestParam(name = "mch_id", required = false) String mchId, @RequestParam(name = "out_trade_no") String outTradeNo);

    /**
     * Fetches a subscriber's profile by openid in the given lang; the Message wrapper lets
     * getElseThrow raise WechatMessageException on an error code.
     */
    @GetMapping(value = "/cgi-bin/user/info")
    Message<SubscribeUserinfo>  getUserinfoByOpenid(@RequestParam(name = "openid") String openid, @RequestParam(name = "lang") String lang);

}
