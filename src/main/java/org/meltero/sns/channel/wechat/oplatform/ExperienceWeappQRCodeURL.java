/*
 * Builds the get_qrcode URL from a token and an optional page path. of sets the token, path sets
 * the page path, and toString assembles the query. Each toString call builds a new string from the
 * current fields.
 */
package org.meltero.sns.channel.wechat.oplatform;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.springframework.web.util.UriComponentsBuilder;

public class ExperienceWeappQRCodeURL {

    private String accessToken;
    private String path;

    public static ExperienceWeappQRCodeURL of(String accessToken) {
        ExperienceWeappQRCodeURL url = new ExperienceWeappQRCodeURL();
        url.accessToken = accessToken;
        return url;
    }

    public ExperienceWeappQRCodeURL path(String path) {
        this.path = path;
        return this;
    }

    @Override
    public String toString() {
        UriComponentsBuilder builder = UriComponentsBuilder
                .fromUriString("https://api.weixin.qq.com/wxa/get_qrcode")
                .queryParam("access_token", accessToken);
        // With no path the URL has only access_token. A path such as "pages/index?id=1" is
        // percent-encoded first, so its "?" and "=" cannot break the outer query.
        if (path != null) {
            builder = builder.queryParam("path", URLEncoder.encode(path, StandardCharsets.UTF_8));
        }
        // The path is encoded by hand above, so build(true) marks the query as already encoded.
        return builder.build(true).toString();
    }

}
