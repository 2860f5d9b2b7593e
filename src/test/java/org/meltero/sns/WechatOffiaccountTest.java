/*
 * Tests the official-account, credential and user clients against the per-test local server: each
 * test queues JSON replies, makes calls, then reads the recorded requests in the same order. The
 * offiaccount client gets its access token from a supplier that counts its calls. The token in
 * each recorded query (TOKEN1, TOKEN2, ...) therefore shows which call made that request, and that
 * the supplier was asked again for each one. Calls given a token argument, such as
 * sendGroupMessage and getUsers, send that TOKEN instead. Some tests check URL builders and a
 * signer that make no request.
 */
package org.meltero.sns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.meltero.sns.VendorStandIn.json;

import com.fasterxml.jackson.databind.JsonNode;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.meltero.sns.channel.wechat.api.PaidUnionId;
import org.meltero.sns.channel.wechat.common.Message;
import org.meltero.sns.channel.wechat.common.WechatMessageException;
import org.meltero.sns.channel.wechat.model.GetUserSession;
import org.meltero.sns.channel.wechat.model.WeixinUserList;
import org.meltero.sns.channel.wechat.offiaccount.WechatAuthorizeURI;
import org.meltero.sns.channel.wechat.offiaccount.WechatOffiaccountClient;
import org.meltero.sns.channel.wechat.offiaccount.WechatOffiaccountClientProvider;
import org.meltero.sns.channel.wechat.offiaccount.api.SubscribeUserinfo;
import org.meltero.sns.channel.wechat.offiaccount.model.AbstractGroupMessage;
import org.meltero.sns.channel.wechat.offiaccount.model.CreateMenu;
import org.meltero.sns.channel.wechat.offiaccount.model.GetMenu;
import org.meltero.sns.channel.wechat.offiaccount.model.GetTicket;
import org.meltero.sns.channel.wechat.offiaccount.model.GetUserCredential;
import org.meltero.sns.channel.wechat.offiaccount.model.GetUserInfo;
import org.meltero.sns.channel.wechat.offiaccount.model.MessageTemplateIndustry;
import org.meltero.sns.channel.wechat.offiaccount.model.MessageTemplateSend;
import org.meltero.sns.channel.wechat.offiaccount.model.TemplateIdResponse;
import org.meltero.sns.channel.wechat.offiaccount.model.vo.GroupMessageMedia;
import org.meltero.sns.channel.wechat.offiaccount.model.vo.MessageType;
import org.meltero.sns.channel.wechat.offiaccount.model.vo.WXMenuButton;
import org.meltero.sns.channel.wechat.offiaccount.model.vo.WXMenuType;
import org.meltero.sns.channel.wechat.support.WechatCredentialClient;
import org.meltero.sns.channel.wechat.support.WechatCredentialClientProvider;
import org.meltero.sns.channel.wechat.user.WechatUserClient;
import org.meltero.sns.channel.wechat.user.WechatUserClientProvider;
import org.meltero.sns.channel.wecom.JSSDKSigner;

class WechatOffiaccountTest {

    @RegisterExtension
    final VendorStandIn vendor = new VendorStandIn();

    /**
     * Counts supplier calls. JUnit makes a new test instance per test method by default, so the
     * numbering restarts at TOKEN1 in every test.
     */
    final AtomicInteger tokensAsked = new AtomicInteger();

    /**
     * Returns TOKEN plus the incremented count: TOKEN1 on the first call, TOKEN2 on the second.
     */
    final WechatOffiaccountClient offiaccount =
            new WechatOffiaccountClientProvider(() -> "TOKEN" + tokensAsked.incrementAndGet()).getObject();

    final WechatCredentialClient credentials = new WechatCredentialClientProvider().getObject();

