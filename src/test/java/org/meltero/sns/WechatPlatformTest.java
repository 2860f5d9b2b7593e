/*
 * Tests the open-platform client across its flows: the component token and push ticket, the
 * pre-auth code and authorization page link, authorizer token exchange and refresh, authorizer
 * info, fast registration, login on an authorizer's behalf and the QR login link. Each network
 * test queues replies, calls the client, then reads the recorded requests back in the same order.
 * The component token CAT is passed into each call that needs it. Two tests compare raw bodies,
 * which also fixes field order and rules out extra fields.
 */
package org.meltero.sns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.meltero.sns.VendorStandIn.json;

import com.fasterxml.jackson.databind.JsonNode;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.meltero.sns.channel.wechat.model.GetUserSession;
import org.meltero.sns.channel.wechat.oplatform.PlatformAuthorizeAppUrl;
import org.meltero.sns.channel.wechat.oplatform.WechatPlatformClient;
import org.meltero.sns.channel.wechat.oplatform.WechatPlatformClientProvider;
import org.meltero.sns.channel.wechat.oplatform.WechatQRConnectURL;
import org.meltero.sns.channel.wechat.oplatform.model.FastRegisterBetaWeappInput;
import org.meltero.sns.channel.wechat.oplatform.model.FastRegisterBetaWeappOutput;
import org.meltero.sns.channel.wechat.oplatform.model.GetAuthorizerInfoInput;
import org.meltero.sns.channel.wechat.oplatform.model.GetAuthorizerInfoOutput;
import org.meltero.sns.channel.wechat.oplatform.model.GetAuthorizerTokenByAuthorizationInput;
import org.meltero.sns.channel.wechat.oplatform.model.GetAuthorizerTokenByTokenInput;
import org.meltero.sns.channel.wechat.oplatform.model.GetAuthorizerTokenByTokenOutput;
import org.meltero.sns.channel.wechat.oplatform.model.GetPlatformAccessTokenInput;
import org.meltero.sns.channel.wechat.oplatform.model.PlatformAppInput;
import org.meltero.sns.channel.wechat.oplatform.model.StartPushTicketInput;
import org.meltero.sns.channel.wechat.oplatform.vo.AuthorizerAuthorizationInfo;

class WechatPlatformTest {

    @RegisterExtension
    final VendorStandIn vendor = new VendorStandIn();

    /**
     * Built with no arguments; the component token is passed per call, not taken from a supplier.
     */
    final WechatPlatformClient platform = new WechatPlatformClientProvider().getObject();

    @Test
    void platformToken() throws Exception {
        GetPlatformAccessTokenInput input = new GetPlatformAccessTokenInput();
        input.setAppId("COMPONENT");
        input.setSecret("SECRET");
        input.setVerifyTicket("TICKET");
        StartPushTicketInput push = new StartPushTicketInput();
        push.setPlatformAppId("COMPONENT");
        push.setPlatformSecret("SECRET");
        // The replies answer getAccessToken, then startPushTicket.
        vendor.reply("{\"component_access_token\":\"CAT\",\"expires_in\":7200}");
        vendor.reply("{\"errcode\":0,\"errmsg\":\"ok\"}");

        String token = platform.getAccessToken(input).getAccessToken();
        assertFalse(platform.startPushTicket(push).hasError());

        RecordedRequest request = vendor.take();
        // The token request has no query string; the credentials travel in the body.
        assertEquals("POST /cgi-bin/component/api_component_token", request.getMethod() + " " + request.getPath());
        // The raw body is compared, so the three fields must appear in this order and no other
        // field, such as a null one, may be written.
        assertEquals("{\"component_appid\":\"COMPONENT\",\"component_appsecret\":\"SECRET\",\"component_verify_ticket\":\"TICKET\"}",
                request.getBody().readUtf8());
        RecordedRequest started = vendor.take();
        // startPushTicket also has no token in its query, and platformSecret is sent as
        // component_secret.
        assertEquals("/cgi-bin/component/api_start_push_ticket", started.getPath());
        assertEquals("SECRET", json(started).get("component_secret").asText());
        assertEquals("CAT", token);
    }

