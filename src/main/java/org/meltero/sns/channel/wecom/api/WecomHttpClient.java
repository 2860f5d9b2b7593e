/*
 * Ticket lookups: getCorpTicket sends no parameters, getTicket sends its type as a query
 * parameter; the interceptor adds access_token to both.
 */
package org.meltero.sns.channel.wecom.api;

import org.meltero.sns.channel.wecom.common.Message;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

public interface WecomHttpClient {
    @GetMapping("/cgi-bin/get_jsapi_ticket")
    Message<Ticket> getCorpTicket();
    
    @GetMapping("/cgi-bin/ticket/get")
    Message<Ticket> getTicket(@RequestParam(name = "type")final String type);
}
