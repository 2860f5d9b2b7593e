/*
 * Builds Alipay SDK clients from a validated configuration. The Config fields supply the
 * per-account values. The class constants fix the message format, charset and signature type for
 * every client it builds.
 */
package org.meltero.sns.channel.alipay;

import com.alipay.api.AlipayClient;
import com.alipay.api.DefaultAlipayClient;

import javax.validation.constraints.NotBlank;

import org.meltero.sns.channel.AbstractClientFactory;

public class AlipayClientFactory
  extends AbstractClientFactory<AlipayClient, AlipayClientFactory.Config> {

  public static final String TARGET = "https://openapi.alipay.com/gateway.do";

  public static final String FORMAT = "json";

  public static final String CHARSET = "GBK";

  public static final String SIGN_TYPE = "RSA2";

  @Override
  public AlipayClient newClient(final Config config) {
    // The argument order follows the DefaultAlipayClient constructor: endpoint, app id, private
    // key, format, charset, Alipay public key, sign type. Reordering these would pass keys in the
    // wrong slots.
    return new DefaultAlipayClient(config.endpoint,
      config.appId, config.privateKey, FORMAT, CHARSET, config.alipayPublicKey, SIGN_TYPE);
  }

  public static final class Config {
    @NotBlank
    private String endpoint;
    @NotBlank
    private String appId;
    @NotBlank
    private String privateKey;
    @NotBlank
    private String alipayPublicKey;

    public String getEndpoint() {
      return endpoint;
    }

    public String getAppId() {
      return appId;
    }

    public String getPrivateKey() {
      return privateKey;
    }

    public String getAlipayPublicKey() {
      return alipayPublicKey;
    }

    public void setEndpoint(String endpoint) {
      this.endpoint = endpoint;
    }

    public void setAppId(String appId) {
      this.appId = appId;
    }

    public void setPrivateKey(String privateKey) {
      this.privateKey = privateKey;
    }

    public void setAlipayPublicKey(String alipayPublicKey) {
      this.alipayPublicKey = alipayPublicKey;
    }
  }
}