    @Test
    void authorizationPage() throws Exception {
        vendor.reply("{\"pre_auth_code\":\"PRE\",\"expires_in\":600}");

        // Only platformAppId is set on the builder; it is sent as component_appid.
        String preAuthCode = platform.createPreAuthCode("CAT", PlatformAppInput.builder().platformAppId("COMPONENT").build()).getPreAuthCode();

        RecordedRequest request = vendor.take();
        assertEquals("/cgi-bin/component/api_create_preauthcode?component_access_token=CAT", request.getPath());
        assertEquals("COMPONENT", json(request).get("component_appid").asText());
        String base = "https://mp.weixin.qq.com/cgi-bin/componentloginpage?component_appid=COMPONENT&pre_auth_code=PRE&redirect_uri=https%3A%2F%2Fa.cn%2Fcb%3Fx%3D1";
        // auth_type or biz_appid is appended after redirect_uri, depending on which setter was
        // called.
        assertEquals(base + "&auth_type=3", PlatformAuthorizeAppUrl.of("COMPONENT", preAuthCode, "https://a.cn/cb?x=1").authorizerType("3").toString());
        assertEquals(base + "&biz_appid=WX", PlatformAuthorizeAppUrl.of("COMPONENT", preAuthCode, "https://a.cn/cb?x=1").authorizerAppId("WX").toString());
        // The setters accept both values. The check runs when the link is built, so toString
        // throws IllegalArgumentException.
        PlatformAuthorizeAppUrl both = PlatformAuthorizeAppUrl.of("COMPONENT", preAuthCode, "https://a.cn/cb").authorizerType("3").authorizerAppId("WX");
        assertThrows(IllegalArgumentException.class, both::toString);
    }

    @Test
    void authorizerTokens() throws Exception {
        GetAuthorizerTokenByAuthorizationInput byCode = new GetAuthorizerTokenByAuthorizationInput();
        byCode.setPlatformAppId("COMPONENT");
        byCode.setAuthorizationCode("AUTH");
        GetAuthorizerTokenByTokenInput byToken = new GetAuthorizerTokenByTokenInput();
        byToken.setPlatformAppId("COMPONENT");
        byToken.setAuthorizerAppId("WX");
        byToken.setAuthorizerRefreshToken("RT");
        // The code-exchange reply nests its tokens under authorization_info, while the refresh
        // reply has them at the top level.
        vendor.reply("{\"authorization_info\":{\"authorizer_appid\":\"WX\",\"authorizer_access_token\":\"AAT\",\"expires_in\":7200,\"authorizer_refresh_token\":\"RT\"}}");
        vendor.reply("{\"authorizer_access_token\":\"AAT2\",\"expires_in\":7200,\"authorizer_refresh_token\":\"RT2\"}");

        AuthorizerAuthorizationInfo info = platform.getAuthorizerAccessTokenByAuthorization("CAT", byCode).getAuthorizationInfo();
        GetAuthorizerTokenByTokenOutput refreshed = platform.getAuthorizerAccessTokenByToken("CAT", byToken);

        RecordedRequest query = vendor.take();
        assertEquals("/cgi-bin/component/api_query_auth?component_access_token=CAT", query.getPath());
        // authorizationCode is sent as authorization_code, and the component token goes in the
        // query.
        assertEquals("AUTH", json(query).get("authorization_code").asText());
        RecordedRequest refresh = vendor.take();
        assertEquals("/cgi-bin/component/api_authorizer_token?component_access_token=CAT", refresh.getPath());
        // The refresh sends the old token RT; the reply's RT2 is what getAuthorizerRefreshToken
        // returns.
        assertEquals("RT", json(refresh).get("authorizer_refresh_token").asText());
        assertEquals("WX", info.getAuthorizerAppId());
        assertEquals("AAT", info.getAuthorizerAccessToken());
        // expires_in is read through getExpireIn and compared as the long 7200.
        assertEquals(7200L, info.getExpireIn());
        assertEquals("AAT2", refreshed.getAuthorizerAccessToken());
        assertEquals("RT2", refreshed.getAuthorizerRefreshToken());
    }

