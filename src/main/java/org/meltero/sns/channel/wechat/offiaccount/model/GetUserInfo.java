/*
 * Decodes a user's profile beside the inherited error fields; equals, hashCode and toString
 * include those fields too.
 */
package org.meltero.sns.channel.wechat.offiaccount.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.meltero.sns.channel.wechat.common.ErrorMessage;

/**
 * A user's basic information.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GetUserInfo extends ErrorMessage {

    @JsonProperty("openid")
    private String openid;

    @JsonProperty("nickname")
    private String nickname;

    /**
     * 1 男性, 2 女性, 0 未知
     */
    @JsonProperty("sex")
    private int sex;

    @JsonProperty("province")
    private String province;

    @JsonProperty("city")
    private String city;

    @JsonProperty("country")
    private String country;

    /**
     * Bound to the all-lowercase headimgurl key, not a camelCase one.
     */
    @JsonProperty("headimgurl")
    private String headImgUrl;

    /**
     * Left null when the reply has no privilege key.
     */
    @JsonProperty("privilege")
    private List<String> privilege;

    /**
     * Read from unionid; null when the reply omits it.
     */
    @JsonProperty("unionid")
    private String unionId;

}
