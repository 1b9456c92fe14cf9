/*
 * Converts a throwable into the throwable to use in its place.
 */
package app.bridge.result

interface ThrowableMapper {
    fun map(throwable: Throwable): Throwable
}
