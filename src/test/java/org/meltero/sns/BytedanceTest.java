/*
 * Drives a BytedanceClient from BytedanceClientProvider against JSON replies queued on the vendor
 * extension. Each test queues one success reply and one failure reply, makes two calls in that
 * order, and inspects the first recorded request. It then checks how each reply maps onto hasError
 * and getChannelError. The failure replies take four shapes: a plain errcode, an error flag
 * together with an errcode, a top-level code with message, and a numeric error with message. In
 * all four, the numeric code is expected back as a String, for example 40015 becoming "40015".
 */
package org.meltero.sns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.meltero.sns.VendorStandIn.json;

import java.util.List;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.meltero.sns.channel.bytedance.BytedanceClient;
import org.meltero.sns.channel.bytedance.BytedanceClientProvider;
import org.meltero.sns.channel.bytedance.model.AccessTokenOutput;
import org.meltero.sns.channel.bytedance.model.CensorImageInput;
import org.meltero.sns.channel.bytedance.model.CensorImageOutput;
import org.meltero.sns.channel.bytedance.model.CensorTextInput;
import org.meltero.sns.channel.bytedance.model.CensorTextOutput;
import org.meltero.sns.channel.bytedance.model.JSCode2Session;

class BytedanceTest {

    @RegisterExtension
    final VendorStandIn vendor = new VendorStandIn();

    final BytedanceClient bytedance = new BytedanceClientProvider().getObject();

    @Test
    void accessToken() throws Exception {
        // An errcode of 0 with an empty errmsg must count as no error.
        vendor.reply("{\"errcode\":0,\"errmsg\":\"\",\"access_token\":\"TOKEN\",\"expires_in\":7200}");
        vendor.reply("{\"errcode\":40015,\"errmsg\":\"bad appid\"}");

        AccessTokenOutput token = bytedance.getAccessToken("APPID", "SECRET");

        // The whole path and query are compared, so this assertion also fixes the parameter order
        // grant_type, appid, secret.
        assertEquals("/api/apps/token?grant_type=client_credential&appid=APPID&secret=SECRET", vendor.take().getPath());
        assertEquals("TOKEN", token.getAccessToken());
        assertEquals(7200, token.getExpiresIn());
        assertFalse(token.hasError());
        AccessTokenOutput failed = bytedance.getAccessToken("BAD", "SECRET");
        assertTrue(failed.hasError());
        assertEquals("40015", failed.getChannelError().getCode());
        assertEquals("bad appid", failed.getChannelError().getMessage());
    }

    @Test
    void login() throws Exception {
        // The success reply has error 0 and no errcode. The failure reply has both error 1 and
        // errcode 40014, and the test expects code 40014 with the message "bad code", which errmsg
        // and message both hold.
        vendor.reply("{\"error\":0,\"session_key\":\"KEY\",\"openid\":\"OPENID\",\"anonymous_openid\":\"ANON\",\"unionid\":\"UNION\"}");
        vendor.reply("{\"error\":1,\"errcode\":40014,\"errmsg\":\"bad code\",\"message\":\"bad code\"}");

        // Both calls run before take, so the first recorded request belongs to the CODE call.
        JSCode2Session session = bytedance.code2Session("APPID", "SECRET", "CODE", "ANONCODE");
        JSCode2Session failed = bytedance.code2Session("APPID", "SECRET", "BAD", "ANONCODE");

        assertEquals("/api/apps/jscode2session?appid=APPID&secret=SECRET&code=CODE&anonymous_code=ANONCODE", vendor.take().getPath());
        assertFalse(session.hasError());
        assertEquals("KEY", session.getSessionKey());
        assertEquals("OPENID", session.getOpenid());
        assertEquals("ANON", session.getAnonymousOpenid());
        // The reply key unionid is read through getUnionId.
        assertEquals("UNION", session.getUnionId());
        assertTrue(failed.hasError());
        assertEquals("40014", failed.getChannelError().getCode());
        assertEquals("bad code", failed.getChannelError().getMessage());
    }

    @Test
    void textCheck() throws Exception {
        // One task with the content hello; the request body must carry it at /tasks/0/content.
        CensorTextInput.Task task = new CensorTextInput.Task();
        task.setContent("hello");
        CensorTextInput input = new CensorTextInput();
        input.setTasks(List.of(task));
        // The success reply has no top-level code. Its single item has one predict with hit false
        // and one with hit true, and in this case isPredictHit is true for that item. The null
        // data_id and target, and a predict without target, must still decode.
        vendor.reply("{\"log_id\":\"L\",\"data\":[{\"code\":0,\"task_id\":\"T\",\"data_id\":null,\"predicts\":"
                + "[{\"prob\":1,\"hit\":false,\"target\":null,\"model_name\":\"short_content_antidirt\"},{\"prob\":1,\"hit\":true,\"model_name\":\"porn\"}]}]}");
        // Failure shape: a top-level numeric code with a message.
        vendor.reply("{\"log_id\":\"L\",\"code\":401,\"message\":\"bad token\"}");

        CensorTextOutput output = bytedance.censorText("TOKEN", input);
        CensorTextOutput failed = bytedance.censorText("BAD", input);

        RecordedRequest request = vendor.take();
        assertEquals("POST /api/v2/tags/text/antidirt", request.getMethod() + " " + request.getPath());
        // The token is sent in the X-Token header, not in the body or the query.
        assertEquals("TOKEN", request.getHeader("X-Token"));
        assertTrue(request.getHeader("Content-Type").startsWith("application/json"));
        // json parses the recorded body into a tree, so the test reads one path instead of
        // comparing the whole string.
        assertEquals("hello", json(request).at("/tasks/0/content").asText());
        assertFalse(output.hasError());
        assertEquals("T", output.getData().get(0).getTaskId());
        assertTrue(output.getData().get(0).isPredictHit());
        assertTrue(failed.hasError());
        assertEquals("401", failed.getChannelError().getCode());
        assertEquals("bad token", failed.getChannelError().getMessage());
    }

    @Test
    void imageCheck() throws Exception {
        CensorImageInput input = new CensorImageInput();
        input.setAppId("APPID");
        input.setAccessToken("TOKEN");
        input.setImage("https://img/1.png");
        // error 0 with every predict missed must give no error and isPredictHit false.
        vendor.reply("{\"error\":0,\"message\":\"image censor success\",\"predicts\":[{\"model_name\":\"porn\",\"hit\":false},{\"model_name\":\"ad\",\"hit\":false}]}");
        // In this failure shape, a nonzero error field comes with a message.
        vendor.reply("{\"error\":2,\"message\":\"bad image\"}");

        CensorImageOutput output = bytedance.censorImage(input);
        CensorImageOutput failed = bytedance.censorImage(input);

        RecordedRequest request = vendor.take();
        assertEquals("POST /api/apps/censor/image", request.getMethod() + " " + request.getPath());
        assertTrue(request.getHeader("Content-Type").startsWith("application/json"));
        // The exact body string is compared. This fixes the key order image, app_id, access_token,
        // image_data and requires the unset image_data to be written as null. Reordering the
        // serialized keys or dropping nulls breaks this assertion.
        assertEquals("{\"image\":\"https://img/1.png\",\"app_id\":\"APPID\",\"access_token\":\"TOKEN\",\"image_data\":null}", request.getBody().readUtf8());
        assertFalse(output.hasError());
        assertFalse(output.isPredictHit());
        assertTrue(failed.hasError());
        assertEquals("2", failed.getChannelError().getCode());
        assertEquals("bad image", failed.getChannelError().getMessage());
    }
}
