/*
 * Builds an authorization URL from chained setters. Each setter stores one value and returns the
 * same instance. build then joins them into a query string on TARGET in a fixed order: client_id,
 * redirect_uri, grant_type, an optional wap and then state.
 */
package org.meltero.sns.channel.xunlei.support;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

public class XLAuthorizeURL {
    private static String TARGET = "https://open-api-auth.xunlei.com/platform";
    private String clientId;
    private GrantType grantType;
    private String wap;
    private String redirectUri;
    private String state;

    /**
     * Only CODE exists, and its value is the text sent as grant_type.
     */
    public enum GrantType {
        CODE("code");
        private String value;

        GrantType(String value) {
            this.value = value;
        }
    }

    /**
     * Returns a new instance each time, so separate URLs never share state.
     */
    public static XLAuthorizeURL builder() {
        return new XLAuthorizeURL();
    }

    public XLAuthorizeURL clientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public XLAuthorizeURL grantType(GrantType grantType) {
        this.grantType = grantType;
        return this;
    }

    public XLAuthorizeURL redirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
        return this;
    }

    public XLAuthorizeURL wap(String wap) {
        this.wap = wap;
        return this;
    }

    public XLAuthorizeURL state(String state) {
        this.state = state;
        return this;
    }

    /**
     * Only redirectUri is URL-encoded. For example, "a b/c" becomes "a+b%2Fc". A null redirectUri
     * makes URLEncoder throw NullPointerException. A null clientId or state is appended as the
     * text "null".
     */
    public String build() {
        StringBuilder url = new StringBuilder();
        url.append(TARGET);
        url.append("?");
        url.append("client_id").append("=").append(clientId);
        url.append("&").append("redirect_uri").append("=").append(URLEncoder.encode(redirectUri, StandardCharsets.UTF_8));
        // Falls back to CODE when no grant type was set, so the parameter is always present.
        url.append("&").append("grant_type").append("=").append(Objects.requireNonNullElse(grantType, GrantType.CODE).value);
        // wap is the only optional parameter. It is left out entirely when null.
        if (wap != null) {
            url.append("&").append("wap").append("=").append(wap);
        }
        url.append("&").append("state").append("=").append(state);
        return url.toString();
    }
}
