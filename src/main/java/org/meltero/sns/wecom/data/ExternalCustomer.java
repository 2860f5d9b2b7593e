/*
 * Customer record read from the back end's JSON, with keys that match the field names, such as
 * externalUserId.
 */
package org.meltero.sns.wecom.data;

import lombok.Data;

/**
 * 外部客户
 */
@Data
public class ExternalCustomer {

    private String externalUserId;

    private String nickname;

    private String avatar;

    /**
     * 0 未知, 1 男性, 2 女性
     */
    private Integer gender;

    private String unionId;
}
