/*
 * Drops one enclosing pair of double quotes.
 */
package app.util2

fun String.stripQuotes(): String {
    // A lone quote has length 1, so it stays unchanged.
    return if (length > 1 && first() == '"' && last() == '"') {
        substring(1, lastIndex)
    } else {
        this
    }
}
