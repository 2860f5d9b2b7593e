/*
 * Builds a new Feign implementation of BytedanceClient on each getObject call, so callers get a
 * fresh client rather than a shared one. It picks a direct or local-proxy HTTP client from the
 * proxy flag, uses one Jackson mapper for both request and response bodies, and targets the
 * developer platform base URL. Set proxy before calling getObject, because later changes affect
 * only clients built afterwards.
 */
package org.meltero.sns.channel.bytedance;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;

import feign.Client;
import feign.Feign;
import feign.jackson.JacksonDecoder;
import feign.jackson.JacksonEncoder;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.SocketAddress;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.ObjectFactory;
import org.springframework.cloud.openfeign.support.SpringMvcContract;
import org.springframework.lang.NonNull;

public class BytedanceClientProvider implements ObjectFactory<BytedanceClient> {

    // 是否通过本地HTTP代理（localhost:8888）发送请求
    public boolean proxy;

    @Override
    @NonNull
    public BytedanceClient getObject() throws BeansException {
        Client client;
        // When true, traffic goes through an HTTP proxy at localhost:8888; the local variable
        // named proxy inside this branch shadows the field.
        if (proxy) {
            SocketAddress address = new InetSocketAddress("localhost", 8888);
            Proxy proxy = new Proxy(Proxy.Type.HTTP, address);
            client = new Client.Proxied(null, null, proxy);
        } else {
            // The null SSL factory and hostname verifier leave the JDK's HTTPS defaults in place.
            client = new Client.Default(null, null);
        }

        ObjectMapper objectMapper = new ObjectMapper();
        // Response fields with no matching Java property are ignored instead of failing the
        // decode.
        objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        // Fields without @JsonProperty map to camelCase JSON names, so snake_case names such as
        // log_id need explicit annotations.
        objectMapper.setPropertyNamingStrategy(PropertyNamingStrategies.LOWER_CAMEL_CASE);

        return Feign.builder()
                .client(client)
                .contract(new SpringMvcContract())
                .encoder(new JacksonEncoder(objectMapper))
                .decoder(new JacksonDecoder(objectMapper))
                .target(BytedanceClient.class, "https://developer.toutiao.com");

    }
}