    @Test
    void miniProgramLogin() throws Exception {
        vendor.reply("{\"openid\":\"OPENID\",\"session_key\":\"KEY\",\"unionid\":\"UNION\"}");

        GetUserSession session = credentials.jscode2session("APPID", "SECRET", "CODE");

        RecordedRequest request = vendor.take();
        assertEquals("GET", request.getMethod());
        // The query order is fixed: grant_type, appid, secret, js_code. getPath compares it as one
        // string.
        assertEquals("/sns/jscode2session?grant_type=authorization_code&appid=APPID&secret=SECRET&js_code=CODE", request.getPath());
        assertEquals("OPENID", session.getOpenid());
        assertEquals("KEY", session.getSessionKey());
        assertEquals("UNION", session.getUnionId());
    }

    @Test
    void authorizeLink() {
        String base = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=APPID&redirect_uri=https%3A%2F%2Fa.cn%2Fcb%3Fx%3D1&response_type=code";
        assertEquals(base + "&scope=snsapi_base#wechat_redirect",
                WechatAuthorizeURI.builder().appid("APPID").redirectUri("https://a.cn/cb?x=1").build());
        // Optional parts follow scope in a fixed order: state, forcePopup, forceSnapShot.
        // forcePopup() with no argument writes true, and forceSnapShot(false) is still written as
        // false rather than left out.
        assertEquals(base + "&scope=snsapi_userinfo&state=S&forcePopup=true&forceSnapShot=false#wechat_redirect",
                WechatAuthorizeURI.builder().appid("APPID").redirectUri("https://a.cn/cb?x=1").scope(WechatAuthorizeURI.SCOPE_USERINFO)
                        .state("S").forcePopup().forceSnapShot(false).build());
    }

    @Test
    void webLoginExchangesAndRefreshes() throws Exception {
        String reply = "{\"access_token\":\"AT\",\"expires_in\":7200,\"refresh_token\":\"RT\",\"openid\":\"OPENID\",\"scope\":\"snsapi_userinfo\",\"unionid\":\"UNION\"}";
        // The same reply is queued twice, once for the code exchange and once for the refresh.
        // Only the refresh's request path is inspected, not its result.
        vendor.reply(reply);
        vendor.reply(reply);

        GetUserCredential credential = credentials.getUserCredential("APPID", "SECRET", "CODE");
        credentials.refreshToken("APPID", "RT");

        assertEquals("/sns/oauth2/access_token?grant_type=authorization_code&appid=APPID&secret=SECRET&code=CODE", vendor.take().getPath());
        // The refresh sends no secret, only grant_type, appid and refresh_token.
        assertEquals("/sns/oauth2/refresh_token?grant_type=refresh_token&appid=APPID&refresh_token=RT", vendor.take().getPath());
        assertEquals("AT", credential.getAccessToken());
        assertEquals("RT", credential.getRefreshToken());
        assertEquals("OPENID", credential.getOpenid());
        assertEquals("snsapi_userinfo", credential.getScope());
        assertEquals("UNION", credential.getUnionId());
    }

    @Test
    void webUserInfoAndAuth() throws Exception {
        WechatUserClient users = new WechatUserClientProvider().getObject();
        vendor.reply("{\"openid\":\"OPENID\",\"nickname\":\"Nick\",\"sex\":1,\"headimgurl\":\"http://img\",\"privilege\":[\"P\"],\"unionid\":\"UNION\"}");
        // errcode 40003 in this reply is what makes auth(...).hasError() true below.
        vendor.reply("{\"errcode\":40003,\"errmsg\":\"invalid openid\"}");

        GetUserInfo info = users.getUserinfoByCredential("OPENID", "AT", "zh_CN");
        boolean invalid = users.auth("AT", "OPENID").hasError();

        // getUserinfoByCredential takes openid before the token, and its query keeps that order
        // with lang last.
        assertEquals("/sns/userinfo?openid=OPENID&access_token=AT&lang=zh_CN", vendor.take().getPath());
        // auth takes the token first and puts access_token before openid in its query, the reverse
        // of the userinfo call.
        assertEquals("/sns/auth?access_token=AT&openid=OPENID", vendor.take().getPath());
        assertEquals("Nick", info.getNickname());
        assertEquals(1, info.getSex());
        assertEquals("http://img", info.getHeadImgUrl());
        assertEquals("UNION", info.getUnionId());
        assertTrue(invalid);
    }

