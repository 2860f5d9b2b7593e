/*
 * Exercises the authorizer client against the local server that VendorStandIn starts for each
 * test; its https handler sends the client's fixed vendor URLs there with path and query
 * unchanged. Each test queues JSON replies, makes the client calls, takes the recorded requests
 * back to check path, query and body, and then checks the parsed replies. The server answers and
 * records in first-in, first-out order. The order of reply calls must therefore match the order of
 * client calls, and take() must be read in that same order.
 */
package org.meltero.sns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.meltero.sns.VendorStandIn.json;

import com.fasterxml.jackson.databind.JsonNode;
import java.util.List;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.meltero.sns.channel.wechat.oplatform.ExperienceWeappQRCodeURL;
import org.meltero.sns.channel.wechat.oplatform.WechatPlatformAuthorizerClient;
import org.meltero.sns.channel.wechat.oplatform.WechatPlatformAuthorizerClientProvider;
import org.meltero.sns.channel.wechat.oplatform.model.AuthorizerBindTesterInput;
import org.meltero.sns.channel.wechat.oplatform.model.AuthorizerCommitVersionInput;
import org.meltero.sns.channel.wechat.oplatform.model.AuthorizerDoDomainInput;
import org.meltero.sns.channel.wechat.oplatform.model.AuthorizerDoDomainOutput;
import org.meltero.sns.channel.wechat.oplatform.model.AuthorizerDoWebviewDomainInput;
import org.meltero.sns.channel.wechat.oplatform.model.AuthorizerGetLatestAuditOutput;
import org.meltero.sns.channel.wechat.oplatform.model.AuthorizerGetMemberInput;
import org.meltero.sns.channel.wechat.oplatform.model.AuthorizerGetMemberOutput;
import org.meltero.sns.channel.wechat.oplatform.model.AuthorizerHistoryVersionOutput;
import org.meltero.sns.channel.wechat.oplatform.model.AuthorizerSubmitAuditInput;
import org.meltero.sns.channel.wechat.oplatform.model.AuthorizerUnbindTesterInput;
import org.meltero.sns.channel.wechat.oplatform.model.AuthorizerVerifyBetaWeappInput;
import org.meltero.sns.channel.wechat.oplatform.model.SpeedupAuditInput;

class WechatAuthorizerTest {

    /**
     * The smallest success reply. errcode 0 makes hasError() false, and this string is queued for
     * each call whose reply carries no other data.
     */
    static final String OK = "{\"errcode\":0,\"errmsg\":\"ok\"}";

    /**
     * Registered on the instance, so beforeEach starts a fresh server and moves the https handler
     * to its new port before every test.
     */
    @RegisterExtension
    final VendorStandIn vendor = new VendorStandIn();

    /**
     * The authorizer access token is passed on each call, so every request here is expected to
     * carry access_token=AAT in its query.
     */
    final WechatPlatformAuthorizerClient authorizer = new WechatPlatformAuthorizerClientProvider().getObject();

    @Test
    void verifyBetaWeapp() throws Exception {
        AuthorizerVerifyBetaWeappInput.VerifyInfo info = new AuthorizerVerifyBetaWeappInput.VerifyInfo();
        info.setEnterpriseName("Co");
        info.setEnterpriseCodeType(1);
        info.setLegalPersonaWechatNo("wx_legal");
        AuthorizerVerifyBetaWeappInput input = new AuthorizerVerifyBetaWeappInput();
        input.setVerifyInfo(info);
        vendor.reply(OK);

        assertFalse(authorizer.verifyWeapp("AAT", input).hasError());

        RecordedRequest request = vendor.take();
        // getPath returns path and query together, so this also fixes the token's parameter name
        // and that no other query parameters are added.
        assertEquals("/wxa/verifybetaweapp?access_token=AAT", request.getPath());
        // Java names differ from the wire names: enterpriseCodeType is sent as code_type and
        // legalPersonaWechatNo as legal_persona_wechat.
        JsonNode verify = json(request).get("verify_info");
        assertEquals("Co", verify.get("enterprise_name").asText());
        assertEquals(1, verify.get("code_type").asInt());
        assertEquals("wx_legal", verify.get("legal_persona_wechat").asText());
    }

