/*
 * Extensions read the code and message from an ApiException's response body, and reportError
 * forwards to ErrorReporter with its arguments reordered.
 */
package error.report

import android.content.Context
import com.lannonex.base.core.net.response.BaseResponse
import com.lannonex.core.exceptions.ApiException

fun ApiException.baseResponse(): BaseResponse<*>? {
    // The safe cast gives null for a missing or non-BaseResponse response.
    return response as? BaseResponse<*>
}

fun ApiException.responseCode(): Int? {
    return baseResponse()?.code
}

fun ApiException.responseMessage(): String? {
    return baseResponse()?.message
}


fun reportError(throwable: Throwable?, context: Context? = null, defaultMessage: String? = null) {
    ErrorReporter.showError(throwable, defaultMessage, context)
}