    @Test
    void jsSdkTicketAndSignature() throws Exception {
        vendor.reply("{\"errcode\":0,\"errmsg\":\"ok\",\"ticket\":\"TICKET\",\"expires_in\":7200}");

        // getTicket sends the TOKEN it is given; the counting supplier is not involved.
        GetTicket ticket = credentials.getTicket("TOKEN", "jsapi");

        assertEquals("/cgi-bin/getticket?access_token=TOKEN&type=jsapi", vendor.take().getPath());
        assertEquals("TICKET", ticket.getTicket());
        assertEquals(7200, ticket.getExpiresIn());
        // sign depends only on ticket, nonce, timestamp and page URL. These fixed inputs must give
        // exactly this hex digest, so any change to how the four values are joined or hashed fails
        // here.
        assertEquals("0f9de62fce790f9a083d5c99e95740ceb90c27ed", JSSDKSigner.sign(
                "sM4AOVdWfPE4DxkXGEs8VMCPGGVi4C3VM0P37wVUCFvkVAy_90u5h9nbSlYy3-Sl-HhTdfl2fzFy1AOcHKP7qg",
                "Wm3WZYTPz0wzccnW", 1414587457L, "http://mp.weixin.qq.com?params=value"));
    }

    @Test
    void customMenu() throws Exception {
        WXMenuButton page = new WXMenuButton();
        page.setType(WXMenuType.miniprogram);
        page.setName("Page");
        page.setAppId("WXAPP");
        page.setPagePath("pages/index");
        // The parent has a name and children but no type; on the wire its children go under
        // sub_button.
        WXMenuButton parent = new WXMenuButton();
        parent.setName("Menu");
        parent.setButtons(List.of(page));
        CreateMenu menu = new CreateMenu();
        menu.setButton(List.of(parent));
        // The replies answer createMenu, getMenu and deleteMenu, in that order. The getMenu reply
        // nests a scancode_push button and a miniprogram button under one parent.
        vendor.reply("{\"errcode\":0,\"errmsg\":\"ok\"}");
        vendor.reply("{\"menu\":{\"button\":[{\"name\":\"Scan\",\"sub_button\":[{\"type\":\"scancode_push\",\"name\":\"Push\",\"key\":\"K\"},"
                + "{\"type\":\"miniprogram\",\"name\":\"Mini\",\"url\":\"http://a.cn\",\"appid\":\"WXAPP\",\"pagepath\":\"pages/index\"}]}]}}");
        vendor.reply("{\"errcode\":0,\"errmsg\":\"ok\"}");

        assertFalse(offiaccount.createMenu(menu).hasError());
        GetMenu got = offiaccount.getMenu();
        assertFalse(offiaccount.deleteMenu().hasError());

        RecordedRequest create = vendor.take();
        // Method and path are joined so that one assertion checks both the POST and the first
        // supplier token.
        assertEquals("POST /cgi-bin/menu/create?access_token=TOKEN1", create.getMethod() + " " + create.getPath());
        JsonNode sub = json(create).at("/button/0/sub_button/0");
        assertEquals("miniprogram", sub.get("type").asText());
        assertEquals("pages/index", sub.get("pagepath").asText());
        assertEquals("WXAPP", sub.get("appid").asText());
        // Each of the three calls asked the supplier again, which gives TOKEN2 and TOKEN3 here.
        assertEquals("/cgi-bin/menu/get?access_token=TOKEN2", vendor.take().getPath());
        assertEquals("/cgi-bin/menu/delete?access_token=TOKEN3", vendor.take().getPath());
        // Parsing reverses the mapping: sub_button fills getButtons, and the type string becomes
        // the WXMenuType constant.
        WXMenuButton push = got.getMenu().getButton().get(0).getButtons().get(0);
        assertEquals(WXMenuType.scancode_push, push.getType());
        assertEquals("K", push.getKey());
        assertEquals("WXAPP", got.getMenu().getButton().get(0).getButtons().get(1).getAppId());
    }

