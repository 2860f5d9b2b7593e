package org.meltero.sns.wechat.data;

/**
 * Returned by WechatApp.type() to tell the kinds of application apart.
 */
public enum WechatAppType {
    
    /** 公众号 */
    OFFIACCOUNT,

    /** 小程序 */
    WEAPP,

    /** 开放平台 */
    OPLATFORM;
}
