/*
 * Pass-through handler: results and errors come back unchanged and the bridge is never used. The
 * class is open so subclasses can override either step.
 */
package app.bridge.result

import app.ui.dialog.DialogEventSink
import com.lannonex.core.model.SuperResult

open class DefaultBridgeResultHandler : BridgeResultHandler {
    override suspend fun <T> handleResult(
        bridge: DialogEventSink,
        result: SuperResult<out T>,
    ): SuperResult<out T> {
        return result
    }

    override suspend fun handleError(bridge: DialogEventSink, throwable: Throwable): Throwable {
        return throwable
    }
}