    @Test
    void templateMessages() throws Exception {
        MessageTemplateIndustry industry = new MessageTemplateIndustry();
        industry.setIndustry_id1(1);
        industry.setIndustry_id2(4);
        MessageTemplateSend.Keyword keyword = new MessageTemplateSend.Keyword();
        keyword.setValue("V");
        keyword.setColor("#173177");
        MessageTemplateSend message = new MessageTemplateSend();
        message.setToUser("OPENID");
        message.setTemplateId("TID");
        message.setData(Map.of("first", keyword));
        // The replies answer setIndustry, getTemplateId and sendTemplateMessage. setIndustry's
        // result is ignored, so only its request body is checked.
        vendor.reply("{\"errcode\":0,\"errmsg\":\"ok\"}");
        vendor.reply("{\"template_list\":[{\"template_id\":\"TID\",\"title\":\"Receipt\",\"primary_industry\":\"IT\","
                + "\"deputy_industry\":\"Internet\",\"content\":\"{{result.DATA}}\",\"example\":\"Paid\"}]}");
        vendor.reply("{\"errcode\":0,\"errmsg\":\"ok\",\"msgid\":200228332}");

        offiaccount.setIndustry(industry);
        TemplateIdResponse.Template template = offiaccount.getTemplateId().getTemplate_list().get(0);
        assertFalse(offiaccount.sendTemplateMessage(message).hasError());

        JsonNode industryBody = json(vendor.take());
        assertEquals(1, industryBody.get("industry_id1").asInt());
        assertEquals(4, industryBody.get("industry_id2").asInt());
        // TOKEN2 shows that setIndustry took TOKEN1 and getTemplateId asked the supplier next.
        assertEquals("/cgi-bin/template/get_all_private_template?access_token=TOKEN2", vendor.take().getPath());
        JsonNode sent = json(vendor.take());
        assertEquals("OPENID", sent.get("touser").asText());
        assertEquals("TID", sent.get("template_id").asText());
        // The data map key becomes a JSON object key, so the Keyword's value and color sit under
        // /data/first.
        assertEquals("#173177", sent.at("/data/first/color").asText());
        assertEquals("TID", template.getTemplate_id());
        assertEquals("Internet", template.getDeputy_industry());
        assertEquals("{{result.DATA}}", template.getContent());
    }

    @Test
    void groupSend() throws Exception {
        // An empty anonymous subclass is enough to fill and serialize the abstract message. Filter
        // is an inner class, so it needs this message instance to be created.
        AbstractGroupMessage message = new AbstractGroupMessage() { };
        message.setMsgType(MessageType.mpnews);
        GroupMessageMedia media = new GroupMessageMedia();
        media.setMediaId("M1");
        message.setMedia(Map.of(MessageType.mpnews, media));
        AbstractGroupMessage.Filter filter = message.new Filter();
        filter.setToAll(false);
        filter.setTagId("2");
        message.setFilter(filter);
        vendor.reply("{\"errcode\":0,\"errmsg\":\"send job submission success\",\"msg_id\":34182}");

        assertFalse(offiaccount.sendGroupMessage("TOKEN", message).hasError());

        RecordedRequest request = vendor.take();
        // Path and token are checked separately through the parsed URL, so other query parameters
        // and their order do not matter here.
        assertEquals("/cgi-bin/message/mass/sendall", request.getRequestUrl().encodedPath());
        assertEquals("TOKEN", request.getRequestUrl().queryParameter("access_token"));
        JsonNode body = json(request);
        assertEquals("mpnews", body.get("msgtype").asText());
        // The media map is written out under its type's name, so the mpnews entry's media id sits
        // at /mpnews/media_id.
        assertEquals("M1", body.at("/mpnews/media_id").asText());
        // The map itself must not appear as a media field.
        assertFalse(body.has("media"));
        // asBoolean(true) returns true when is_to_all is missing, so this fails both when the flag
        // is left out and when it is true.
        assertFalse(body.at("/filter/is_to_all").asBoolean(true));
        assertEquals("2", body.at("/filter/tag_id").asText());
    }

