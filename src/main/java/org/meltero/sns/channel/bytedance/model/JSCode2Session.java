/*
 * Holds the login-code exchange result: session key, openid, anonymous openid and unionid,
 * alongside two sets of error fields. hasError looks at the numeric error field, while
 * getChannelError reports errCode and errMsg.
 */
package org.meltero.sns.channel.bytedance.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.meltero.sns.channel.SNSChannelError;

@Getter
@Setter
@ToString
public class JSCode2Session implements ErrorMessage {

    /**
     * 错误码，0为成功
     */
    private long error;

    /**
     * 错误信息
     */
    private String message;

    /**
     * 错误码
     */
    @JsonProperty("errcode")
    private Integer errCode;

    /**
     * 错误描述
     */
    @JsonProperty("errmsg")
    private String errMsg;

    /**
     * 用于解密开放数据中的 encryptedData 字段
     */
    @JsonProperty("session_key")
    private String sessionKey;

    /**
     * 粉丝的openid
     */
    @JsonProperty("openid")
    private String openid;

    /**
     * 未登录粉丝生成的匿名 openid
     */
    @JsonProperty("anonymous_openid")
    private String anonymousOpenid;

    /**
     * 开发者主体下应用的粉丝的统一标识
     */
    @JsonProperty("unionid")
    private String unionId;


    @Override
    public boolean hasError() {
        // Any nonzero value, including a negative one, counts as failure.
        return error != 0;
    }

    @Override
    public SNSChannelError getChannelError() {
        // Reads errcode and errmsg rather than error and message; a null errCode yields the string
        // "null".
        return SNSChannelError.builder()
                .code(String.valueOf(errCode))
                .message(errMsg)
                .build();
    }
}
