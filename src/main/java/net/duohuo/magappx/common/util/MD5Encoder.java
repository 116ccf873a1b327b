/*
 * Hashes a string with MD5 over its UTF-8 bytes and returns the 16-byte digest as 32 lowercase hex
 * characters.
 */
package net.duohuo.magappx.common.util;

import java.security.MessageDigest;

public class MD5Encoder {
    public static String encode(String string) throws Exception {
        byte[] hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
        StringBuilder hex = new StringBuilder(hash.length * 2);
        // Masking to 0..255 gives each byte exactly two digits, e.g. -1 becomes "ff".
        for (byte b : hash) hex.append(String.format("%02x", b & 0xff));
        return hex.toString();
    }
}
