package app.util.logging

import logger.Logger

/**
 * Logs an exception with an appropriate message.
 *
 * @param exception the exception to log.
 */
fun Logger.logException(exception: Throwable) {
    // A null message falls back to the exception class name.
    error(exception.message ?: "Exception of type ${exception::class}", exception)
}
