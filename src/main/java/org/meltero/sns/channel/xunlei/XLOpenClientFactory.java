package org.meltero.sns.channel.xunlei;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import feign.Feign;
import feign.jackson.JacksonDecoder;

import javax.validation.constraints.NotBlank;

import org.meltero.sns.channel.AbstractClientFactory;
import org.meltero.sns.channel.wechat.offiaccount.support.WechatContract;

/**
 * Builds Xunlei open-platform clients on the endpoint that Config gives. WechatContract adds the
 * fixed parameters that XLOpenClient's methods name.
 */
public class XLOpenClientFactory
  extends AbstractClientFactory<XLOpenClient, XLOpenClientFactory.Config> {

  @Override
  public XLOpenClient newClient(final Config config) {
    final ObjectMapper objectMapper = new ObjectMapper();
    // Replies may carry keys that the models don't declare.
    objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

    return Feign.builder()
      .contract(new WechatContract())
      .decoder(new JacksonDecoder(objectMapper))
      .target(XLOpenClient.class, config.endpoint);
  }

  public static final class Config {
    @NotBlank
    private String endpoint;

    public String getEndpoint() {
      return endpoint;
    }

    public void setEndpoint(String endpoint) {
      this.endpoint = endpoint;
    }
  }
}
