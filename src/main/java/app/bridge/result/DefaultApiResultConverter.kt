/*
 * Unwraps a response to its body or throws. toResult catches those throws from unwrapBody, so the
 * caller gets a Success or a Failure instead of an exception.
 */
package app.bridge.result

import com.lannonex.core.exceptions.ApiException
import com.lannonex.core.model.SuperResponse
import com.lannonex.core.model.SuperResult

open class DefaultApiResultConverter : ApiResultConverter {
    override fun <T> unwrapBody(response: SuperResponse<out T>): T {
        if (!response.isSuccess()) {
            throw ApiException(response)
        }
        // A successful response with a null body still counts as an error, so a Success never
        // wraps null from this path.
        return response.body ?: throw NullPointerException("response body is Null")
    }

    override fun <T> toResult(response: SuperResponse<out T>): SuperResult<T> {
        return try {
            SuperResult.Success(unwrapBody(response))
        } catch (e: Exception) {
            // A Failure holds no T value, so the cast only changes the static type from Nothing to
            // T.
            toFailure(e) as SuperResult<T>
        }
    }

    override fun toFailure(throwable: Throwable): SuperResult<Nothing> {
        return SuperResult.Failure(throwable)
    }
}
