/*
 * Base for the third-party login helpers. Subclasses start the provider's flow in login(), receive
 * activity results in onActivityResult and report the outcome through succeed, fail or
 * failWithMessage. These pass it to the single listener given at construction. The default
 * onActivityResult ignores every result.
 */
package user.login.thirdparty

import android.content.Intent
import com.lannonex.base.data.enums.user.LoginWay
import com.lannonex.core.callback.CallbackHolder
import com.lannonex.user.data.model.account.ThirdPartyInfo
import com.lannonex.user.support.helper.login.ThirdPartyLoginException
import com.lannonex.utils.ClearListener
import logging.Loggable

abstract class ThirdPartyLogin(private val listener: CallbackHolder<ThirdPartyInfo>) :
    ClearListener, Loggable {

    /**
     * 发起第三方登录
     */
    abstract fun login()

    /**
     * Activity结果处理
     */
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * 请求成功
     */
    fun succeed(request: ThirdPartyInfo) {
        listener.onSuccess(request)
    }

    /**
     * 请求失败
     */
    fun fail(exception: ThirdPartyLoginException) {
        listener.onFailure(exception)
    }

    /**
     * 请求失败
     */
    @Suppress("SameParameterValue")
    fun failWithMessage(message: String) {
        // A failure built from a message alone carries this helper's login way and 0 as its last
        // argument.
        listener.onFailure(ThirdPartyLoginException(getLoginWay(), message, 0))
    }

    fun getListener(): CallbackHolder<ThirdPartyInfo> {
        return listener
    }

    abstract fun getLoginWay(): LoginWay
}
