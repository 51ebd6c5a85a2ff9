package com.pu.rui.sheng.changes.aes;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the video paths the server sends: AES/CBC/PKCS5Padding with the app's own key and IV,
 * ciphertext in Base64.
 */
public class AESUtils {
    /**
     * Key and IV are 16 ASCII bytes each: the key selects AES-128, and the IV matches the 16-byte
     * AES block.
     */
    private static final byte[] KEY = "PuRuiShengChange".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] IV = "ChangesVideoIv01".getBytes(StandardCharsets.US_ASCII);
    private static AESUtils instance;

    public static AESUtils getInstance() {
        if (instance == null) {
            instance = new AESUtils();
        }
        return instance;
    }

    /**
     * The plain text, or "" when the text cannot be decrypted.
     */
    public String decrypt(String encrypted) {
        try {
            // A fresh Cipher per call, because a Cipher holds state between init and doFinal.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            return new String(cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as bad Base64, bad padding or a wrong key, yields "", so callers
            // cannot tell it from an empty plain text.
            return "";
        }
    }
}
