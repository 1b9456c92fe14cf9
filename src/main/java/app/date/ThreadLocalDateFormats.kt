/*
 * Formats and parses dates with SimpleDateFormat instances held per thread and per pattern.
 * format, parse and getFormatOrNull all go through getFormat. On first use it creates the calling
 * thread's map, then one formatter for each distinct pattern string, and reuses that formatter on
 * later calls from the same thread.
 */
package app.date

import java.text.SimpleDateFormat
import java.util.Date

/**
 * SimpleDateFormat 不是线程安全的。
 * 这里用 ThreadLocal 保证每条线程各自持有自己的 SimpleDateFormat 实例，避免格式化时状态互相污染。
 */
internal object ThreadLocalDateFormats {
    /**
     * Each thread reads only its own map, so no formatter is handed to two threads. Entries are
     * never removed.
     */
    private val formatCache = ThreadLocal<HashMap<String, SimpleDateFormat>>()

    /**
     * A null date short-circuits to null, and any exception thrown while formatting also becomes
     * null, without being printed.
     */
    fun format(pattern: String, date: Date?): String? {
        if (date == null) return null
        return try {
            getFormat(pattern).format(date)
        } catch (e: Exception) {
            null
        }
    }

    fun parse(pattern: String, source: String?): Date? {
        if (source == null) return null
        return try {
            getFormat(pattern).parse(source)
        } catch (e: Exception) {
            // Unlike format, a failure is printed before returning null; for example
            // parse("yyyy-MM-dd", "abc") throws ParseException and yields null.
            e.printStackTrace()
            null
        }
    }

    fun getFormat(pattern: String): SimpleDateFormat {
        var cache = formatCache.get()
        if (cache == null) {
            cache = HashMap()
            formatCache.set(cache)
        }

        var format = cache[pattern]
        if (format == null) {
            // The constructor throws on an invalid pattern, in which case nothing is cached and
            // the exception reaches the caller.
            format = SimpleDateFormat(pattern)
            cache[pattern] = format
        }
        return format
    }

    /**
     * Same lookup as getFormat, but a pattern the constructor rejects yields null after printing
     * the error.
     */
    fun getFormatOrNull(pattern: String): SimpleDateFormat? {
        return try {
            getFormat(pattern)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
