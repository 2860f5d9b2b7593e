/*
 * Decrypts a phone-number payload and binds the resulting JSON to WechatGetPhoneNumber, using
 * default property naming.
 */
package org.meltero.sns.channel.wechat.support;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

public class WechatGetPhoneNumberEncryptor {

    private static ObjectMapper MAPPER = new ObjectMapper();

    static {
        // Set once at class load so extra fields in the payload are ignored.
        MAPPER.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    public static WechatGetPhoneNumber decrypt(String sessionKey, String encryptedData, String iv) {
        // A new encryptor per call, since the key comes from that call's sessionKey.
        WechatDataEncryptor encryptor = new WechatDataEncryptor(sessionKey);
        final String dataString = encryptor.decrypt(encryptedData, iv);
        try {
            return MAPPER.readValue(dataString, WechatGetPhoneNumber.class);
        } catch (JsonProcessingException e) {
            // Malformed JSON is wrapped like crypto failures, so both reach callers as
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
