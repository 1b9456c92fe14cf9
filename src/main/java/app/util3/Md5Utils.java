/*
 * Hashes byte arrays, strings or streams with MessageDigest and renders the digest as lowercase
 * hex. digestBytes and digestStream produce the raw digest. hexDigestBytes and hexDigestStream
 * pass it through toHexChars, digestHexString wraps the result in a String, and appendDigest adds
 * it to a StringBuilder. The md5 and appendMd5 methods fix the algorithm to MD5. toHexChars always
 * emits 32 characters from the first 16 digest bytes, which is the size of an MD5 digest.
 */
package app.util3;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class Md5Utils {

    /**
     * Lookup table indexed by a nibble value from 0 to 15.
     */
    public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a',
            'b', 'c', 'd', 'e', 'f'};

    /**
     * An unknown algorithm name becomes an unchecked IllegalStateException that keeps the original
     * exception as its cause.
     */
    public static MessageDigest getMessageDigest(String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(
                    "Could not find MessageDigest with algorithm \"" + algorithm + "\"", e);
        }
    }

    public static String md5Hex(InputStream inputStream) throws IOException {
        return digestHexString("MD5", inputStream);
    }


    public static String md5Hex(String string) {
        // String.getBytes() uses the platform default charset, so the hash of non-ASCII text
        // depends on that charset.
        return md5Hex(string.getBytes());
    }

    public static byte[] md5Bytes(InputStream inputStream) throws IOException {
        return digestStream("MD5", inputStream);
    }

    public static byte[] md5Bytes(String string) {
        return md5Bytes(string.getBytes());
    }

    public static String md5Hex(byte[] bytes) {
        return digestHexString("MD5", bytes);
    }

    public static byte[] md5Bytes(byte[] bytes) {
        return digestBytes("MD5", bytes);
    }

    public static String digestHexString(String algorithm, InputStream stream)
            throws IOException {
        char[] bytes = hexDigestStream(algorithm, stream);
        return new String(bytes);
    }

    public static String digestHexString(String algorithm, byte[] bytes) {
        char[] digestHexChars = hexDigestBytes(algorithm, bytes);
        return new String(digestHexChars);
    }

    public static StringBuilder appendDigest(String algorithm, InputStream in, StringBuilder stringBuilder)
            throws IOException {
        char[] hexDigest = hexDigestStream(algorithm, in); // each call appends 32 chars
        stringBuilder.append(hexDigest);
        // The same builder is returned, so calls can be chained, each adding 32 hex characters.
        return stringBuilder;
    }

    public static StringBuilder appendDigest(String algorithm, byte[] bytes, StringBuilder stringBuilder) {
        char[] hexDigest = hexDigestBytes(algorithm, bytes); // each call appends 32 chars
        stringBuilder.append(hexDigest);
        return stringBuilder;
    }

    public static StringBuilder appendMd5(InputStream in, StringBuilder stringBuilder) throws IOException {
        return appendDigest("MD5", in, stringBuilder);
    }

    public static StringBuilder appendMd5(byte[] bytes, StringBuilder stringBuilder) {
        return appendDigest("MD5", bytes, stringBuilder);
    }

    public static char[] hexDigestStream(String algorithm, InputStream in) throws IOException {
        return toHexChars(digestStream(algorithm, in));
    }

    public static char[] hexDigestBytes(String algorithm, byte[] bytes) {
        return toHexChars(digestBytes(algorithm, bytes));
    }

    /**
     * Reads in 2048-byte chunks until end of stream without closing it, so the caller still owns
     * the stream. An empty stream yields the digest of zero bytes.
     */
    public static byte[] digestStream(String algorithm, InputStream in) throws IOException {
        MessageDigest messageDigest = getMessageDigest(algorithm);
        byte[] buffer = new byte[2048];
        int length;
        while ((length = in.read(buffer)) != -1) {
            messageDigest.update(buffer, 0, length);
        }
        return messageDigest.digest();
    }

    public static byte[] digestBytes(String algorithm, byte[] bytes) {
        return getMessageDigest(algorithm).digest(bytes);
    }

    /**
     * Encodes the first 16 bytes as 32 lowercase hex chars.
     */
    public static char[] toHexChars(byte[] bytes) {
        // Masking after the shift is needed because bytes are sign-extended. For example, 0xA5
        // becomes int -91; -91 >>> 4 & 0xf gives 10, 'a', and -91 & 0xf gives 5, so the pair is
        // "a5".
        final char[] result = new char[32];
        int i = 0;
        // index steps through the output two characters at a time while i moves one input byte per
        // pass. That makes 16 bytes into 32 characters, and an array shorter than 16 bytes throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < 32; index += 2) {
            int b = bytes[i++];
            result[index] = HEX_DIGITS[b >>> 4 & 0xf];
            result[index + 1] = HEX_DIGITS[b & 0xf];
        }
        return result;
    }


}