    @Test
    void domains() throws Exception {
        AuthorizerDoDomainInput domain = new AuthorizerDoDomainInput();
        domain.setAction("add");
        domain.setRequestDomains(List.of("https://a.cn"));
        domain.setWsDomains(List.of("wss://a.cn"));
        domain.setUploadDomains(List.of("https://up.a.cn"));
        domain.setDownloadDomains(List.of("https://down.a.cn"));
        AuthorizerDoWebviewDomainInput webview = new AuthorizerDoWebviewDomainInput();
        webview.setAction("set");
        webview.setWebviewDomains(List.of("https://h5.a.cn"));
        // This echo body answers doDomain and the OK after it answers doWebviewDomain. Swapping
        // the two calls below would hand each call the other's reply.
        vendor.reply("{\"errcode\":0,\"errmsg\":\"ok\",\"requestdomain\":[\"https://a.cn\"],\"wsrequestdomain\":[\"wss://a.cn\"],"
                + "\"uploaddomain\":[\"https://up.a.cn\"],\"downloaddomain\":[\"https://down.a.cn\"]}");
        vendor.reply(OK);

        AuthorizerDoDomainOutput echoed = authorizer.doDomain("AAT", domain);
        assertFalse(authorizer.doWebviewDomain("AAT", webview).hasError());

        RecordedRequest request = vendor.take();
        assertEquals("/wxa/modify_domain?access_token=AAT", request.getPath());
        JsonNode body = json(request);
        assertEquals("add", body.get("action").asText());
        // The list setters map to the vendor's field names, for example wsDomains to
        // wsrequestdomain and downloadDomains to downloaddomain, each sent as a JSON array.
        assertEquals("wss://a.cn", body.at("/wsrequestdomain/0").asText());
        assertEquals("https://down.a.cn", body.at("/downloaddomain/0").asText());
        RecordedRequest webviewRequest = vendor.take();
        assertEquals("/wxa/setwebviewdomain?access_token=AAT", webviewRequest.getPath());
        assertEquals("https://h5.a.cn", json(webviewRequest).at("/webviewdomain/0").asText());
        // Checks the reverse mapping: the requestdomain and uploaddomain arrays in the reply come
        // back through getRequestDomains and getUploadDomains.
        assertEquals(List.of("https://a.cn"), echoed.getRequestDomains());
        assertEquals(List.of("https://up.a.cn"), echoed.getUploadDomains());
    }

