/*
 * Fluent builder for a WeChat web authorization URL: builder() makes a fresh instance, each setter
 * returns that instance for chaining, and build() joins the fields into one query string.
 * response_type is fixed at code and scope defaults to snsapi_base.
 */
package org.meltero.sns.channel.wechat.offiaccount;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

/**
 * 构造微信网页授权链接
 */
public class WechatAuthorizeURI {

    /**
     * Static, so every builder shares the same authorize endpoint.
     */
    private static String url = "https://open.weixin.qq.com/connect/oauth2/authorize";

    private String appid;
    private String redirectUri;
    private String responseType = "code";
    private String scope = SCOPE_BASE;
    private String state;
    /**
     * Null leaves the parameter out of the URL; a set value is printed as true or false.
     */
    private Boolean forcePopup;
    private Boolean forceSnapShot;

    public static final String SCOPE_BASE = "snsapi_base";
    public static final String SCOPE_USERINFO = "snsapi_userinfo";

    public static WechatAuthorizeURI builder() {
        return new WechatAuthorizeURI();
    }

    public WechatAuthorizeURI appid(String appid) {
        this.appid = appid;
        return this;
    }

    public WechatAuthorizeURI redirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
        return this;
    }

    public WechatAuthorizeURI scope(String scope) {
        this.scope = scope;
        return this;
    }

    public WechatAuthorizeURI state(String state) {
        this.state = state;
        return this;
    }

    public WechatAuthorizeURI forcePopup() {
        return forcePopup(true);
    }

    public WechatAuthorizeURI forcePopup(Boolean value) {
        this.forcePopup = value;
        return this;
    }


    public WechatAuthorizeURI forceSnapShot(Boolean value) {
        this.forceSnapShot = value;
        return this;
    }

    public String build() {
        var uri = new StringBuilder();
        uri.append(url);
        uri.append("?");
        uri.append("appid=").append(appid);
        uri.append("&redirect_uri=").append(URLEncoder.encode(redirectUri, StandardCharsets.UTF_8));
        uri.append("&response_type=").append(responseType);

        uri.append("&scope=").append(scope);

        // State is optional and appended unencoded, as are appid and scope.
        if (state != null) {
            uri.append("&state=").append(state);
        }

        if (Objects.nonNull(forcePopup)) {
            uri.append("&forcePopup=").append(forcePopup);
        }

        if (Objects.nonNull(forceSnapShot)) {
            uri.append("&forceSnapShot=").append(forceSnapShot);
        }

        // The #wechat_redirect fragment has to come after every query parameter, so it is appended
        // last.
        uri.append("#wechat_redirect");
        return uri.toString();
    }
}
