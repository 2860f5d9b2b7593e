/*
 * Thin facade over WeappHttpClient: each public method forwards its input unchanged to the
 * same-named HTTP client method and returns that result as is, with no validation, retries or
 * error mapping. Serialization, the base URL and access-token handling all live in the client
 * built by WechatWeappClientProvider, so this class holds no state beyond that one reference.
 */
package org.meltero.sns.channel.wechat.weapp;

import feign.Response;

import org.meltero.sns.channel.wechat.common.Message;
import org.meltero.sns.channel.wechat.weapp.api.GenerateURLSchemeInput;
import org.meltero.sns.channel.wechat.weapp.api.GenerateURLSchemeOutput;
import org.meltero.sns.channel.wechat.weapp.api.MediaCheck;
import org.meltero.sns.channel.wechat.weapp.api.MediaCheckInput;
import org.meltero.sns.channel.wechat.weapp.api.MsgSecCheck;
import org.meltero.sns.channel.wechat.weapp.api.MsgSecCheckInput;
import org.meltero.sns.channel.wechat.weapp.api.QueryURLSchemeInput;
import org.meltero.sns.channel.wechat.weapp.api.QueryURLSchemeOutput;
import org.meltero.sns.channel.wechat.weapp.api.SendCustomMessageInput;
import org.meltero.sns.channel.wechat.weapp.api.URLLinkGenerateInput;
import org.meltero.sns.channel.wechat.weapp.api.URLLinkGenerateOutput;
import org.meltero.sns.channel.wechat.weapp.api.WeappHttpClient;
import org.meltero.sns.channel.wechat.weapp.api.WeappUnlimitedQRCodeInput;

public class WechatWeappClient {

    private WeappHttpClient httpClient;

    /**
     * The client is stored without a null check, so a null argument only shows up as a
     * NullPointerException on the first call.
     */
    public WechatWeappClient(final WeappHttpClient httpClient) {
        this.httpClient = httpClient;
    }

    public QueryURLSchemeOutput queryURLScheme(final QueryURLSchemeInput input) {
        return httpClient.queryURLScheme(input);
    }

    public GenerateURLSchemeOutput generateURLScheme(final GenerateURLSchemeInput input) {
        return httpClient.generateURLScheme(input);
    }

    public URLLinkGenerateOutput generateURLLink(final URLLinkGenerateInput input) {
        return httpClient.generateURLLink(input);
    }

    /**
     * Returns the undecoded Feign Response instead of a mapped object, so the caller reads the
     * body itself and should close the Response to release the connection.
     */
    public Response generateUnlimitedQRCode(final WeappUnlimitedQRCodeInput input) {
        return httpClient.generateUnlimitedQRCode(input);
    }

    public Message<MsgSecCheck> checkMsgSec(final MsgSecCheckInput input) {
        return httpClient.checkMsgSec(input);
    }

    public Message<MediaCheck> checkMedia(final MediaCheckInput input) {
        return httpClient.checkMedia(input);
    }

    public Message<Void> send(final SendCustomMessageInput input) {
        return httpClient.send(input);
    }

}
