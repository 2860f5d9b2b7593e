/*
 * Builds the Feign client for WechatPlatformAuthorizerClient against api.weixin.qq.com.
 * SpringMvcContract reads the interface's annotations. One Jackson mapper both encodes request
 * bodies and decodes replies, so both use the same naming. Each getObject call makes a new mapper
 * and a new client.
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

public class WechatPlatformAuthorizerClientProvider implements ObjectFactory<WechatPlatformAuthorizerClient> {

    @Override
    @NonNull
    public WechatPlatformAuthorizerClient getObject() throws BeansException {
        ObjectMapper objectMapper = new ObjectMapper();
        // Lets replies carry keys the model types don't declare without failing the decode.
        objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        // Turns camelCase fields into snake_case keys, such as mediaId into media_id, in both
        // directions. Names set explicitly with @JsonProperty are left as written.
        objectMapper.setPropertyNamingStrategy(PropertyNamingStrategies.SNAKE_CASE);
        return Feign.builder()
                .contract(new SpringMvcContract())
                .encoder(new JacksonEncoder(objectMapper))
                .decoder(new JacksonDecoder(objectMapper))
                .target(WechatPlatformAuthorizerClient.class, "https://api.weixin.qq.com");
    }

}
