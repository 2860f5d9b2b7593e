/*
 * Spring ObjectFactory that builds a Feign client for WechatOffiaccountClient aimed at the WeChat
 * API host. Each getObject call creates a new ObjectMapper and a new client. The injected
 * AccessTokenProvider is asked for a token on every request, so a changed token is picked up
 * without rebuilding the client.
 */
package org.meltero.sns.channel.wechat.offiaccount;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;

import feign.Feign;
import feign.RequestInterceptor;
import feign.RequestTemplate;
import feign.jackson.JacksonDecoder;
import feign.jackson.JacksonEncoder;

import org.meltero.sns.channel.wechat.offiaccount.support.WechatContract;
import org.meltero.sns.channel.wechat.support.AccessTokenProvider;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.ObjectFactory;

public class WechatOffiaccountClientProvider implements ObjectFactory<WechatOffiaccountClient> {


    private AccessTokenProvider accessTokenProvider;


    public WechatOffiaccountClientProvider(AccessTokenProvider accessTokenProvider) {
        this.accessTokenProvider = accessTokenProvider;
    }


    @Override
    public WechatOffiaccountClient getObject() throws BeansException {
        var objectMapper = new ObjectMapper();
        // WeChat responses can carry keys the model classes lack; ignoring them keeps decoding
        // from failing.
        objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        // Java field names map to snake_case JSON keys in both directions, e.g. outTradeNo becomes
        // out_trade_no.
        objectMapper.setPropertyNamingStrategy(PropertyNamingStrategies.SNAKE_CASE);

        return Feign.builder().contract(new WechatContract())
                .encoder(new JacksonEncoder(objectMapper))
                .decoder(new JacksonDecoder(objectMapper))
                .requestInterceptor(new RequestInterceptor() {
                    @Override
                    public void apply(RequestTemplate template) {
                        // Runs before each request, so accessTokenProvider.get() is called once
                        // per call and keeping the token fresh is the provider's job.
                        template.query("access_token", accessTokenProvider.get());
                    }
                })
                .target(WechatOffiaccountClient.class, "https://api.weixin.qq.com");
    }
}
