/*
 * Boots a small Spring context from the Feign, HTTP message converter and Jackson
 * auto-configurations plus three declared Feign clients. It checks the request each client method
 * sends and how the client decodes the back end's ReturnResult envelope. Each client name gets a
 * fixed https URL through a property, and each test queues one JSON reply on the backEnd extension
 * before calling. The assertions cover paths, query parameters, headers and multipart bodies, so
 * changing a client's mapping annotations shows up here.
 */
package org.meltero.sns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import feign.form.FormData;
import java.time.Instant;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.meltero.data.message.ReturnResult;
import org.meltero.sns.wechat.client.SNSWechatPlatformClient;
import org.meltero.sns.wechat.client.dto.WechatMobileCredential;
import org.meltero.sns.wechat.client.dto.WechatSessionCredential;
import org.meltero.sns.wecom.client.SNSWecomClient;
import org.meltero.sns.wecom.data.ExternalCustomer;
import org.meltero.sns.wecom.data.Media;
import org.meltero.sns.xunlei.client.SNSXunleiClient;
import org.meltero.sns.xunlei.client.dto.XLUserCredential;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.ImportAutoConfiguration;
import org.springframework.boot.autoconfigure.http.HttpMessageConvertersAutoConfiguration;
import org.springframework.boot.autoconfigure.jackson.JacksonAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.cloud.openfeign.FeignAutoConfiguration;
import org.springframework.context.annotation.Configuration;

/**
 * The back end's services are reached on https URLs, which VendorStandIn's handler sends to its
 * server on 127.0.0.1.
 */
@SpringBootTest(classes = ServiceClientsTest.CallingService.class, properties = {
        "spring.cloud.openfeign.client.config.beast-sns-wechat.url=https://sns-wechat",
        "spring.cloud.openfeign.client.config.beast-sns-wecom.url=https://sns-wecom",
        "spring.cloud.openfeign.client.config.beast-sns-xunlei.url=https://sns-xunlei"})
class ServiceClientsTest {

    // Empty configuration class that carries the imported auto-configurations and the
    // @EnableFeignClients list. A client interface joins this context only when it is named in
    // that list.
    @Configuration
    @ImportAutoConfiguration({FeignAutoConfiguration.class, HttpMessageConvertersAutoConfiguration.class, JacksonAutoConfiguration.class})
    @EnableFeignClients(clients = {SNSWechatPlatformClient.class, SNSWecomClient.class, SNSXunleiClient.class})
    static class CallingService {
    }

    // A field extension, so under JUnit's default per-method lifecycle each test method gets its
    // own instance.
    @RegisterExtension
    final VendorStandIn backEnd = new VendorStandIn();

    @Autowired
    SNSWechatPlatformClient wechat;

    @Autowired
    SNSWecomClient wecom;

    @Autowired
    SNSXunleiClient xunlei;

    @Test
    void sessionCredential() throws Exception {
        // The envelope holds a string code "0", a message, and the payload under data, which
        // decodes into WechatSessionCredential.
        backEnd.reply("{\"code\":\"0\",\"message\":\"ok\",\"data\":{\"appId\":\"WX\",\"openId\":\"OPENID\",\"unionId\":\"UNION\",\"sessionKey\":\"KEY\"}}");

        ReturnResult<WechatSessionCredential> result = wechat.getSessionCredential("APP", "WX", "CODE");

        RecordedRequest request = backEnd.take();
        // APP and WX fill the two path variables, and the login code travels as the query
        // parameter code.
        assertEquals("GET /api/apps/APP/authorizers/WX/session-credential?code=CODE", request.getMethod() + " " + request.getPath());
        assertEquals("0", result.getCode());
        assertEquals("OPENID", result.getData().getOpenId());
        assertEquals("KEY", result.getData().getSessionKey());
    }

    @Test
    void mobileCredential() throws Exception {
        backEnd.reply("{\"code\":\"0\",\"data\":{\"phoneNumber\":\"+86 13800000000\",\"purePhoneNumber\":\"13800000000\",\"countryCode\":\"86\"}}");

        // The encrypted data and the IV contain '+', '/' and '=', characters that carry meaning in
        // URLs.
        ReturnResult<WechatMobileCredential> result = wechat.getMobileCredential("APP", "WX", "OPENID", "a+b/c==", "i+v=");

        RecordedRequest request = backEnd.take();
        assertEquals("/api/apps/APP/authorizers/WX/mobile-credential", request.getRequestUrl().encodedPath());
        // queryParameter decodes its value, so equal values show that these characters survived
        // the client's encoding intact.
        assertEquals("OPENID", request.getRequestUrl().queryParameter("openId"));
        assertEquals("a+b/c==", request.getRequestUrl().queryParameter("encryptedData"));
        assertEquals("i+v=", request.getRequestUrl().queryParameter("iv"));
        assertEquals("13800000000", result.getData().getPurePhoneNumber());
        assertEquals("86", result.getData().getCountryCode());
    }