    @Test
    void followers() throws Exception {
        vendor.reply("{\"total\":2,\"count\":2,\"data\":{\"openid\":[\"O1\",\"O2\"]},\"next_openid\":\"O2\"}");

        WeixinUserList users = offiaccount.getUsers("TOKEN");

        RecordedRequest request = vendor.take();
        assertEquals("/cgi-bin/user/get", request.getRequestUrl().encodedPath());
        assertEquals("TOKEN", request.getRequestUrl().queryParameter("access_token"));
        assertEquals(2, users.getTotal());
        assertEquals(2, users.getCount());
        // The openid list sits inside a data object and is reached through getData().getOpenid().
        assertEquals(List.of("O1", "O2"), users.getData().getOpenid());
        assertEquals("O2", users.getNext_openid());
    }

    @Test
    void followerInfo() throws Exception {
        vendor.reply("{\"subscribe\":1,\"openid\":\"OPENID\",\"language\":\"zh_CN\",\"subscribe_time\":1382694957,\"unionid\":\"UNION\","
                + "\"tagid_list\":[128,2],\"subscribe_scene\":\"ADD_SCENE_QR_CODE\",\"qr_scene\":98765,\"qr_scene_str\":\"\"}");
        // This errcode 40003 reply answers the second call, the one for BAD.
        vendor.reply("{\"errcode\":40003,\"errmsg\":\"invalid openid\"}");

        // getElseThrow returns the payload on success. The failed call below does not throw at
        // once; its error stays inside the Message until getElseThrow is called on it.
        SubscribeUserinfo follower = offiaccount.getUserinfoByOpenid("OPENID", "zh_CN").getElseThrow();
        Message<SubscribeUserinfo> failed = offiaccount.getUserinfoByOpenid("BAD", "zh_CN");

        // access_token comes after openid and lang, and is TOKEN1 because this is the test's first
        // supplier call.
        assertEquals("/cgi-bin/user/info?openid=OPENID&lang=zh_CN&access_token=TOKEN1", vendor.take().getPath());
        assertEquals("OPENID", follower.getOpenid());
        // subscribe_time maps to getSubscribeTime and is compared as the long 1382694957;
        // tagid_list maps to getTagIds.
        assertEquals(1382694957L, follower.getSubscribeTime());
        assertEquals(List.of(128, 2), follower.getTagIds());
        assertEquals("ADD_SCENE_QR_CODE", follower.getSubscribeScene());
        assertEquals(98765, follower.getQrScene());
        // The exception keeps the vendor's errcode, which is(40003) matches.
        WechatMessageException error = assertThrows(WechatMessageException.class, failed::getElseThrow);
        assertTrue(error.is(40003));
    }

    @Test
    void paidUnionId() throws Exception {
        vendor.reply("{\"errcode\":0,\"errmsg\":\"ok\",\"unionid\":\"UNION1\"}");
        vendor.reply("{\"errcode\":0,\"errmsg\":\"ok\",\"unionid\":\"UNION2\"}");

        // Both lookups use the same endpoint: the first by transaction id, the second by merchant
        // id plus out trade number. Each asks the supplier, so they carry TOKEN1 and TOKEN2.
        Message<PaidUnionId> byTransaction = offiaccount.getPaidUnionIdByTransactionId("OPENID", "T1");
        Message<PaidUnionId> byTrade = offiaccount.getPaidUnionIdByMchTrade("OPENID", "M1", "N1");

        assertEquals("/wxa/getpaidunionid?openid=OPENID&transaction_id=T1&access_token=TOKEN1", vendor.take().getPath());
        assertEquals("/wxa/getpaidunionid?openid=OPENID&mch_id=M1&out_trade_no=N1&access_token=TOKEN2", vendor.take().getPath());
        assertEquals("UNION1", byTransaction.getElseThrow().getUnionId());
        // get() is used here and getElseThrow on the first result. With errcode 0, both return the
        // payload.
        assertEquals("UNION2", byTrade.get().getUnionId());
    }
}
