package user.login.thirdparty

import android.app.Activity
import android.content.Intent
import com.lannonex.base.data.enums.user.LoginWay
import com.lannonex.core.callback.CallbackHolder
import com.lannonex.user.data.model.account.ThirdPartyInfo
import com.lannonex.user.support.helper.login.ThirdPartyLoginException
import com.lannonex.utils.ClearListener

/**
 * Starts a third-party login by its way, building each ThirdPartyLogin once on first use. Activity
 * results go to every login started so far; each one checks its own request code.
 */
class ThirdPartyLoginManager(
    private val activity: Activity,
    private val listener: CallbackHolder<ThirdPartyInfo>
) : ClearListener {

    private val logins = LinkedHashMap<LoginWay, ThirdPartyLogin>()

    fun login(way: LoginWay) {
        val login = logins[way] ?: create(way)?.also { logins[way] = it }
        if (login == null) {
            listener.onFailure(ThirdPartyLoginException(way, "unsupported login way: $way", 0))
            return
        }
        login.login()
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        logins.values.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onCleared() {
        logins.values.forEach { it.onCleared() }
        logins.clear()
    }

    private fun create(way: LoginWay): ThirdPartyLogin? = when (way) {
        LoginWay.GOOGLE -> GoogleLogin(activity, listener)
        LoginWay.FACEBOOK -> FacebookLogin(activity, listener)
        else -> null
    }
}