    @Test
    void authorizerInfo() throws Exception {
        GetAuthorizerInfoInput input = new GetAuthorizerInfoInput();
        input.setPlatformAppId("COMPONENT");
        input.setAuthorizerAppId("WX");
        // service_type_info and verify_type_info are objects holding an id. The output flattens
        // each to a number, 2 and -1 here.
        vendor.reply("{\"authorizer_info\":{\"nick_name\":\"Shop\",\"service_type_info\":{\"id\":2},\"verify_type_info\":{\"id\":-1},"
                + "\"user_name\":\"gh_1\",\"principal_name\":\"Co\"},\"authorization_info\":{\"authorizer_appid\":\"WX\"}}");

        GetAuthorizerInfoOutput output = platform.getAuthorizerInfo("CAT", input);

        RecordedRequest request = vendor.take();
        assertEquals("/cgi-bin/component/api_get_authorizer_info?component_access_token=CAT", request.getPath());
        assertEquals("WX", json(request).get("authorizer_appid").asText());
        assertEquals("Shop", output.getAuthorizerInfo().getNickName());
        assertEquals(2, output.getAuthorizerInfo().getServiceType());
        assertEquals(-1, output.getAuthorizerInfo().getVerifyType());
        assertEquals("gh_1", output.getAuthorizerInfo().getUserName());
        assertEquals("WX", output.getAuthorizationInfo().getAuthorizerAppId());
    }

    @Test
    void fastRegistration() throws Exception {
        FastRegisterBetaWeappInput input = new FastRegisterBetaWeappInput();
        input.setName("Trial");
        input.setOpenid("OPENID");
        vendor.reply("{\"errcode\":0,\"errmsg\":\"ok\",\"unique_id\":\"U\",\"authorize_url\":\"https://auth\"}");

        FastRegisterBetaWeappOutput output = platform.fastRegisterBetaWeapp("CAT", input);

        RecordedRequest request = vendor.take();
        // Fast registration sends the component token under the access_token parameter name.
        assertEquals("/wxa/component/fastregisterbetaweapp?access_token=CAT", request.getPath());
        // The raw body must hold only name and openid, in that order.
        assertEquals("{\"name\":\"Trial\",\"openid\":\"OPENID\"}", request.getBody().readUtf8());
        assertEquals("U", output.getUniqueId());
        assertEquals("https://auth", output.getAuthorizeUrl());
    }

    @Test
    void loginOnAuthorizersBehalf() throws Exception {
        vendor.reply("{\"openid\":\"OPENID\",\"session_key\":\"KEY\"}");

        GetUserSession session = platform.getUserSession("COMPONENT", "CAT", "WX", "CODE");

        RecordedRequest request = vendor.take();
        // Every value, including the component token and js_code, is in the query of a POST; the
        // body is not checked.
        assertEquals("POST /sns/component/jscode2session?grant_type=authorization_code&component_appid=COMPONENT"
                + "&component_access_token=CAT&appid=WX&js_code=CODE", request.getMethod() + " " + request.getPath());
        assertEquals("OPENID", session.getOpenid());
        assertEquals("KEY", session.getSessionKey());
    }

    @Test
    void qrConnectLink() {
        // The QR link puts the encoded redirect_uri after appid, then response_type=code, the
        // snsapi_login scope and the state, and ends with #wechat_redirect.
        assertEquals("https://open.weixin.qq.com/connect/qrconnect?appid=APPID&redirect_uri=https%3A%2F%2Fa.cn%2Fcb%3Fx%3D1"
                        + "&response_type=code&scope=snsapi_login&state=S#wechat_redirect",
                WechatQRConnectURL.builder().appId("APPID").redirectUri("https://a.cn/cb?x=1")
                        .scope(WechatQRConnectURL.SCOPE_LOGIN).state("S").build());
    }
}
