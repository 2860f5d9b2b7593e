/*
 * Carries the Bytedance app access token reply and reports failure through the ErrorMessage
 * contract: hasError tests errCode, and getChannelError packs errCode and errMsg into an
 * SNSChannelError for callers.
 */
package org.meltero.sns.channel.bytedance.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.meltero.sns.channel.SNSChannelError;

/**
 * The app access token reply; errcode 0 means success.
 */
@Getter
@Setter
@ToString
public class AccessTokenOutput implements ErrorMessage {

    /**
     * 错误码
     */
    @JsonProperty("errcode")
    private int errCode;

    /**
     * 错误信息
     */
    @JsonProperty("errmsg")
    private String errMsg;

    /**
     * 获取的 access_token
     */
    @JsonProperty("access_token")
    private String accessToken;

    /**
     * access_token 有效时间，单位：秒
     */
    @JsonProperty("expires_in")
    private long expiresIn;

    @Override
    public boolean hasError() {
        // A reply without errcode leaves the int at its default 0, so it reads as success.
        return errCode != 0;
    }

    @Override
    public SNSChannelError getChannelError() {
        // The int code is turned into text, for example 5 becomes "5"; errMsg is passed along as
        // decoded.
        return SNSChannelError.builder()
                .code(String.valueOf(errCode))
                .message(errMsg)
                .build();
    }
}
