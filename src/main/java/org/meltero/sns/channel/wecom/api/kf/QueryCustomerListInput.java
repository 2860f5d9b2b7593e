/*
 * Batch query body; needEnterSessionContext defaults to 0, serialized as
 * need_enter_session_context.
 */
package org.meltero.sns.channel.wecom.api.kf;

import java.util.List;

import lombok.Data;

@Data
public class QueryCustomerListInput {
    private List<String> externalUseridList;
    private int needEnterSessionContext = 0;
}
