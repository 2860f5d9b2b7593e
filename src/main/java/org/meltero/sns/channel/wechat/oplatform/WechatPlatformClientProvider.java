/*
 * Builds a Feign client for the WeChat API host, reading Spring MVC mapping annotations from
 * WechatPlatformClient and converting request and response bodies with a Jackson mapper. Each call
 * to getObject creates a new mapper and a new client.
 */
package org.meltero.sns.channel.wechat.oplatform;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;

import feign.Feign;
import feign.jackson.JacksonDecoder;
import feign.jackson.JacksonEncoder;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.ObjectFactory;
import org.springframework.cloud.openfeign.support.SpringMvcContract;
import org.springframework.lang.NonNull;

/**
 * WechatPlatformClient object provider
 */
public class WechatPlatformClientProvider implements ObjectFactory<WechatPlatformClient> {
  @Override
  public @NonNull WechatPlatformClient getObject() throws BeansException {

    ObjectMapper objectMapper = new ObjectMapper();
    // Unknown response fields are ignored, so extra fields in a reply do not make decoding fail.
    objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
    // Snake-case naming maps camel-case fields such as userVersion to user_version, except where a
    // field names itself with JsonProperty.
    objectMapper.setPropertyNamingStrategy(PropertyNamingStrategies.SNAKE_CASE);

    return Feign.builder()
        .contract(new SpringMvcContract())
        .encoder(new JacksonEncoder(objectMapper))
        .decoder(new JacksonDecoder(objectMapper))
        .target(
            WechatPlatformClient.class,
            "https://api.weixin.qq.com"
        );
  }
}
