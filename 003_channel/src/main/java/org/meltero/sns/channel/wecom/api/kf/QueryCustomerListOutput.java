package org.meltero.sns.channel.wecom.api.kf;

import java.util.List;

import lombok.Data;

@Data
public class QueryCustomerListOutput {
    private List<ExternalCustomerOutput> customerList;
    /**
     * Under snake_case naming this field is read from invalid_external_user_id.
     */
    private List<String> invalidExternalUserId;
}
