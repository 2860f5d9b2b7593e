/*
 * Response body holding one nullable union id, bound from the JSON key "unionid"; Lombok generates
 * its accessors, equals and toString.
 */
package org.meltero.sns.channel.wechat.api;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

import org.springframework.lang.Nullable;

@Data
public class PaidUnionId {

    /***
     *
     * 用户统一标识。针对一个微信开放平台帐号下的应用，同一用户的 unionid 是唯一的。
     */
    @Nullable
    @JsonProperty("unionid")
    private String unionId;
}
