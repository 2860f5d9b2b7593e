/*
 * Builds a Feign HTTP client for WechatUserClient, pointed at the fixed API base address, with one
 * Jackson mapper shared by the encoder and the decoder.
 */
package org.meltero.sns.channel.wechat.user;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;

import feign.Feign;
import feign.jackson.JacksonDecoder;
import feign.jackson.JacksonEncoder;

import org.meltero.sns.channel.wechat.offiaccount.support.WechatContract;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.ObjectFactory;

public class WechatUserClientProvider implements ObjectFactory<WechatUserClient> {

    @Override
    public WechatUserClient getObject() throws BeansException {
        // Each call makes a new mapper and a new client, so callers wanting one instance must hold
        // on to it.
        final ObjectMapper objectMapper = new ObjectMapper();
        // Fields in a response that GetUserInfo or ErrorMessage do not declare are skipped instead
        // of failing the call.
        objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        // Snake case lets camelCase model properties match snake_case JSON keys without
        // annotations.
        objectMapper.setPropertyNamingStrategy(PropertyNamingStrategies.SNAKE_CASE);
        return Feign.builder()
                .contract(new WechatContract())
                .encoder(new JacksonEncoder(objectMapper))
                .decoder(new JacksonDecoder(objectMapper))
                .target(WechatUserClient.class, "https://api.weixin.qq.com");
    }
}