    @Test
    void codeReleases() throws Exception {
        AuthorizerCommitVersionInput commit = new AuthorizerCommitVersionInput();
        commit.setTemplateId("1");
        commit.setExtValue("{\"extAppid\":\"WX\"}");
        commit.setUserVersion("v1.0");
        commit.setUserDesc("first");
        AuthorizerSubmitAuditInput.Item item = new AuthorizerSubmitAuditInput.Item();
        item.setAddress("pages/index");
        item.setFirstId(1);
        AuthorizerSubmitAuditInput audit = new AuthorizerSubmitAuditInput();
        audit.setItems(List.of(item));
        SpeedupAuditInput speedup = new SpeedupAuditInput();
        speedup.setAuditId("1234");
        // There are six replies for six calls, in the order made below: commit, submit, latest
        // status, speedup, release, history. The third reply uses a capitalised ScreenShot key,
        // and the last nests its entries under version_list.
        vendor.reply(OK);
        vendor.reply("{\"errcode\":0,\"errmsg\":\"ok\",\"auditid\":\"1234\"}");
        vendor.reply("{\"errcode\":0,\"errmsg\":\"ok\",\"auditid\":\"1234\",\"status\":1,\"reason\":\"R\",\"ScreenShot\":\"M1|M2\"}");
        vendor.reply(OK);
        vendor.reply(OK);
        vendor.reply("{\"errcode\":0,\"errmsg\":\"ok\",\"version_list\":[{\"app_version\":\"1\",\"user_version\":\"v1.0\",\"user_desc\":\"first\",\"commit_time\":1539173186}]}");

        assertFalse(authorizer.commitVersion("AAT", commit).hasError());
        String auditId = authorizer.submitAudit("AAT", audit).getAuditId();
        AuthorizerGetLatestAuditOutput latest = authorizer.getLatestAudit("AAT");
        assertFalse(authorizer.speedupAudit("AAT", speedup).hasError());
        assertFalse(authorizer.release("AAT").hasError());
        AuthorizerHistoryVersionOutput.Version version = authorizer.getRevertVersions("AAT").getVersion().get(0);

        JsonNode committed = json(vendor.take());
        // ext_json is compared as text, so extValue is sent as a JSON string holding the raw
        // object text, not as a nested object.
        assertEquals("{\"extAppid\":\"WX\"}", committed.get("ext_json").asText());
        assertEquals("v1.0", committed.get("user_version").asText());
        assertEquals("first", committed.get("user_desc").asText());
        RecordedRequest submitted = vendor.take();
        assertEquals("/wxa/submit_audit?access_token=AAT", submitted.getPath());
        // The items list is sent under item_list; the JSON pointer reads the first item's address.
        assertEquals("pages/index", json(submitted).at("/item_list/0/address").asText());
        // The request line is method, path and version, for example GET
        // /wxa/get_latest_auditstatus?access_token=AAT HTTP/1.1. Removing the version suffix lets
        // one assertion pin both the GET method and the path.
        assertEquals("GET /wxa/get_latest_auditstatus?access_token=AAT", vendor.take().getRequestLine().replace(" HTTP/1.1", ""));
        RecordedRequest sped = vendor.take();
        assertEquals("/wxa/speedupaudit?access_token=AAT", sped.getPath());
        assertEquals("1234", json(sped).get("auditid").asText());
        // release is expected as a POST, though no body is checked.
        assertEquals("POST /wxa/release?access_token=AAT", vendor.take().getRequestLine().replace(" HTTP/1.1", ""));
        // The history lookup puts action=get_history_version before access_token in the query.
        assertEquals("/wxa/revertcoderelease?action=get_history_version&access_token=AAT", vendor.take().getPath());
        assertEquals("1234", auditId);
        assertEquals(1, latest.getStatus());
        // M1|M2 comes back as one unsplit string.
        assertEquals("M1|M2", latest.getScreenShot());
        assertEquals("v1.0", version.getUserVersion());
        assertEquals(1539173186, version.getCommitTime());
    }

    @Test
    void testers() throws Exception {
        AuthorizerBindTesterInput bind = new AuthorizerBindTesterInput();
        bind.setWechatId("tester");
        AuthorizerUnbindTesterInput unbind = new AuthorizerUnbindTesterInput();
        unbind.setUserStr("USERSTR");
        AuthorizerGetMemberInput members = new AuthorizerGetMemberInput();
        members.setAction("get_experiencer");
        // The replies answer bindTester, unbindTester and getMembers, in that order. unbind is
        // given USERSTR directly rather than the value the bind reply returns.
        vendor.reply("{\"errcode\":0,\"errmsg\":\"ok\",\"userstr\":\"USERSTR\"}");
        vendor.reply(OK);
        vendor.reply("{\"errcode\":0,\"errmsg\":\"ok\",\"members\":[{\"userstr\":\"USERSTR\"}]}");

        String userStr = authorizer.bindTester("AAT", bind).getUserStr();
        assertFalse(authorizer.unbindTester("AAT", unbind).hasError());
        AuthorizerGetMemberOutput listed = authorizer.getMembers("AAT", members);

        // bindTester sends wechatId as wechatid, and unbindTester sends userStr as userstr.
        assertEquals("tester", json(vendor.take()).get("wechatid").asText());
        assertEquals("USERSTR", json(vendor.take()).get("userstr").asText());
        RecordedRequest request = vendor.take();
        assertEquals("/wxa/memberauth?access_token=AAT", request.getPath());
        assertEquals("get_experiencer", json(request).get("action").asText());
        assertEquals("USERSTR", userStr);
        assertEquals("USERSTR", listed.getMembers().get(0).getUserStr());
        // ExperienceWeappQRCodeURL makes no request. The token comes first, and the page path is
        // percent-encoded, so pages/index?a=1 becomes pages%2Findex%3Fa%3D1.
        assertEquals("https://api.weixin.qq.com/wxa/get_qrcode?access_token=AAT&path=pages%2Findex%3Fa%3D1",
                ExperienceWeappQRCodeURL.of("AAT").path("pages/index?a=1").toString());
    }
}
