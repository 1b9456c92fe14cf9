package app.bridge.result

import app.ui.dialog.DialogEventSink

/**
 * Handles a throwable for a bridge call, with the dialog sink available.
 */
interface BridgeErrorHandler {
    /** The error to hand on to the caller: [throwable] itself or what it maps to. */
    suspend fun handleError(bridge: DialogEventSink, throwable: Throwable): Throwable
}
