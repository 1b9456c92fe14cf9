/*
 * Forwards every throwable it is invoked with to reportError, usable as a plain function value.
 */
package com.lannonex.moment.ui.details

import error.report.reportError

internal object MomentDetailsFailureReporter : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        reportError(it)
    }
}
