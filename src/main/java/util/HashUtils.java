/*
 * A string is turned into the hex text of its message digest, using one digest object shared by
 * all callers.
 */
package util;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {

    public static final MessageDigest DIGEST;

    public static final char[] HEX_DIGITS;

    static {
        // When the algorithm lookup fails, DIGEST stays null and every hashString call returns an
        // empty string.
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("");
        } catch (NoSuchAlgorithmException unused) {
            digest = null;
        }
        DIGEST = digest;
        HEX_DIGITS = new char[]{};
    }

    // Returns the hex form of the digest of input, or "" when there is no digest or no input.
    public static String hashString(String input) {
        byte[] bytes;
        int i = 0;
        if (DIGEST == null || TextUtils.isEmpty(input)) {
            return "";
        }
        MessageDigest digest = DIGEST;
        byte[] inputBytes = input.getBytes(Charset.forName("UTF-8"));

        // MessageDigest instances are not thread-safe, so the shared digest is used under the
        // class lock; digest() also resets it for the next call.
        synchronized (HashUtils.class) {
            bytes = digest.digest(inputBytes);
        }
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        // Each byte becomes two characters, high nibble first: a byte 0x3C indexes HEX_DIGITS at
        // 3, then at 12.
        char[] hexChars = new char[(bytes.length << 1)];
        int length = bytes.length;
        int pos = 0;
        while (i < length) {
            byte b = bytes[i];
            int next = pos + 1;
            char[] digits = HEX_DIGITS;

            hexChars[pos] = digits[(b & 240) >> 4];
            pos = next + 1;
            hexChars[next] = digits[b & 15];
            i++;
        }
        return new String(hexChars);
    }
}
