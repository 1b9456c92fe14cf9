/*
 * Attaches cause through initCause, which throws if a cause already exists.
 */
package concurrent.lockfree

fun Throwable.setCause(cause: Throwable) {

    initCause(cause)
}
