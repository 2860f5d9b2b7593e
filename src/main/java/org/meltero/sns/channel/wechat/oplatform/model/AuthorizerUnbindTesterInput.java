/*
 * Models the request body for removing a tester from an authorizer. It carries two optional
 * identifiers, wechatid and userstr, sent under those exact lowercase keys.
 */
package org.meltero.sns.channel.wechat.oplatform.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import org.springframework.lang.Nullable;

@Data
@NoArgsConstructor
@ToString
public class AuthorizerUnbindTesterInput {
    @JsonProperty("wechatid")
    @Nullable
    private String wechatid;
    /**
     * The Java name is camel case, but the wire key is the all-lowercase userstr. The annotations
     * on both the field and the setter keep that mapping.
     */
    @JsonProperty("userstr")
    @Nullable
    private String userStr;

    @Nullable
    public String getWechatid() {
        return wechatid;
    }

    @Nullable
    public String getUserStr() {
        return userStr;
    }

    @JsonProperty("wechatid")
    public void setWechatid(@Nullable String wechatid) {
        this.wechatid = wechatid;
    }

    @JsonProperty("userstr")
    public void setUserStr(@Nullable String userStr) {
        this.userStr = userStr;
    }
}
