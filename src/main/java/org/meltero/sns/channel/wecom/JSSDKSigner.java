/*
 * Computes a JS-SDK signature by joining the ticket, nonce, timestamp and URL into one query-style
 * string and returning its SHA-1 digest.
 */
package org.meltero.sns.channel.wecom;

import com.google.common.base.Joiner;
import com.google.common.collect.Maps;
import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public class JSSDKSigner {

    public static String sign(String ticket, String nonce, long timestamp, String url) {
        // A linked map keeps insertion order, so the pairs are joined in this fixed, alphabetical
        // key order; a hash map could reorder them and change the digest.
        Map<String, String> params = Maps.newLinkedHashMap();
        params.put("jsapi_ticket", ticket);
        params.put("noncestr", nonce);
        params.put("timestamp", String.valueOf(timestamp));
        params.put("url", url);

        // Values are joined raw, e.g. jsapi_ticket=T&noncestr=N&timestamp=1&url=U; a null argument
        // makes this throw.
        String original = Joiner.on("&").withKeyValueSeparator("=").join(params);

        // Guava's HashCode.toString renders the digest as 40 lowercase hex characters.
        return  Hashing.sha1().hashString(original, StandardCharsets.UTF_8).toString();
    }
}
