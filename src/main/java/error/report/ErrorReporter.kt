/*
 * Turns a throwable into a toast. A DataPackException is unwrapped to its cause. Each known
 * exception type picks its own message or falls back to the default, and nothing is shown when no
 * text remains.
 */
package error.report

import android.content.Context
import com.lannonex.base.support.exception.LoginStatusException
import com.lannonex.base.support.im.IMException
import com.lannonex.core.exceptions.ApiException
import com.lannonex.core.exceptions.DataPackException
import com.lannonex.core.exceptions.SuperException
import com.lannonex.utils.ktx.showToast

object ErrorReporter {

    fun showError(throwable: Throwable?, defaultMessage: String? = null, context: Context? = null) {
        if (throwable == null) {
            return
        }
        when (throwable) {
            is DataPackException -> {
                // Recurses on the cause, one wrapper level per call; a null cause stops at the
                // null check above.
                return showError(throwable.cause, defaultMessage, context = context)
            }
        }

        val finalMessage = when (throwable) {
            // 登录状态异常不提示
            is LoginStatusException -> {
                null
            }
            // api
            is ApiException -> {
                // Only the response's message is used here, without falling back to
                // defaultMessage.
                throwable.responseMessage()
            }
            // IM
            is IMException -> {
                throwable.getDisplayMessage() ?: defaultMessage
            }
            is SuperException -> {
                if (throwable.canToast()) {
                    throwable.message
                } else defaultMessage
            }
            else -> defaultMessage
        }
        // Null or empty text, as for login-status errors, suppresses the toast.
        if (finalMessage.isNullOrEmpty()) {
            return
        }

        if (context != null) {
            showToast(context, finalMessage)
        } else {
            showToast(finalMessage)
        }
    }
}
