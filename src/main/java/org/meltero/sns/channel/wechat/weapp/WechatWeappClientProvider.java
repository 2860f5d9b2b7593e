/*
 * Builds WechatWeappClient instances as a Spring ObjectFactory, so each getObject call assembles a
 * fresh ObjectMapper and Feign proxy instead of reusing one. The proxy reads the Spring MVC
 * annotations on WeappHttpClient, encodes and decodes JSON through the mapper, and stamps each
 * outgoing request with an access token from the injected AccessTokenProvider.
 */
package org.meltero.sns.channel.wechat.weapp;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;

import feign.Feign;
import feign.RequestInterceptor;
import feign.RequestTemplate;
import feign.jackson.JacksonDecoder;
import feign.jackson.JacksonEncoder;

import org.meltero.sns.channel.wechat.support.AccessTokenProvider;
import org.meltero.sns.channel.wechat.weapp.api.WeappHttpClient;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.ObjectFactory;
import org.springframework.cloud.openfeign.support.SpringMvcContract;
import org.springframework.lang.NonNull;

public class WechatWeappClientProvider implements ObjectFactory<WechatWeappClient> {

    private AccessTokenProvider accessTokenProvider;

    public WechatWeappClientProvider(final AccessTokenProvider accessTokenProvider) {
        this.accessTokenProvider = accessTokenProvider;
    }

    @Override
    @NonNull
    public WechatWeappClient getObject() throws BeansException {
        ObjectMapper objectMapper = new ObjectMapper();
        // Response fields that the models don't declare are skipped instead of failing decoding.
        objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        // Fields without an explicit JsonProperty map to snake_case names, so createTime becomes
        // create_time.
        objectMapper.setPropertyNamingStrategy(PropertyNamingStrategies.SNAKE_CASE);

        // SpringMvcContract is what lets Feign interpret the PostMapping and RequestBody
        // annotations on WeappHttpClient.
        WeappHttpClient httpClient = Feign.builder()
            .contract(new SpringMvcContract())
            .encoder(new JacksonEncoder(objectMapper))
            .decoder(new JacksonDecoder(objectMapper))
            .requestInterceptor(new RequestInterceptor() {
                public void apply(RequestTemplate template) {
                    // The token is fetched on every request, not once per client, and is sent as
                    // the access_token query parameter.
                    template.query("access_token", accessTokenProvider.get());
                }
            })
            .target(WeappHttpClient.class, "https://api.weixin.qq.com");

        return new WechatWeappClient(httpClient);
    }

}
