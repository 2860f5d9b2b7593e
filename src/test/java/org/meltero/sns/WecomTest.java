/*
 * Drives the enterprise WeChat clients against the recorded HTTP double. Each test queues replies,
 * calls a client, then takes the requests in send order to check path, query and body. The token
 * supplier counts its calls, so the TOKEN1 and TOKEN2 suffixes in recorded paths show how many
 * tokens were fetched and in what order. The tests cover credential fetching and its error path,
 * JS-SDK tickets, contact-way links, customer lookup and multipart media upload.
 */
package org.meltero.sns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Instant;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.meltero.sns.channel.wecom.WecomClient;
import org.meltero.sns.channel.wecom.WecomClientProvider;
import org.meltero.sns.channel.wecom.WecomCredentialClient;
import org.meltero.sns.channel.wecom.WecomCredentialClientProvider;
import org.meltero.sns.channel.wecom.api.kf.AddContactWayInput;
import org.meltero.sns.channel.wecom.api.kf.ExternalCustomerOutput;
import org.meltero.sns.channel.wecom.api.kf.QueryCustomerListInput;
import org.meltero.sns.channel.wecom.api.kf.QueryCustomerListOutput;
import org.meltero.sns.channel.wecom.common.WecomMessageException;
import org.meltero.sns.channel.wecom.media.MediaOutput;
import org.springframework.mock.web.MockMultipartFile;

class WecomTest {

    @RegisterExtension
    final VendorStandIn vendor = new VendorStandIn();

    /**
     * Each test runs on a new instance, so the count restarts and the first request of each test
     * carries TOKEN1.
     */
    final AtomicInteger tokensAsked = new AtomicInteger();

    /**
     * The supplier is asked again for each call; two calls in one test go out with TOKEN1 and then
     * TOKEN2, so the client does not keep the token between calls.
     */
    final WecomClient wecom = new WecomClientProvider(() -> "TOKEN" + tokensAsked.incrementAndGet()).getObject();

    @Test
    void accessToken() throws Exception {
        // Built without a token supplier, since this client fetches tokens using the corp id and
        // secret in the query string.
        WecomCredentialClient credentials = new WecomCredentialClientProvider().getObject();
        vendor.reply("{\"errcode\":0,\"errmsg\":\"ok\",\"access_token\":\"TOKEN\",\"expires_in\":7200}");
        vendor.reply("{\"errcode\":40001,\"errmsg\":\"invalid credential\"}");

        assertEquals("TOKEN", credentials.getToken("CORP", "SECRET").getElseThrow().getAccessToken());
        // errcode 40001 makes getElseThrow throw WecomMessageException, and is(40001) checks the
        // code it carries.
        WecomMessageException error = assertThrows(WecomMessageException.class, () -> credentials.getToken("CORP", "BAD").getElseThrow());

        // Only the first request is taken, so the failed call's request is never checked.
        assertEquals("/cgi-bin/gettoken?corpid=CORP&corpsecret=SECRET", vendor.take().getPath());
        assertTrue(error.is(40001));
    }

    @Test
    void jsSdkTickets() throws Exception {
        vendor.reply("{\"errcode\":0,\"errmsg\":\"ok\",\"ticket\":\"CORP_TICKET\",\"expires_in\":7200}");
        vendor.reply("{\"errcode\":0,\"errmsg\":\"ok\",\"ticket\":\"AGENT_TICKET\",\"expires_in\":7200}");

        assertEquals("CORP_TICKET", wecom.getCorpTicket().getElseThrow().getTicket());
        // get() yields the same payload as getElseThrow here, and expires_in binds to the int
        // 7200.
        assertEquals(7200, wecom.getTicket("agent_config").get().getExpiresIn());

        assertEquals("/cgi-bin/get_jsapi_ticket?access_token=TOKEN1", vendor.take().getPath());
        // The ticket type goes before access_token in the query, and as the second call it carries
        // the second token.
        assertEquals("/cgi-bin/ticket/get?type=agent_config&access_token=TOKEN2", vendor.take().getPath());
    }

