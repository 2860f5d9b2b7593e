/*
 * Declares the call that fetches a token: a GET to /cgi-bin/gettoken with corp id and secret as
 * query parameters, decoded into a Message envelope.
 */
package org.meltero.sns.channel.wecom;

import org.meltero.sns.channel.wecom.api.Token;
import org.meltero.sns.channel.wecom.common.Message;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

public interface WecomCredentialClient {

    @GetMapping("/cgi-bin/gettoken")
    Message<Token> getToken(@RequestParam(name = "corpid")final String corpId, @RequestParam(name = "corpsecret")final String corpSecret);
    
}
