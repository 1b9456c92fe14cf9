package app.bridge.result

import app.ui.dialog.DialogEventSink

/**
 * Handles a throwable for a bridge call, with the dialog sink available.
 */
interface BridgeErrorHandler {
    /**
     * The return type allows null.
     */
    suspend fun handleError(bridge: DialogEventSink, throwable: Throwable): Throwable?
}
