/*
 * Contract for turning a SuperResponse into its body or a SuperResult, and for wrapping a
 * throwable as a Failure.
 */
package app.bridge.result

import com.lannonex.core.model.SuperResponse
import com.lannonex.core.model.SuperResult

interface ApiResultConverter {
    fun <T> unwrapBody(response: SuperResponse<out T>): T
    fun <T> toResult(response: SuperResponse<out T>): SuperResult<T>
    fun toFailure(throwable: Throwable): SuperResult<Nothing>
}
