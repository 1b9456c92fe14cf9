/*
 * Checks two helpers against fixed strings: HttpDateUtils formats epoch milliseconds as an HTTP
 * date in GMT and parses that text back, and UrlUtils form-encodes and decodes text in a named
 * charset. An unknown charset name returns the text unchanged, while text that is not such a date
 * or holds a bad escape still throws.
 */
package app.util3

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.nio.charset.StandardCharsets
import java.text.ParseException

class HttpDateAndUrlTest {

    @Test
    fun httpDatesAreRfc1123InGmtAndParseBack() {
        // 1999-12-31T23:59:59Z, whatever the machine's time zone
        val time = 946_684_799_000L
        val text = HttpDateUtils.formatHttpDate(time)
        assertEquals("Fri, 31 Dec 1999 23:59:59 GMT", text)
        assertEquals(time, HttpDateUtils.parseHttpDate(text))
    }

    @Test
    fun textNotInTheHttpDatePatternIsRefused() {
        assertThrows(ParseException::class.java) { HttpDateUtils.parseHttpDate("1999-12-31 23:59:59") }
    }

    @Test
    fun urlsAreFormEncodedAndDecodedBack() {
        val raw = "a b&c=d/é"
        val encoded = UrlUtils.encode(raw, StandardCharsets.UTF_8)
        // A space becomes a plus; &, = and / are percent-escaped, and é is escaped as its two
        // UTF-8 bytes.
        assertEquals("a+b%26c%3Dd%2F%C3%A9", encoded)
        assertEquals(raw, UrlUtils.decode(encoded, "UTF-8"))
    }

    @Test
    fun anUnknownCharsetLeavesTheTextAsItIs() {
        assertEquals("a b", UrlUtils.encode("a b", "no-such-charset"))
        assertEquals("a+b", UrlUtils.decode("a+b", "no-such-charset"))
    }

    @Test
    fun aMalformedEscapeStillFails() {
        assertThrows(IllegalArgumentException::class.java) { UrlUtils.decode("%zz", "UTF-8") }
    }
}
