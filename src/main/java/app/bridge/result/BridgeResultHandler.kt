/*
 * Adds to error handling a suspend hook that can return a changed result, or null.
 */
package app.bridge.result

import app.ui.dialog.DialogEventSink
import com.lannonex.core.model.SuperResult

interface BridgeResultHandler : BridgeErrorHandler {
    suspend fun <T> handleResult(bridge: DialogEventSink, result: SuperResult<out T>): SuperResult<out T>?
}
