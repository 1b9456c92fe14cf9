/*
 * Fetches a logger by name from LoggerFactory.
 */
package app.util.logging

import logger.Logger
import logger.LoggerFactory

fun getLogger(name: String): Logger {
    return LoggerFactory.getLogger(name)
}