    @Test
    void externalCustomer() throws Exception {
        // The reply sends only some fields, and gender arrives as the number 1, read into the
        // Integer gender.
        backEnd.reply("{\"code\":\"0\",\"data\":{\"externalUserId\":\"wmxx\",\"nickname\":\"Nick\",\"gender\":1,\"unionId\":\"UNION\"}}");

        ExternalCustomer customer = wecom.findExternalCustomerById("shop", "wmxx").getData();

        RecordedRequest request = backEnd.take();
        // The customer id sits in the path as the literal segment externalId=wmxx. The app key
        // shop goes in the X-App header, not in the path.
        assertEquals("/app/api/servicer/customers/externalId=wmxx", request.getPath());
        assertEquals("shop", request.getHeader("X-App"));
        assertEquals("wmxx", customer.getExternalUserId());
        assertEquals(1, customer.getGender());
        assertEquals("UNION", customer.getUnionId());
    }

    @Test
    void mediaByFile() throws Exception {
        backEnd.reply("{\"code\":\"0\",\"data\":{\"type\":\"image\",\"mediaId\":\"MEDIA\",\"createdAt\":\"2024-01-01T00:00:00Z\"}}");

        // The arguments are the app key, the agent id 1000002 (placed in the path), the media
        // type, and a file part built from a content type, a filename and two bytes.
        Media media = wecom.createMediaByFile("shop", "1000002", "image", new FormData("image/png", "a.png", new byte[] {1, 2})).getData();

        RecordedRequest request = backEnd.take();
        assertEquals("POST /app/api/agents/1000002/medias", request.getMethod() + " " + request.getPath());
        assertEquals("shop", request.getHeader("X-App"));
        assertTrue(request.getHeader("Content-Type").startsWith("multipart/form-data"));
        String body = request.getBody().readUtf8();
        // The type value is sent as its own text/plain UTF-8 part named type, not as a query
        // parameter, and the file part keeps its filename.
        assertTrue(body.contains("name=\"type\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\nimage\r\n"), body);
        assertTrue(body.contains("name=\"file\"; filename=\"a.png\""), body);
        assertEquals("MEDIA", media.getMediaId());
        // Here createdAt is read from an ISO-8601 string into an Instant.
        assertEquals(Instant.parse("2024-01-01T00:00:00Z"), media.getCreatedAt());
    }

    @Test
    void xunleiAuthorizeUrl() throws Exception {
        // The payload under data is a bare string, decoded into ReturnResult<String>.
        backEnd.reply("{\"code\":\"0\",\"data\":\"https://open-api-auth.xunlei.com/platform?client_id=APP\"}");

        ReturnResult<String> result = xunlei.authorizeUrl("APP", "https://a.cn/cb?x=1");

        RecordedRequest request = backEnd.take();
        assertEquals("/api/apps/APP/authorize-url", request.getRequestUrl().encodedPath());
        // redirectUri carries its own ? and =, so it must travel as one encoded query value; after
        // decoding it matches the input.
        assertEquals("https://a.cn/cb?x=1", request.getRequestUrl().queryParameter("redirectUri"));
        assertEquals("https://open-api-auth.xunlei.com/platform?client_id=APP", result.getData());
    }

    @Test
    void xunleiUserCredential() throws Exception {
        backEnd.reply("{\"code\":\"0\",\"data\":{\"xlUserId\":123456,\"accessToken\":\"AT\"}}");

        XLUserCredential credential = xunlei.getUserCredential("APP", "CODE").getData();

        // The compared path includes both the app key path segment and the code query parameter.
        assertEquals("/api/apps/APP/user-credential?code=CODE", backEnd.take().getPath());
        // xlUserId is compared as the long 123456L.
        assertEquals(123456L, credential.getXlUserId());
        assertEquals("AT", credential.getAccessToken());
    }
}
