/*
 * Runs Facebook login for the shared third-party login flow. login() opens the SDK's
 * read-permission login, and the host activity must forward its results to onActivityResult. The
 * callback registered at construction then either reports cancel or error as a failure or fetches
 * the user's Graph profile. The profile reply becomes a ThirdPartyInfo holding the access token,
 * id, name and, when a current Profile exists, a picture URL, and is passed to succeed().
 * onCleared stops the profile tracker created in init.
 */
package user.login.thirdparty

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.Profile
import com.facebook.ProfileTracker
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.lannonex.base.data.enums.user.LoginWay
import com.lannonex.core.callback.CallbackHolder
import com.lannonex.user.R
import com.lannonex.user.data.model.account.ThirdPartyInfo
import org.json.JSONObject

class FacebookLogin(
    val activity: Activity,
    listener: CallbackHolder<ThirdPartyInfo>
) : ThirdPartyLogin(listener) {

    private var callbackManager: CallbackManager = CallbackManager.Factory.create()
    private var profileTracker: ProfileTracker

    init {
        // Registering with this instance's callbackManager is what routes results forwarded
        // through onActivityResult to these handlers.
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    requestProfile(loginResult.accessToken)
                }

                override fun onCancel() {
                    failWithMessage(activity.getString(R.string.user_login_cancel))
                    // Logging out after a cancel or an error clears the SDK's login state before
                    // the next attempt.
                    LoginManager.getInstance().logOut()
                }

                override fun onError(error: FacebookException) {
                    logE("createDrawable()", save = true)
                    LoginManager.getInstance().logOut()
                    // A null or empty error message falls back to the generic login-failed string.
                    if (!TextUtils.isEmpty(error.message)) {
                        failWithMessage(error.message!!)
                    } else {
                        failWithMessage(activity.getString(R.string.user_login_failed))
                    }
                }
            })

        profileTracker = object : ProfileTracker() {
            override fun onCurrentProfileChanged(
                oldProfile: Profile?,
                currentProfile: Profile?
            ) {
            }

        }
    }

    override fun getLoginWay(): LoginWay {
        return LoginWay.FACEBOOK
    }

    override fun login() {
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Without this forwarding the registered callback never fires and the login never
        // finishes.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 请求用户信息
     */
    fun requestProfile(accessToken: AccessToken) {
        val request = GraphRequest.newMeRequest(accessToken) { response, graphResponse ->
            handleProfileResponse(accessToken, this, response, graphResponse)
        }
        val parameters = Bundle()
        // The fields parameter sets which profile fields the Graph me request returns;
        // handleProfileResponse reads only id and name from them.
        parameters.putString(
            "fields",
            "id,name,link,gender,birthday,email,picture,locale,updated_time,timezone,age_range,first_name,last_name"
        )
        request.parameters = parameters
        // The request runs asynchronously, so the outcome is reported later from its callback and
        // not by requestProfile itself.
        request.executeAsync()
    }

    /**
     * 登录结果处理
     */
    private fun handleProfileResponse(
        accessToken: AccessToken,
        facebookLogin: FacebookLogin,
        response: JSONObject?,
        graphResponse: GraphResponse?
    ) {
        // A null JSON reply is reported as a failed login with the generic message.
        if (response != null) {
            // optString returns an empty string for a missing field instead of throwing, so uid
            // and name may be empty.
            val uid = response.optString("id")
            val name = response.optString("name")
            val curProfile = Profile.getCurrentProfile()
            val request = ThirdPartyInfo(LoginWay.FACEBOOK, uid)
            request.token = accessToken.token
            request.name = name
            // The picture is 200x200. With no current Profile, no URL is set.
            curProfile?.getProfilePictureUri(200, 200)?.let { request.headImgFileUrl = it.toString() }
            succeed(request)
        } else {
            logE("Facebook登录失败", save = true)
            failWithMessage(activity.getString(R.string.user_login_failed))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stopping the tracker here ends its profile listening when the login helper is cleared.
        profileTracker.stopTracking()
    }


}
