/*
 * Converts between epoch milliseconds and RFC 1123 HTTP date text. Each call fixes GMT and a US
 * locale so day and month names are English. Each call builds its own SimpleDateFormat because
 * that class is not thread-safe.
 */
package app.util3;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class HttpDateUtils {

    public static final TimeZone GMT_TIME_ZONE = TimeZone.getTimeZone("GMT");

    /**
     * Fri, 31 Dec 1999 23:59:59 GMT
     */
    private static final String PATTERN_RFC1123 = "EEE, dd MMM y HH:mm:ss 'GMT'";

    public static String formatHttpDate(long time) {
        Date date = new java.util.Date(time);
        SimpleDateFormat dateFormat = new SimpleDateFormat(PATTERN_RFC1123, Locale.US);
        dateFormat.setTimeZone(GMT_TIME_ZONE);
        return dateFormat.format(date);
    }

    /**
     * Throws ParseException when the text does not match the pattern. RequestUtils.getDateHeader
     * catches this and retries on the part before a semicolon.
     */
    public static long parseHttpDate(String date) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat(PATTERN_RFC1123, Locale.US);
        dateFormat.setTimeZone(GMT_TIME_ZONE);
        return dateFormat.parse(date).getTime();
    }
}
