package com.lannonex.base.support.im

import com.lannonex.base.R
import com.lannonex.utils.ktx.getString2
import com.lannonex.core.exceptions.SuperException

class IMException : SuperException {

    companion object {
        const val AUTH_CODE = 202
        const val USER_IS_LOGINED_ON_ANOTHER_DEVICE_CODE = 206
        const val USER_IS_DELETED_CODE = 207
        const val ANOTHER_DEVICE_IS_BOUND_CODE = 213
        const val USER_KICKED_OFF_BY_OTHER_DEVICE_CODE = 217
        const val INIT_NO_ERROR_CODE = 302
    }


    constructor(code: Int) : super(code)

    constructor(message: String?, code: Int) : super(message, code)

    constructor(message: String?, cause: Throwable?, code: Int) : super(
        message,
        code,
        cause
    )

    constructor(cause: Throwable?, code: Int) : super(cause?.toString(), code, cause)

    /**
     * 获取应用层需要展示的错误，需要到UI层。
     */
    fun getDisplayMessage(): String? {
        // Returns null for any code not listed. Some cases append the raw code, so code 300 shows
        // the busy text followed by "(i-300)".
        return when (code) {
            AUTH_CODE -> getString2(R.string.base_exception_wrong_user_or_password)

            USER_IS_LOGINED_ON_ANOTHER_DEVICE_CODE -> getString2(R.string.base_exception_account_is_logged_in_on_another_device)

            USER_IS_DELETED_CODE -> "${getString2(R.string.base_exception_account)}(i-207)"

            ANOTHER_DEVICE_IS_BOUND_CODE -> "${getString2(R.string.base_exception_another_device_is_bound)}(i-213)"

            USER_KICKED_OFF_BY_OTHER_DEVICE_CODE -> getString2(R.string.base_exception_user_kicked_off_by_other_device)

            INIT_NO_ERROR_CODE -> "${getString2(R.string.base_exception_server_is_busy)}(i-302)"

            // These codes have no named constant and reuse the shared busy or account texts.
            300 -> "${getString2(R.string.base_exception_server_is_busy)}(i-300)"
            214 -> "${getString2(R.string.base_exception_account)}(i-214)"
            204 -> "${getString2(R.string.base_exception_account)}(i-204)"
            305 -> "${getString2(R.string.base_exception_account)}(i-305)"
            else -> null
        }

    }

    fun isDeleted(): Boolean {
        return code == USER_IS_DELETED_CODE
    }

    fun isKicked(): Boolean {
        // Signing in on another device (206) is treated the same as being kicked off (217).
        return code == USER_KICKED_OFF_BY_OTHER_DEVICE_CODE || code == USER_IS_LOGINED_ON_ANOTHER_DEVICE_CODE
    }

    /**
     * The hashCode tells apart separate instances that share the same code and message.
     */
    override fun toString(): String {
        return "IMException{" +
                "hashCode:" + hashCode() +
                ", code:" + code +
                ", message:" + message +
                ", cause:" + cause +
                '}'
    }

}
