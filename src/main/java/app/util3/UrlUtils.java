package app.util3;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;

public class UrlUtils {

    /**
     * Decode string.
     *
     * @param in the in
     * @return the string
     */
    public static String decode( String in,  String charsetName)
    {
        // An unsupported charset name returns the input unchanged. Malformed escapes such as "%zz"
        // still throw IllegalArgumentException from URLDecoder.
        try
        {
            in = URLDecoder.decode(in, charsetName);
        } catch (UnsupportedEncodingException ignore) {
        }
        return in;
    }

    /**
     * Decode string.
     *
     * @param in the in
     * @return the string
     */
    public static String decode( String in,  Charset charset)
    {
        return decode(in, charset.name());
    }

    /**
     * Encode string.
     *
     * @param in the in
     * @return the string
     */
    public static String encode( String in,  String charsetName)
    {
        // Form encoding, so spaces become '+'. An unsupported charset name returns the input
        // unchanged.
        try
        {
            in = URLEncoder.encode(in, charsetName);
        } catch (UnsupportedEncodingException ignore) {
        }
        return in;
    }

    /**
     * Encode string.
     *
     * @param in the in
     * @return the string
     */
    public static String encode( String in, Charset charset)
    {
        return encode(in, charset.name());
    }
}
