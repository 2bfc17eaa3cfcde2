/*
 * Hashes a string's UTF-8 bytes with MD5 and writes the 16-byte digest as 32 lowercase hex
 * characters. The 16-character form is a slice of that text. A null input returns null from both
 * methods.
 */
package com.obvarix.common.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5加签工具
 */
@Deprecated
public final class MD5Utils {

    private static final String ALGORITHM_MD5 = "MD5";
    private static final String UTF_8 = "UTF-8";


    /**
     * MD5 16 bit
     * @param str
     * @return
     */
    public static String MD5_16bit(String str) {
        if (str != null) {
            // Keeps hex characters 8 to 23, which are digest bytes 4 to 11.
            return MD5_32bit(str).substring(8, 24);
        }

        return null;
    }

    /**
     * MD5 32 bit
     * @param str
     * @return
     */
    public static String MD5_32bit(String str) {
        if (str != null) {
            MessageDigest md;
            try {
                md = MessageDigest.getInstance(ALGORITHM_MD5);
            } catch (NoSuchAlgorithmException e) { //never happen
                throw new RuntimeException("没有md5这个算法！");
            }
            md.update(str.getBytes(Charset.forName(UTF_8)));
            byte[] b = md.digest();
            StringBuilder su = new StringBuilder();
            int bLen = b.length;
            for (int offset = 0; offset < bLen; offset++) {
                // Masking with 0xFF turns the signed byte into 0 to 255, so byte -1 gives "ff" and
                // byte 10 gives "a", which the next step pads to "0a" to keep two characters per
                // byte.
                String haxHex = Integer.toHexString(b[offset] & 0xFF);
                if (haxHex.length() < 2) {
                    su.append("0");
                }
                su.append(haxHex);
            }
            return su.toString();
        }
        return null;
    }



}
