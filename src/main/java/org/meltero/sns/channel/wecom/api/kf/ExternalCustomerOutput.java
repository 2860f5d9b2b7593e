package org.meltero.sns.channel.wecom.api.kf;

import lombok.Data;

/**
 * One customer of customer/batchget; field names map to snake_case keys.
 */
@Data
public class ExternalCustomerOutput {
    private String externalUserid;
    private String nickname;
    private String avatar;
    /**
     * 0 未知, 1 男性, 2 女性
     */
    private Integer gender;
    private String unionid;
    private EnterSessionContextOutput enterSessionContext;
}
