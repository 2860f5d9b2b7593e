/*
 * Exercises the mini-program client against a recording HTTP double. Each test queues canned JSON
 * or binary replies on vendor, calls the client, then takes the recorded requests back in the
 * order they were sent. It checks the method, path and JSON body of each request before checking
 * the parsed results. The fixed token from the supplier authorises each call, so each recorded
 * path ends with access_token=TOKEN. The last test uses no server and checks AES-CBC decryption of
 * encrypted user data, including the exception raised for a wrong session key.
 */
package org.meltero.sns;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.meltero.sns.VendorStandIn.json;

import com.fasterxml.jackson.databind.JsonNode;
import feign.Response;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.meltero.sns.channel.wechat.common.Message;
import org.meltero.sns.channel.wechat.support.WechatDataEncryptor;
import org.meltero.sns.channel.wechat.support.WechatGetPhoneNumber;
import org.meltero.sns.channel.wechat.support.WechatGetPhoneNumberEncryptor;
import org.meltero.sns.channel.wechat.weapp.WechatWeappClient;
import org.meltero.sns.channel.wechat.weapp.WechatWeappClientProvider;
import org.meltero.sns.channel.wechat.weapp.api.GenerateURLSchemeInput;
import org.meltero.sns.channel.wechat.weapp.api.MediaCheck;
import org.meltero.sns.channel.wechat.weapp.api.MediaCheckInput;
import org.meltero.sns.channel.wechat.weapp.api.MsgSecCheck;
import org.meltero.sns.channel.wechat.weapp.api.MsgSecCheckInput;
import org.meltero.sns.channel.wechat.weapp.api.QueryURLSchemeInput;
import org.meltero.sns.channel.wechat.weapp.api.QueryURLSchemeOutput;
import org.meltero.sns.channel.wechat.weapp.api.SendCustomMessageInput;
import org.meltero.sns.channel.wechat.weapp.api.URLLinkGenerateInput;
import org.meltero.sns.channel.wechat.weapp.api.WeappUnlimitedQRCodeInput;

class WechatWeappTest {

    /**
     * Registered on an instance field, so each test instance gets its own vendor; replies are
     * handed out in the order they were queued, and take() returns requests in the order they were
     * received.
     */
    @RegisterExtension
    final VendorStandIn vendor = new VendorStandIn();

    /**
     * The supplier always yields TOKEN, so the query string is the same for every call in this
     * class, whatever the call order.
     */
    final WechatWeappClient weapp = new WechatWeappClientProvider(() -> "TOKEN").getObject();

    @Test
    void urlScheme() throws Exception {
        GenerateURLSchemeInput input = new GenerateURLSchemeInput();
        input.setJumpWxa(GenerateURLSchemeInput.JumpWxa.builder().path("/pages/index").query("a=1").build());
        // The 999 nanoseconds are deliberate: the body check below expects expire_time to be
        // exactly 1700000000, so the instant is sent as whole epoch seconds with the fraction
        // dropped.
        input.setExpireTime(Instant.ofEpochSecond(1700000000L, 999));
        QueryURLSchemeInput query = new QueryURLSchemeInput();
        query.setScheme("weixin://dl/business/?t=X");
        // The two replies are consumed in order, the first by generateURLScheme and the second by
        // queryURLScheme, so the calls below must keep that order.
        vendor.reply("{\"errcode\":0,\"errmsg\":\"ok\",\"openlink\":\"weixin://dl/business/?t=X\"}");
        vendor.reply("{\"errcode\":0,\"errmsg\":\"ok\",\"scheme_info\":{\"appid\":\"APPID\",\"path\":\"/pages/index\",\"env_version\":\"release\"},"
                + "\"scheme_quota\":{\"long_time_used\":3,\"long_time_limit\":100000}}");

        String openlink = weapp.generateURLScheme(input).getOpenlink();
        QueryURLSchemeOutput.Query found = weapp.queryURLScheme(query).getElseThrow();

        RecordedRequest generate = vendor.take();
        assertEquals("POST /wxa/generatescheme?access_token=TOKEN", generate.getMethod() + " " + generate.getPath());
        JsonNode body = json(generate);
        // env_version is never set on the builder, so release must come from a default in the
        // JumpWxa type; the JSON pointer reads it from inside the nested jump_wxa object.
        assertEquals("release", body.at("/jump_wxa/env_version").asText());
        // Uses toString rather than asText because a numeric node prints without quotes; this
        // fails if expire_time is sent as a string or with fractional seconds, such as
        // 1700000000.000000999.
        assertEquals("1700000000", body.get("expire_time").toString());
        RecordedRequest queried = vendor.take();
        assertEquals("/wxa/queryscheme?access_token=TOKEN", queried.getPath());
        assertEquals("weixin://dl/business/?t=X", json(queried).get("scheme").asText());
        assertEquals("weixin://dl/business/?t=X", openlink);
        assertEquals("APPID", found.getSchemeInfo().getAppid());
        assertEquals(100000, found.getSchemeQuota().getLongTimeLimit());
    }

    @Test
    void urlLink() throws Exception {
        URLLinkGenerateInput input = new URLLinkGenerateInput();
        input.setPath("/pages/index");
        vendor.reply("{\"errcode\":0,\"errmsg\":\"ok\",\"url_link\":\"https://wxaurl.cn/X\"}");

        String link = weapp.generateURLLink(input).getUrlLink();

        RecordedRequest request = vendor.take();
        assertEquals("/wxa/generate_urllink?access_token=TOKEN", request.getPath());
        assertEquals("/pages/index", json(request).get("path").asText());
        assertEquals("https://wxaurl.cn/X", link);
    }

