/*
 * Checks one credential call end to end: getCredential must send a GET to /cgi-bin/token with
 * grant_type, appid and secret in that query order, and map access_token and expires_in from the
 * reply.
 */
package org.meltero.sns;

import static org.junit.jupiter.api.Assertions.assertEquals;

import okhttp3.mockwebserver.RecordedRequest;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.meltero.sns.channel.wechat.offiaccount.model.GetClientCredential;
import org.meltero.sns.channel.wechat.support.WechatCredentialClientProvider;

class WechatCredentialTest {

    @RegisterExtension
    final VendorStandIn vendor = new VendorStandIn();

    @Test
    void appAccessToken() throws Exception {
        vendor.reply("{\"access_token\":\"TOKEN\",\"expires_in\":7200}");

        // The client is built inline from its no-argument provider.
        GetClientCredential credential = new WechatCredentialClientProvider().getObject().getCredential("APPID", "SECRET");

        RecordedRequest request = vendor.take();
        assertEquals("GET", request.getMethod());
        assertEquals("/cgi-bin/token?grant_type=client_credential&appid=APPID&secret=SECRET", request.getPath());
        assertEquals("TOKEN", credential.getAccessToken());
        assertEquals(7200, credential.getExpiresIn());
    }
}
