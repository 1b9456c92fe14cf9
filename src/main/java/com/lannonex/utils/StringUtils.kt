package com.lannonex.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.regex.Pattern

/** Text helpers for what the screens show. */
object StringUtils {

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    /** [text] cut to [maxLength] characters with [suffix] added when it was longer. */
    @JvmStatic
    @JvmOverloads
    fun ellipsize(text: String, maxLength: Long, suffix: String = "..."): String =
        if (text.length > maxLength) text.substring(0, maxLength.toInt()) + suffix else text

    /** [prefix] + [text], unless [text] already starts with it. */
    @JvmStatic
    fun ensurePrefix(text: String, prefix: String): String =
        if (text.startsWith(prefix)) text else prefix + text

    /** A phone number with all but its first 3 and last 4 digits hidden ("138****5678"). */
    @JvmStatic
    fun formatPhoneNumber(phone: String?): String {
        if (phone == null || phone.length <= 7) return phone.orEmpty()
        return phone.substring(0, 3) + "*".repeat(phone.length - 7) + phone.substring(phone.length - 4)
    }

    /** [count], or [max] followed by [suffix] when it is larger ("99+"). */
    @JvmStatic
    fun formatCount(count: Int, max: Int, suffix: String): String =
        if (count > max) "$max$suffix" else count.toString()

    /**
     * [value] as is up to [threshold]; above it, in units of threshold + 1 (1000 for 999) with at
     * most [scale] decimals, cut not rounded, and [suffix]: 12345 with 9999 and "w" gives "1.2w".
     */
    @JvmStatic
    @JvmOverloads
    fun formatNumber(value: Long, threshold: Long = 9999, suffix: String, scale: Int = 1): String {
        if (value <= threshold) return value.toString()
        val unit = BigDecimal.valueOf(threshold + 1)
        val scaled = BigDecimal.valueOf(value).divide(unit, scale, RoundingMode.DOWN).stripTrailingZeros()
        return scaled.toPlainString() + suffix
    }

    /** Walks [text], handing the parts [pattern] matches to [onMatchNode] and the rest to [onNormalNode], in order. */
    @JvmStatic
    fun splitByPattern(text: String, pattern: Pattern, onNormalNode: (String) -> Unit, onMatchNode: (String) -> Unit) {
        val matcher = pattern.matcher(text)
        var last = 0
        while (matcher.find()) {
            if (matcher.start() > last) onNormalNode(text.substring(last, matcher.start()))
            onMatchNode(matcher.group())
            last = matcher.end()
        }
        if (last < text.length) onNormalNode(text.substring(last))
    }
}
