/*
 * Builds a WecomClient by creating three Feign proxies that share one JSON mapper and each carry a
 * request interceptor adding the access token. getObject builds a fresh mapper and fresh proxies
 * on every call, so nothing is cached between calls. The general and customer-service proxies
 * encode bodies as JSON, while the media proxy uses a form encoder for multipart uploads; all
 * three decode responses with the same Jackson mapper. The token is read from the provider at
 * request time, not when the proxies are built.
 */
package org.meltero.sns.channel.wecom;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import feign.Feign;
import feign.RequestInterceptor;
import feign.RequestTemplate;
import feign.codec.Encoder;
import feign.form.spring.SpringFormEncoder;
import feign.jackson.JacksonDecoder;
import feign.jackson.JacksonEncoder;

import org.meltero.sns.channel.support.AccessTokenProvider;
import org.meltero.sns.channel.wecom.api.WecomHttpClient;
import org.meltero.sns.channel.wecom.api.kf.WecomKFHttpClient;
import org.meltero.sns.channel.wecom.media.WecomMediaHttpClient;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.ObjectFactory;
import org.springframework.cloud.openfeign.support.SpringMvcContract;
import org.springframework.lang.NonNull;

public class WecomClientProvider implements ObjectFactory<WecomClient>{

    private AccessTokenProvider provider;

    /**
     * Static, so every mapper this class builds registers the same module instance.
     */
    private static final JavaTimeModule MODULE = new JavaTimeModule();

    public WecomClientProvider(AccessTokenProvider provider) {
        this.provider = provider;
    }

    /**
     * SpringMvcContract lets the client interfaces use Spring's GetMapping, PostMapping and
     * RequestParam annotations; each proxy gets its own interceptor instance.
     */
    public <T> T createClient(Class<T> clientClass, ObjectMapper objectMapper, Encoder encoder) {
        return Feign.builder()
                    .contract(new SpringMvcContract())
                    .encoder(encoder)
                    .decoder(new JacksonDecoder(objectMapper))
                    .requestInterceptor(new WecomAccessTokenRequestInterceptor())
                    .target(clientClass, "https://qyapi.weixin.qq.com");
    }

    @Override
    public @NonNull WecomClient getObject() throws BeansException {
        final ObjectMapper objectMapper = new ObjectMapper();
        // Lets responses contain fields the target classes do not declare without a decode error.
        objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        // Maps Java field names to snake_case, e.g. externalUseridList to external_userid_list.
        objectMapper.setPropertyNamingStrategy(PropertyNamingStrategies.SNAKE_CASE);
        objectMapper.registerModule(MODULE);

       
        final Encoder jacksonEncoder = new JacksonEncoder(objectMapper);
        final Encoder springFormEncoder = new SpringFormEncoder();

        return new WecomClient(createClient(WecomHttpClient.class, objectMapper, jacksonEncoder), 
            createClient(WecomKFHttpClient.class, objectMapper, jacksonEncoder),
            createClient(WecomMediaHttpClient.class, objectMapper, springFormEncoder));
    }

 
    /**
     * An inner, non-static class so it can read the enclosing instance's token provider.
     */
    private class WecomAccessTokenRequestInterceptor implements RequestInterceptor {

        @Override
        public void apply(final RequestTemplate template) {
            // provider.get() runs on every request, so a token the provider replaces is picked up
            // without rebuilding clients.
            template.query("access_token", provider.get());
        }
        
    }

    
}
