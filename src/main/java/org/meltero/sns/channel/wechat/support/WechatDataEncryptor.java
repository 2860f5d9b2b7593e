/*
 * Decrypts Base64-encoded AES-CBC payloads with a key taken from a Base64 session key, using the
 * BouncyCastle provider for PKCS7 padding. The constructor fixes the key once, then decrypt can be
 * called repeatedly with different data and IVs, each time returning the plaintext as UTF-8 text.
 */
package org.meltero.sns.channel.wechat.support;

import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Security;
import java.security.spec.InvalidParameterSpecException;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class WechatDataEncryptor {

    private SecretKeySpec keySpec;

    static {
        // Registers the provider when the class loads, before any cipher lookup by the name in
        // PROVIDER; without it getInstance would throw NoSuchProviderException.
        Security.addProvider(new BouncyCastleProvider());
    }

    private static final String PROVIDER = "BC";

    /**
     * 加密/解密算法
     */
    private static final String ALGORITHM = "AES";


    /**
     * 加密/解密算法/工作模式/填充方式
     */
    private static final String CIPHER_TRANSFORMATION = "AES/CBC/PKCS7Padding";


    /**
     * Key size follows the decoded bytes: a 24-character Base64 key ending in "==" decodes to 16
     * bytes, giving AES-128. Bad Base64 throws IllegalArgumentException here, while a length AES
     * rejects only fails later, in decrypt.
     */
    public WechatDataEncryptor(String sessionKey) {
        byte[] key = Base64.getDecoder().decode(sessionKey.getBytes(StandardCharsets.UTF_8));
        keySpec = new SecretKeySpec(key, ALGORITHM);
    }

    public String decrypt(String encryptedData, String iv) {
        // Decoding runs outside the try, so malformed Base64 escapes as IllegalArgumentException
        // instead of being wrapped.
        byte[] encryptedDataBytes = Base64.getDecoder().decode(encryptedData);
        byte[] ivBytes = Base64.getDecoder().decode(iv);
        try {
            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION, PROVIDER);
            AlgorithmParameters parameters = AlgorithmParameters.getInstance(ALGORITHM);
            parameters.init(new IvParameterSpec(ivBytes));
            cipher.init(Cipher.DECRYPT_MODE, keySpec, parameters);// 初始化
            byte[] result = cipher.doFinal(encryptedDataBytes);
            return new String(result, StandardCharsets.UTF_8);
        } catch (NoSuchAlgorithmException | NoSuchProviderException | NoSuchPaddingException | InvalidParameterSpecException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
            // Every checked crypto failure becomes unchecked; callers must inspect the cause to
            // tell a bad key or IV from a missing provider.
            throw new IllegalStateException(e);
        }
    }
}
