package org.meltero.sns.channel.wechat.support;

import lombok.Data;

/**
 * The phone number that WechatGetPhoneNumberEncryptor decrypts.
 */
@Data
public class WechatGetPhoneNumber {

    /**
     * 用户绑定的手机号（国外手机号会有区号）
     */
    private String phoneNumber;

    /**
     * 没有区号的手机号
     */
    private String purePhoneNumber;

    /**
     * 区号
     */
    private String countryCode;
}
