/*
 * Encrypts and decrypts text with Triple DES for the pages and exchanges the result as Base64.
 * Each call builds a fresh Cipher and rebuilds the key from the application meta-data, so no
 * cipher state is shared between calls or threads.
 */
package com.belnevia.jslibrary;

import android.util.Base64;

import com.belnevia.sdk.android.AbsApplication;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

import unnamed.AppUtils2;

/**
 * Triple DES (DESede/ECB/PKCS5Padding) with Base64 text, as the server expects for the values the
 * pages send. The 24-byte key is the one agreed with the server: the application meta-data "des3Key".
 */
public class Des3 {

    private static final String ALGORITHM = "DESede";
    private static final String TRANSFORMATION = "DESede/ECB/PKCS5Padding";
    private static final String ENCODING = "UTF-8";

    public static String encode(String plainText) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance(ALGORITHM).generateSecret(keySpec()));
        // NO_WRAP keeps the Base64 on one line, with no line breaks inside the sent value.
        return Base64.encodeToString(cipher.doFinal(plainText.getBytes(ENCODING)), Base64.NO_WRAP);
    }

    public static String decode(String encryptText) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance(ALGORITHM).generateSecret(keySpec()));
        // DEFAULT decoding also accepts text with line breaks, so the output of encode decodes
        // here too.
        return new String(cipher.doFinal(Base64.decode(encryptText, Base64.DEFAULT)), ENCODING);
    }

    private static DESedeKeySpec keySpec() throws Exception {
        // DESedeKeySpec takes the first 24 bytes of the UTF-8 key and throws InvalidKeyException
        // when there are fewer.
        return new DESedeKeySpec(AppUtils2.getMetaString(AbsApplication.getInstance(), "des3Key").getBytes(ENCODING));
    }
}