    @Test
    void contactWay() throws Exception {
        vendor.reply("{\"errcode\":0,\"errmsg\":\"ok\",\"url\":\"https://work.weixin.qq.com/kf/kfcbf8f8d07ac7215f?enc_scene=ENCGFSDF567DF\"}");

        String url = wecom.addContactWay(AddContactWayInput.builder().kfid("KFID").scene("12345").build()).getElseThrow().getUrl();

        RecordedRequest request = vendor.take();
        assertEquals("POST /cgi-bin/kf/add_contact_way?access_token=TOKEN1", request.getMethod() + " " + request.getPath());
        // Field order comes from the input type, not from the order of builder calls: scene is
        // written before open_kfid even though kfid was set first, and kfid goes out as open_kfid.
        assertEquals("{\"scene\":\"12345\",\"open_kfid\":\"KFID\"}", request.getBody().readUtf8());
        assertEquals("https://work.weixin.qq.com/kf/kfcbf8f8d07ac7215f?enc_scene=ENCGFSDF567DF", url);
    }

    @Test
    void customers() throws Exception {
        QueryCustomerListInput input = new QueryCustomerListInput();
        input.setExternalUseridList(List.of("wmxx"));
        input.setNeedEnterSessionContext(1);
        vendor.reply("{\"errcode\":0,\"errmsg\":\"ok\",\"customer_list\":[{\"external_userid\":\"wmxx\",\"nickname\":\"Nick\",\"avatar\":\"http://a\","
                + "\"gender\":1,\"unionid\":\"UNION\",\"enter_session_context\":{\"scene\":\"123\",\"scene_param\":\"abc\","
                + "\"wechat_channels\":{\"nickname\":\"Chan\",\"scene\":1}}}],\"invalid_external_userid\":[\"zhangsan\"]}");

        QueryCustomerListOutput customers = wecom.findAllCustomers(input).getElseThrow();
        ExternalCustomerOutput customer = customers.getCustomerList().get(0);

        RecordedRequest request = vendor.take();
        assertEquals("/cgi-bin/kf/customer/batchget?access_token=TOKEN1", request.getPath());
        // need_enter_session_context stays the number 1, and only the two fields that were set are
        // sent.
        assertEquals("{\"external_userid_list\":[\"wmxx\"],\"need_enter_session_context\":1}", request.getBody().readUtf8());
        assertEquals("wmxx", customer.getExternalUserid());
        assertEquals(1, customer.getGender());
        assertEquals("UNION", customer.getUnionid());
        assertEquals("abc", customer.getEnterSessionContext().getSceneParam());
        assertEquals("Chan", customer.getEnterSessionContext().getWechatChannels().getNickname());
        // Ids the server rejects come back in invalid_external_userid, separate from the customer
        // list.
        assertEquals(List.of("zhangsan"), customers.getInvalidExternalUserId());
    }

    @Test
    void mediaUpload() throws Exception {
        MockMultipartFile file = new MockMultipartFile("file", "a.png", "image/png", new byte[] {1, 2, 3});
        // created_at arrives as a quoted string of epoch seconds yet is still turned into an
        // Instant, which the check below compares against 1380000000.
        vendor.reply("{\"errcode\":0,\"errmsg\":\"\",\"type\":\"image\",\"media_id\":\"MEDIA\",\"created_at\":\"1380000000\"}");
        vendor.reply("{\"errcode\":0,\"errmsg\":\"\",\"url\":\"http://p.qpic.cn/a.png\"}");

        MediaOutput media = wecom.upload("image", file).getElseThrow();
        String url = wecom.uploadImage(file).getElseThrow().getUrl();

        RecordedRequest upload = vendor.take();
        assertEquals("/cgi-bin/media/upload?type=image&access_token=TOKEN1", upload.getPath());
        assertTrue(upload.getHeader("Content-Type").startsWith("multipart/form-data"));
        String part = upload.getBody().readUtf8();
        // The file was created under the field name file, yet the part is named media with the
        // original filename, so the client sets its own part name.
        assertTrue(part.contains("name=\"media\"; filename=\"a.png\""), part);
        RecordedRequest image = vendor.take();
        // uploadimg takes no type parameter, and as the second call in the test it carries TOKEN2.
        assertEquals("/cgi-bin/media/uploadimg?access_token=TOKEN2", image.getPath());
        assertTrue(image.getBody().readUtf8().contains("name=\"media\""));
        assertEquals("MEDIA", media.getMediaId());
        assertEquals(Instant.ofEpochSecond(1380000000L), media.getCreatedAt());
        assertEquals("http://p.qpic.cn/a.png", url);
    }
}
