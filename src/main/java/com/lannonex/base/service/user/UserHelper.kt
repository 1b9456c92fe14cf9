/*
 * Gives the rest of the app one static entry point for the logged-in user's session, and hands
 * each query and update to a UserService that Hilt supplies through an entry point on first use.
 * Derived values such as the authorization header and the session key are rebuilt from the service
 * on every read, so nothing here caches the user. Logout records the departing user's id and then
 * runs onUserStateChanged(null). That call stops audio, closes the room, clears global view
 * models, logs out of IM and statistics and cancels notifications, and only then does the service
 * clear its stored login.
 */
package com.lannonex.base.service.user

import androidx.annotation.MainThread
import com.lannonex.base.data.enums.user.UserPermissions
import com.lannonex.base.data.model.user.info.UserInfoDto
import com.lannonex.base.support.helper.navigation.navigate
import com.lannonex.base.support.helper.statistical.core.OpenStatisticalImpl
import com.lannonex.base.support.im.IMHelper
import com.lannonex.base.support.im.IMSDKHelper
import com.lannonex.base.support.utils.NotificationHelper
import com.lannonex.core.vm.viewmodel.GlobalViewModelOwner
import com.lannonex.utils.AppUtils
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import logging.Loggable
import app.facade.AudioPlayerProvider
import app.facade.ChannelService2

object UserHelper : Loggable {

    /**
     * The service is resolved lazily because the application object must exist before
     * EntryPointAccessors can reach the singleton component. Kotlin's default lazy is
     * synchronized, so concurrent first reads get the same instance.
     */
    private val serviceLazy: Lazy<UserService> = lazy {
        EntryPointAccessors.fromApplication(
            AppUtils.getApp(),
            ServiceEntryPoint::class.java
        ).getUserService()
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ServiceEntryPoint {
        fun getUserService(): UserService
    }

    val service get() = serviceLazy.value

    val accessKey: String? get() = service.getAccessKey()

    val authorization: String?
        get() = run {
            // A missing tokenType falls back to "bearer": token "abc" with no type gives "bearer
            // abc", while a missing token makes the whole value null.
            val tokenType = tokenType ?: "bearer"
            val token = token ?: return@run null
            "$tokenType $token"
        }

    fun getUserService(): UserService = service

    /** 当前登录用户id */
    val userId: String? get() = service.userId

    /** 当前登录用户token */
    val token: String? get() = service.token

    /** 当前登录用户tokenType */
    val tokenType: String? get() = service.tokenType

    /** 当前登录用户信息 */
    val userInfo: UserService.UserInfo? get() = service.userInfo

    /** 当前登录用户的displayId */
    val sessionKey: String? @JvmName("sessionKey") get() = userInfo?.uDisplayId

    fun getSessionKey(): String? = sessionKey

    /** 当前用户是否登录 */
    fun isLoggedIn(): Boolean {
        return service.isLoggedIn()
    }

    /** 判断是否为当前用户 */
    fun isCurrentUser(targetUserId: String?): Boolean {
        // Returns false whenever the user is logged out, even when both ids are null.
        return isLoggedIn() && targetUserId == userId
    }

    /** 判断当前用户是否拥有某一个权限 */
    fun hasPermission(permissions: UserPermissions): Boolean {
        // False when no user info is loaded, whatever the permission.
        return userInfo?.hasPermissions(permissions) ?: false
    }

    /** 保存登录信息 */
    fun saveLogin(loginInfo: UserService.LoginInfo) {
        service.saveLogin(loginInfo)
    }

    /** 如果登录就做某件事情, 否则会跳转登录页面 */
    fun checkLogin(
        notLoginHandler: () -> Unit = { "/user/login/activity".navigate() },
        loginHandler: (userId: String) -> Unit
    ) {
        if (isLoggedIn()) {
            // Relies on the service reporting a non-null userId whenever isLoggedIn is true,
            // because isLoggedIn checks only the authorization; a null id here throws
            // NullPointerException.
            loginHandler(userId!!)
        } else {
            notLoginHandler()
        }
    }

    /** 更新用户信息 */
    fun updateUserInfo(userInfo: UserInfoDto) {
        service.updateUserInfo(userInfo)
    }

    fun setUserInfo(userInfo: UserService.UserInfo) {
        service.userInfo = userInfo
    }

    /** 最后一个退出登录的用户的userId */
    var lastUserId: String? = null


    /** 退出登录, 会主动调用onUserStateChanged */
    @MainThread
    @Synchronized
    fun logout() {
        if (isLoggedIn()) {
            logI("logout()", save = true)
            // The id is captured before teardown and service.logout can clear it, so lastUserId
            // still names the user who just left.
            lastUserId = userId
            // Teardown runs while the session is still stored, and only afterwards does the
            // service drop the credentials.
            onUserStateChanged(null)
            service.logout()
        } else {
            logI("logout() 之前未登录过", save = true)
        }
    }

    /**
     * 用户登录状态发生改变时会调用此方法
     *
     * @param userInfo 用户信息，已登录时非null
     */
    @MainThread
    fun onUserStateChanged(userInfo: UserService.UserInfo?) {
        logI("onUserStateChanged() userInfo.displayId:${userInfo?.uDisplayId}", save = true)
        // One try block covers every step, so an exception in one step (for example closing the
        // room) skips all later steps in that branch. The exception is printed and logged, not
        // rethrown.
        try {
            // A null userInfo means logged out, so playback, room, view models, IM, statistics and
            // notifications are all torn down.
            if (userInfo == null) {
                AudioPlayerProvider.getProvider().player.stop()
                ChannelService2.getService().roomManager.closeRoom(true)
                GlobalViewModelOwner.get().onCleared()
                IMHelper.logout()
                IMSDKHelper.logout()
                OpenStatisticalImpl.getInstance().onLoginStateChanged(null)
                NotificationHelper.cancelAllNotifications(AppUtils.getApp())
            } else {
                // The login branch starts IM with the profile, then the SDK, then reports the user
                // to statistics.
                IMHelper.login(userInfo)
                IMSDKHelper.login()
                OpenStatisticalImpl.getInstance().onLoginStateChanged(userInfo)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logE("onUserStateChanged()", e, save = true)
        }
    }

    fun validateUserInfo(userInfo: UserService.UserInfo) {

    }

}
