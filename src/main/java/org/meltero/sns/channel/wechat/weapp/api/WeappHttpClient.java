/*
 * Declares the HTTP endpoints as a Feign interface. Each method is a POST whose path is resolved
 * against the base URL set by the provider, with the argument sent as a JSON request body and the
 * reply decoded into the declared return type.
 */
package org.meltero.sns.channel.wechat.weapp.api;

import feign.Response;

import org.meltero.sns.channel.wechat.common.Message;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

public interface WeappHttpClient {

    @PostMapping("/wxa/queryscheme")
    QueryURLSchemeOutput queryURLScheme(@RequestBody QueryURLSchemeInput input);

    @PostMapping("/wxa/generatescheme")
    GenerateURLSchemeOutput generateURLScheme(@RequestBody GenerateURLSchemeInput input);

    @PostMapping("/wxa/generate_urllink")
    URLLinkGenerateOutput generateURLLink(@RequestBody URLLinkGenerateInput input);

    /**
     * A raw Response is returned, so no JSON decoding happens for this call.
     */
    @PostMapping("/wxa/getwxacodeunlimit")
    Response generateUnlimitedQRCode(@RequestBody WeappUnlimitedQRCodeInput input);

    @PostMapping("/wxa/msg_sec_check")
    Message<MsgSecCheck> checkMsgSec(@RequestBody MsgSecCheckInput input);

    @PostMapping("/wxa/media_check_async")
    Message<MediaCheck> checkMedia(@RequestBody MediaCheckInput input);

    @PostMapping("/cgi-bin/message/custom/send")
    Message<Void> send(@RequestBody SendCustomMessageInput input);

}