    @Test
    void unlimitedQRCodeIsRawBytes() throws Exception {
        // Includes a zero byte and high-bit bytes, so any text decoding of the body would change
        // them and fail the byte-for-byte comparison.
        byte[] image = {(byte) 0xFF, (byte) 0xD8, 0x00, 0x7B};
        // The reply is binary with an image content type, and the client returns the raw feign
        // Response instead of parsing it.
        vendor.reply(new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new Buffer().write(image)));
        WeappUnlimitedQRCodeInput input = new WeappUnlimitedQRCodeInput();
        input.setScene("a=1");

        byte[] body;
        // Response is Closeable, and the stream closes with it, so the bytes must be read inside
        // the try block.
        try (Response response = weapp.generateUnlimitedQRCode(input)) {
            body = response.body().asInputStream().readAllBytes();
        }

        RecordedRequest request = vendor.take();
        assertEquals("/wxa/getwxacodeunlimit?access_token=TOKEN", request.getPath());
        assertEquals("a=1", json(request).get("scene").asText());
        assertArrayEquals(image, body);
    }

    @Test
    void contentChecks() throws Exception {
        MsgSecCheckInput text = new MsgSecCheckInput();
        text.setContent("hello");
        text.setVersion(2);
        text.setScene(1);
        text.setOpenid("OPENID");
        MediaCheckInput media = new MediaCheckInput();
        media.setMediaUrl("https://img/1.png");
        media.setMediaType(2);
        // The replies follow the call order: the text check gets a result with suggest and label,
        // while the async media check gets only a trace_id.
        vendor.reply("{\"errcode\":0,\"errmsg\":\"ok\",\"result\":{\"suggest\":\"risky\",\"label\":20001},\"trace_id\":\"T1\"}");
        vendor.reply("{\"errcode\":0,\"errmsg\":\"ok\",\"trace_id\":\"T2\"}");

        MsgSecCheck checked = weapp.checkMsgSec(text).getElseThrow();
        MediaCheck queued = weapp.checkMedia(media).getElseThrow();

        RecordedRequest textRequest = vendor.take();
        assertEquals("/wxa/msg_sec_check?access_token=TOKEN", textRequest.getPath());
        assertEquals("OPENID", json(textRequest).get("openid").asText());
        RecordedRequest mediaRequest = vendor.take();
        assertEquals("/wxa/media_check_async?access_token=TOKEN", mediaRequest.getPath());
        assertEquals("https://img/1.png", json(mediaRequest).get("media_url").asText());
        assertEquals("risky", checked.getResult().getSuggest());
        assertEquals(20001, checked.getResult().getLabel());
        assertEquals("T1", checked.getTraceId());
        assertEquals("T2", queued.getTraceId());
    }

    @Test
    void customerServiceMessage() throws Exception {
        SendCustomMessageInput.Text text = new SendCustomMessageInput.Text();
        text.setContent("hi");
        SendCustomMessageInput input = new SendCustomMessageInput();
        input.setToUser("OPENID");
        input.setMsgType("text");
        input.setText(text);
        vendor.reply("{\"errcode\":0,\"errmsg\":\"ok\"}");

        // send returns a Message instead of throwing; with errcode 0 it carries no error and no
        // payload, hence the Void type.
        Message<Void> sent = weapp.send(input);

        RecordedRequest request = vendor.take();
        assertEquals("/cgi-bin/message/custom/send?access_token=TOKEN", request.getPath());
        // Exact string match: only the fields that were set appear, in this order, with touser and
        // msgtype as the wire names and text as a nested object.
        assertEquals("{\"touser\":\"OPENID\",\"msgtype\":\"text\",\"text\":{\"content\":\"hi\"}}", request.getBody().readUtf8());
        assertFalse(sent.hasError());
    }

    @Test
    void encryptedData() throws Exception {
        // Each string is sixteen UTF-8 bytes, Base64-encoded as the decryptors expect; the key
        // gives AES-128 and the IV fills one 16-byte CBC block.
        String sessionKey = Base64.getEncoder().encodeToString("0123456789abcdef".getBytes(StandardCharsets.UTF_8));
        String iv = Base64.getEncoder().encodeToString("fedcba9876543210".getBytes(StandardCharsets.UTF_8));
        String plain = "{\"phoneNumber\":\"+86 13800000000\",\"purePhoneNumber\":\"13800000000\",\"countryCode\":\"86\",\"watermark\":{\"appid\":\"A\"}}";
        // Encrypts the JSON the way the decryptors must undo it, with AES in CBC mode and PKCS5
        // padding, then Base64-encodes the ciphertext.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Base64.getDecoder().decode(sessionKey), "AES"),
                new IvParameterSpec(Base64.getDecoder().decode(iv)));
        String encrypted = Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));

        // The static helper decrypts the data and maps the JSON onto the phone fields; the
        // watermark object is present but not asserted.
        WechatGetPhoneNumber phone = WechatGetPhoneNumberEncryptor.decrypt(sessionKey, encrypted, iv);

        assertEquals(plain, new WechatDataEncryptor(sessionKey).decrypt(encrypted, iv));
        assertEquals("+86 13800000000", phone.getPhoneNumber());
        assertEquals("13800000000", phone.getPurePhoneNumber());
        assertEquals("86", phone.getCountryCode());
        String wrongKey = Base64.getEncoder().encodeToString("abcdef0123456789".getBytes(StandardCharsets.UTF_8));
        // Decrypting with a different 16-byte key fails, and the failure surfaces as
        // IllegalStateException rather than a checked cryptography exception.
        assertThrows(IllegalStateException.class, () -> new WechatDataEncryptor(wrongKey).decrypt(encrypted, iv));
    }
}
