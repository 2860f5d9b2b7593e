/*
 * Checks two client factories by their real output. The Alipay SDK client built by
 * AlipayClientFactory must sign an order string with the configured app key, while the Xunlei code
 * builds authorize links and exchanges a code for a token. The vendor extension holds queued JSON
 * replies and records the requests that clients send to its url. Each test therefore queues its
 * replies before calling and reads the requests afterwards with take, relying on the replies being
 * served in the order they were queued.
 */
package org.meltero.sns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alipay.api.AlipayClient;
import com.alipay.api.internal.util.AlipaySignature;
import com.alipay.api.request.AlipayTradeAppPayRequest;
import java.net.URLDecoder;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.meltero.sns.channel.alipay.AlipayClientFactory;
import org.meltero.sns.channel.xunlei.XLOpenClient;
import org.meltero.sns.channel.xunlei.XLOpenClientFactory;
import org.meltero.sns.channel.xunlei.model.GetUserCredential;
import org.meltero.sns.channel.xunlei.support.XLAuthorizeURL;

class AlipayXunleiTest {

    @RegisterExtension
    final VendorStandIn vendor = new VendorStandIn();

    @Test
    void alipayClientSignsWithTheAppKey() throws Exception {
        // Two separate RSA pairs are made: the app pair, and a second one whose public half is
        // configured as the Alipay public key. The final checks use them to tell which private key
        // signed.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair app = generator.generateKeyPair();
        KeyPair alipay = generator.generateKeyPair();
        AlipayClientFactory.Config config = new AlipayClientFactory.Config();
        config.setEndpoint(AlipayClientFactory.TARGET);
        config.setAppId("2021000000000001");
        // Keys are passed as Base64 of Java's default encodings, which are PKCS#8 for the private
        // key and X.509 for the public key.
        config.setPrivateKey(Base64.getEncoder().encodeToString(app.getPrivate().getEncoded()));
        config.setAlipayPublicKey(Base64.getEncoder().encodeToString(alipay.getPublic().getEncoded()));
        AlipayClientFactory factory = new AlipayClientFactory();
        AlipayTradeAppPayRequest request = new AlipayTradeAppPayRequest();
        request.setBizContent("{\"out_trade_no\":\"1\",\"total_amount\":\"0.01\",\"subject\":\"s\"}");

        AlipayClient client = factory.newClient(config);
        // sdkExecute builds the signed order string on the client, so no reply is queued for this
        // test.
        String order = client.sdkExecute(request).getBody();

        Map<String, String> params = new HashMap<>();
        for (String pair : order.split("&")) {
            // The split uses limit 2, so a value that itself holds '=', such as the Base64 padding
            // in sign, stays whole. Each value is then URL-decoded with the factory's charset.
            String[] kv = pair.split("=", 2);
            params.put(kv[0], URLDecoder.decode(kv[1], AlipayClientFactory.CHARSET));
        }
        assertEquals("Alipay", factory.name());
        assertEquals("2021000000000001", params.get("app_id"));
        assertEquals("RSA2", params.get("sign_type"));
        String appPublic = Base64.getEncoder().encodeToString(app.getPublic().getEncoded());
        String alipayPublic = Base64.getEncoder().encodeToString(alipay.getPublic().getEncoded());
        // The first check gets a copy, so params reaches the second check with every parsed entry,
        // whatever the first check does to its map. The signature verifies against the app public
        // key and fails against the other key, which shows the client signed with the app private
        // key using RSA2.
        assertTrue(AlipaySignature.rsaCheckV2(new HashMap<>(params), appPublic, AlipayClientFactory.CHARSET, "RSA2"));
        assertFalse(AlipaySignature.rsaCheckV2(params, alipayPublic, AlipayClientFactory.CHARSET, "RSA2"));
    }

    @Test
    void xunleiAuthorizeLink() {
        String base = "https://open-api-auth.xunlei.com/platform?client_id=APP&redirect_uri=https%3A%2F%2Fa.cn%2Fcb%3Fx%3D1&grant_type=code";
        assertEquals(base + "&state=S", XLAuthorizeURL.builder().clientId("APP").redirectUri("https://a.cn/cb?x=1").state("S").build());
        // Setting GrantType.CODE gives the same grant_type=code, and wap=1 is placed after it and
        // before state.
        assertEquals(base + "&wap=1&state=S", XLAuthorizeURL.builder().clientId("APP").redirectUri("https://a.cn/cb?x=1")
                .grantType(XLAuthorizeURL.GrantType.CODE).wap("1").state("S").build());
    }

    @Test
    void xunleiCodeExchange() throws Exception {
        XLOpenClientFactory.Config config = new XLOpenClientFactory.Config();
        config.setEndpoint(vendor.url());
        XLOpenClient client = new XLOpenClientFactory().newClient(config);
        // This reply mixes types, with refresh_expires as a string and uid as a number. It also
        // has an extra key, which decodes without failure because the factory turns off
        // FAIL_ON_UNKNOWN_PROPERTIES.
        vendor.reply("{\"access_token\":\"AT\",\"access_expires\":7200,\"refresh_token\":\"RT\",\"refresh_expires\":\"2592000\","
                + "\"result\":0,\"scope\":\"profile\",\"uid\":123456,\"extra\":1}");
        // This reply is served to the second call. An error key with no token must make hasError
        // true.
        vendor.reply("{\"error\":\"invalid_grant\",\"error_description\":\"bad code\"}");

        GetUserCredential credential = client.getUserCredential("CODE", "APP", "SECRET", "https://a.cn/cb");

        // Only the first request is taken and inspected; the second call is judged by its result
        // alone.
        RecordedRequest request = vendor.take();
        assertEquals("GET /auth2/token", request.getMethod() + " " + request.getRequestUrl().encodedPath());
        // query() returns the decoded query, so this compares parameter order and values, not
        // their encoding.
        assertEquals("grant_type=authorization_code&code=CODE&client_id=APP&client_secret=SECRET&redirect_uri=https://a.cn/cb",
                request.getRequestUrl().query());
        assertFalse(credential.hasError());
        assertEquals("AT", credential.getAccessToken());
        assertEquals(7200, credential.getAccessExpires());
        assertEquals("RT", credential.getRefreshToken());
        assertEquals(123456, credential.getUid());
        assertTrue(client.getUserCredential("BAD", "APP", "SECRET", "https://a.cn/cb").hasError());
    }
}
