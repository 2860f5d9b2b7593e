/*
 * Fluent builder for the WeChat QR-code login URL: each setter stores one value and returns the
 * same instance, and build encodes the values as query parameters on the fixed endpoint.
 */
package org.meltero.sns.channel.wechat.oplatform;

import io.netty.handler.codec.http.QueryStringEncoder;

/**
 * 接入第三方应用的扫码登录 https://open.weixin.qq.com/connect/qrconnect
 */
public class WechatQRConnectURL {

  private static String URL = "https://open.weixin.qq.com/connect/qrconnect";

  public static final String SCOPE_LOGIN = "snsapi_login";

  private String appId;

  private String redirectUri;

  /**
   * Fixed to code, since no setter changes it.
   */
  private String responseType = "code";

  private String scope;

  private String state;

  public static WechatQRConnectURL builder() {
    return new WechatQRConnectURL();
  }

  public WechatQRConnectURL appId(String appId) {
    this.appId = appId;
    return this;
  }

  public WechatQRConnectURL redirectUri(String redirectUri) {
    this.redirectUri = redirectUri;
    return this;
  }

  public WechatQRConnectURL scope(String scope) {
    this.scope = scope;
    return this;
  }

  public WechatQRConnectURL state(String state) {
    this.state = state;
    return this;
  }

  public String build() {
    QueryStringEncoder encoder = new QueryStringEncoder(URL);
    encoder.addParam("appid", appId);
    encoder.addParam("redirect_uri", redirectUri);
    encoder.addParam("response_type", responseType);
    encoder.addParam("scope", scope);
    // state is optional and is left out of the query when null.
    if (state != null) {
      encoder.addParam("state", state);
    }
    // The fragment is appended after encoding, so it is not percent-encoded, giving for example
    // ...&scope=snsapi_login#wechat_redirect.
    return encoder.toString() + "#wechat_redirect";
  }
}
