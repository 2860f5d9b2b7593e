package org.meltero.sns.wechat.data;

/**
 * Holds constants only; these scope strings must match the platform's scope names exactly.
 */
public class Wechats {
    
    /** 授权作用域: 仅获取用户openId 静默授权 */
    public static final String SCOPE_BASE = "snsapi_base";

    /** 授权作用域: 用户同意授权，获取用户信息 */
    public static final String SCOPE_USERINFO = "snsapi_userinfo";

}
