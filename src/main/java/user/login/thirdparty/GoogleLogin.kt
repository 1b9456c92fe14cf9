/*
 * Runs Google sign-in for the shared third-party login flow. The constructor builds a client that
 * asks for email, profile and an ID token. login() starts the sign-in screen from the activity,
 * and onActivityResult turns the returned account into a ThirdPartyInfo or a failure. The request
 * code is the GOOGLE entry's ordinal in LoginWay, which ties the started activity to its result.
 */
package user.login.thirdparty

import android.app.Activity
import com.lannonex.utils.ktx.getString2
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.lannonex.base.data.enums.user.LoginWay
import com.lannonex.core.callback.CallbackHolder
import com.lannonex.user.R
import com.lannonex.user.data.model.account.ThirdPartyInfo
import com.lannonex.user.support.helper.login.ThirdPartyLoginException
import com.lannonex.utils.AppUtils

class GoogleLogin(
    val activity: Activity? = null,
    listener: CallbackHolder<ThirdPartyInfo>
) :
    ThirdPartyLogin(listener) {

    private var signInOptions: GoogleSignInOptions
    private var signInClient: GoogleSignInClient

    init {
        signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestProfile()
            .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID")
            .build()

        signInClient = GoogleSignIn.getClient(AppUtils.getApp(), signInOptions)
    }

    override fun getLoginWay(): LoginWay {
        return LoginWay.GOOGLE
    }

    override fun login() {
        // With a null activity nothing starts and the listener is never called.
        activity?.startActivityForResult(signInClient.signInIntent, LoginWay.GOOGLE.ordinal)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with other request codes are ignored, so an activity can forward all of its
        // results here.
        if (requestCode == LoginWay.GOOGLE.ordinal) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in did not succeed, which sends control
                // to the catch branch.
                val result: GoogleSignInAccount = task.getResult(ApiException::class.java)
                val request = ThirdPartyInfo(LoginWay.GOOGLE, result.id!!)
                request.token = result.idToken
                request.name = result.displayName
                // A missing photo URL becomes an empty string rather than null.
                request.headImgFileUrl = result.photoUrl?.toString() ?: ""
                succeed(request)
            } catch (e: ApiException) {
                logE("Google登录异常", e, save = true)
                fail(
                    ThirdPartyLoginException(
                        getLoginWay(),
                        getString2(R.string.user_login_failed).format(e.message ?: ""),
                        e,
                        e.statusCode
                    )
                )
            }
        }
    }

    fun signOut() {
        // signOut clears the account this client holds as signed in.
        signInClient.signOut()
    }
}
