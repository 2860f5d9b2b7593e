/*
 * Two POST calls whose input objects are sent as JSON bodies; with the provider's interceptor,
 * each request also carries access_token in its query string.
 */
package org.meltero.sns.channel.wecom.api.kf;

import org.meltero.sns.channel.wecom.common.Message;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

public interface WecomKFHttpClient {

    @PostMapping("/cgi-bin/kf/add_contact_way")
    Message<ContactWay> addContactWay(@RequestBody final AddContactWayInput input);


    @PostMapping("/cgi-bin/kf/customer/batchget")
    Message<QueryCustomerListOutput> findAllCustomers(@RequestBody final QueryCustomerListInput input);
}
