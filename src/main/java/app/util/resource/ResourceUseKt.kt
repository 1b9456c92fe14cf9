/*
 * Runs a block with a resource that may be null and closes it afterwards, whether the block
 * returns or throws.
 */
package app.util.resource

@PublishedApi
internal fun closeSafely(closeable: AutoCloseable?, cause: Throwable?) = when {
    closeable == null -> Unit
    cause == null -> closeable.close()
    else -> try {
        closeable.close()
    } catch (exception: Throwable) {
        // The block's exception stays the one thrown, and the close failure is attached to it as
        // suppressed instead of replacing it.
        cause.addSuppressed(exception)
    }
}

inline fun <T : AutoCloseable?, R> T.useResource(block: (T) -> R): R {
    var exception: Throwable? = null
    try {
        return block(this)
    } catch (cause: Throwable) {
        exception = cause
        throw cause
    } finally {
        closeSafely(this, exception)
    }
}
