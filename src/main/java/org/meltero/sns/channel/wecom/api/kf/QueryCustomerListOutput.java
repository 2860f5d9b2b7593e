/*
 * Response body for a customer list query, holding customer entries and a list of external user
 * ids.
 */
package org.meltero.sns.channel.wecom.api.kf;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

@Data
public class QueryCustomerListOutput {
    /**
     * Read from customer_list by the snake_case naming set on the decoder's mapper.
     */
    private List<ExternalCustomerOutput> customerList;
    /**
     * Named explicitly because snake_case would turn invalidExternalUserId into
     * invalid_external_user_id, which differs from the response field.
     */
    @JsonProperty("invalid_external_userid")
    private List<String> invalidExternalUserId;
}
