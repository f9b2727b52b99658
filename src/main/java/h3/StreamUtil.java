/*
 * Hashes a whole stream with MD5 in 8192-byte chunks and renders the 16-byte digest as 32
 * lowercase hex characters.
 */
package h3;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stream helpers.
 */
public class StreamUtil {

    /**
     * Reads the stream to its end and gives the lowercase hex MD5 of its bytes.
     */
    public static String getMd5(InputStream inputStream) throws IOException {
        MessageDigest digest;
        try {
            // Every Java platform must provide MD5, so this catch is not expected to run;
            // rethrowing unchecked keeps IOException the only declared exception.
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        byte[] buffer = new byte[8192];
        int read;
        while ((read = inputStream.read(buffer)) != -1) {
            digest.update(buffer, 0, read);
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            // %02x formats a byte as unsigned and pads it to two digits, so -1 becomes "ff" and 10
            // becomes "0a".
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
