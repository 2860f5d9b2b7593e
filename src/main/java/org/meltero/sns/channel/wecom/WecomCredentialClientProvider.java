/*
 * Builds a Feign proxy for the token-fetch interface using a snake_case, unknown-field-tolerant
 * Jackson mapper. Unlike WecomClientProvider it attaches no access-token interceptor, so requests
 * carry only the corp id and secret, and it registers no java.time module. Each getObject call
 * builds a new mapper and proxy.
 */
package org.meltero.sns.channel.wecom;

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

public class WecomCredentialClientProvider implements ObjectFactory<WecomCredentialClient>{

    @Override
    public @NonNull WecomCredentialClient getObject() throws BeansException {
        final ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        objectMapper.setPropertyNamingStrategy(PropertyNamingStrategies.SNAKE_CASE);
        return Feign.builder()
                    .contract(new SpringMvcContract())
                    .encoder(new JacksonEncoder(objectMapper))
                    .decoder(new JacksonDecoder(objectMapper))
                    .target(WecomCredentialClient.class, "https://qyapi.weixin.qq.com");
    }
    
}
