/*
 * Builds a Feign HTTP client for WechatCredentialClient, with one Jackson mapper shared by the
 * request encoder and the response decoder, and every request aimed at the fixed API base address.
 */
package org.meltero.sns.channel.wechat.support;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;

import feign.Feign;
import feign.jackson.JacksonDecoder;
import feign.jackson.JacksonEncoder;

import org.meltero.sns.channel.wechat.offiaccount.support.WechatContract;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.ObjectFactory;

public class WechatCredentialClientProvider implements ObjectFactory<WechatCredentialClient> {
    @Override
    public WechatCredentialClient getObject() throws BeansException {
        // Each getObject call creates a new mapper and a new client; nothing is cached.
        final ObjectMapper objectMapper = new ObjectMapper();
        // Without this, any response field that the model classes do not declare would make
        // decoding fail.
        objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        // Snake case maps a property such as accessToken to access_token in both directions, so
        // models need no per-field annotations.
        objectMapper.setPropertyNamingStrategy(PropertyNamingStrategies.SNAKE_CASE);
        return Feign.builder()
                .contract(new WechatContract())
                .encoder(new JacksonEncoder(objectMapper))
                .decoder(new JacksonDecoder(objectMapper))
                .target(WechatCredentialClient.class, "https://api.weixin.qq.com");
    }
}
