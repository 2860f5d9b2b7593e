/*
 * Builds the componentloginpage URL from a platform app id, a pre-auth code and a redirect URI. It
 * can also add either an authorizer type or one authorizer app id. The optional setters only store
 * their values. Everything is checked and assembled in toString, so a bad mix fails when the URL
 * is rendered, not when it is set.
 */
package org.meltero.sns.channel.wechat.oplatform;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.springframework.web.util.UriComponentsBuilder;

public class PlatformAuthorizeAppUrl {

    private static final String URL = "https://mp.weixin.qq.com/cgi-bin/componentloginpage";

    private String platformAppId;
    private String preAuthCode;
    private String authorizerType;
    private String authorizerAppId;
    private String redirectUri;

    public static PlatformAuthorizeAppUrl of(String platformAppId, String preAuthCode, String redirectUri) {
        PlatformAuthorizeAppUrl url = new PlatformAuthorizeAppUrl();
        url.platformAppId = platformAppId;
        url.preAuthCode = preAuthCode;
        url.redirectUri = redirectUri;
        return url;
    }

    public PlatformAuthorizeAppUrl authorizerType(String type) {
        this.authorizerType = type;
        return this;
    }

    public PlatformAuthorizeAppUrl authorizerAppId(String appId) {
        this.authorizerAppId = appId;
        return this;
    }

    @Override
    public String toString() {
        UriComponentsBuilder uriBuilder = UriComponentsBuilder.fromHttpUrl(URL);
        uriBuilder.queryParam("component_appid", platformAppId);
        uriBuilder.queryParam("pre_auth_code", preAuthCode);
        // Encoded here because build(true) below takes the whole query as already encoded. A null
        // redirectUri makes URLEncoder.encode throw NullPointerException before the check below
        // runs.
        uriBuilder.queryParam("redirect_uri", URLEncoder.encode(redirectUri, StandardCharsets.UTF_8));
        // Setting both would send both auth_type and biz_appid, so this rejects the pair. The
        // throw drops the partly filled local builder; no field changes.
        if (authorizerType != null && authorizerAppId != null) {
            throw new IllegalArgumentException("'authorizerType' and 'authorizerAppId' mutual exclusion");
        }

        if (authorizerType != null) {
            uriBuilder.queryParam("auth_type", authorizerType);
        }
        if (authorizerAppId != null) {
            uriBuilder.queryParam("biz_appid", authorizerAppId);
        }
        // At most one of auth_type and biz_appid follows redirect_uri. If both optional values are
        // null, the URL carries only the three required parameters.
        return uriBuilder.build(true).toString();
    }

}
