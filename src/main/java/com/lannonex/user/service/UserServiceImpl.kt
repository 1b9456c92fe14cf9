/*
 * Holds the signed-in account's login info, user profile and settings for the app, each in a
 * memory field backed by JSON in the MMKV store. Readers parse the stored JSON with Gson only
 * while the memory copy is null; writers persist the JSON first and then replace the memory copy.
 * saveLogin wipes the previous user before storing the new login. logout clears login and user
 * data from memory and store, resets the check-in reminder, signs out of Google and posts
 * LoginEvent(false).
 */
package com.lannonex.user.service

import com.google.gson.Gson
import com.lannonex.base.data.model.account.AccountBean
import com.lannonex.base.data.model.user.UserSettingInfoBean
import com.lannonex.base.data.model.user.info.UserInfoBean
import com.lannonex.base.data.model.user.info.UserInfoDto
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.service.user.UserService
import com.lannonex.base.support.event.user.LoginEvent
import com.lannonex.core.callback.CallbackHolder
import com.lannonex.user.data.model.account.ThirdPartyInfo
import com.lannonex.utils.json.GsonUtils
import com.lannonex.utils.store.MMKVStore
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import logging.Loggable
import user.login.thirdparty.GoogleLogin
import app.notify.NotificationSettings
import org.greenrobot.eventbus.EventBus

@Singleton
class UserServiceImpl @Inject constructor(

) : UserService, Loggable, CoroutineScope by CoroutineScope(Dispatchers.Main) {
    companion object {
        private const val KEY_LOGIN_INFO = "login_info_value"

        private const val KEY_USER_INFO = "user_info_value"

        private const val KEY_USER_INFO_PLATFORM = "user_platform_info_value"

        private const val KEY_SETTING_INFO = "setting_info_value"

        private const val KEY_MMKV_USER = "user"

        private const val KEY_UPLOAD_LANGUAGE = "base_key_upload_language"
    }

    private var loginInfo: UserService.LoginInfo? = null

    private var userInfoCache: UserService.UserInfo? = null

    private var settingInfo: UserService.UserSettingInfo? = null

    private val gson by lazy { Gson() }

    /**
     * Created lazily with no context and empty callbacks; in this class it is used only for
     * signOut during logout.
     */
    private val loginManager by lazy {
        GoogleLogin(null, object : CallbackHolder<ThirdPartyInfo> {
            override fun onSuccess(result: ThirdPartyInfo) {
            }

            override fun onFailure(throwable: Throwable) {
            }
        })
    }

    /**
     * Returns without calling the block when no user info can be loaded. Otherwise the block edits
     * the loaded object, which is written back through the userInfo setter (stored and cached) and
     * then validated.
     */
    override fun observeUserInfo(block: (UserService.UserInfo) -> Unit) {
        val userInfo = this.userInfo ?: return
        block(userInfo)
        this.userInfo = userInfo
        UserHelper.validateUserInfo(userInfo)
    }

    fun editUserSettingInfo(block: (UserSettingInfoBean) -> Unit) {
        // The block edits the settings bean in place, and setSettingInfo then stores that same
        // object and keeps it in memory.
        val settingInfo = getSettingInfo() as UserSettingInfoBean
        block(settingInfo)
        setSettingInfo(settingInfo)
    }

    override fun saveLogin(loginInfo: UserService.LoginInfo) {
        // The previous user's cached and stored profile are removed before the new login is
        // written, so that profile cannot carry over to the new account.
        logI("login()", save = true)
        // 清除之前用户信息
        clearUserInfo()
        // 保持登录信息
        MMKVStore.put(KEY_LOGIN_INFO, AccountBean.toJson(gson, loginInfo), KEY_MMKV_USER)
        //更新登录信息为内存数据
        this.loginInfo = loginInfo
    }

    override fun logout() {
        logI("logout()", save = true)
        // 清除登录信息
        loginInfo = null
        // 清除用户信息
        userInfoCache = null

        // Login and user info are removed from the user group; the upload-language key is removed
        // without a group.
        val mmkv = MMKVStore
        mmkv.remove(KEY_LOGIN_INFO, KEY_MMKV_USER)
        mmkv.remove(KEY_USER_INFO, KEY_MMKV_USER)

        //清除选中语言
        mmkv.remove(KEY_UPLOAD_LANGUAGE)

        //重置签到状态
        NotificationSettings.remindCheckIn = true

        //登出google登陆
        loginManager.signOut()

        EventBus.getDefault().post(LoginEvent(false))
    }

    override fun getSessionId(): String? {
        //使用显示id
        return userInfo?.uDisplayId
    }

    override fun getAuthorization(): String? {
        //使用手机号
        return userInfo?.uPhoneNumber
    }

    override fun getAccessKey(): String? {
        //使用地区码
        return userInfo?.uRegionCode
    }

    override val token: String?
        get() = getLoginInfo()?.token

    override val tokenType: String?
        get() = getLoginInfo()?.tokenType

    override val userId: String?
        get() = userInfo?.userId

    /** 已读出本地保存的用户信息 */
    override fun isInitialized(): Boolean = userInfoCache != null

    /**
     * While loginInfo is null, each call reads and parses the stored login JSON again and logs
     * whether parsing produced a value.
     */
    override fun getLoginInfo(): UserService.LoginInfo? {
        if (loginInfo == null) {
            val json =
                MMKVStore.get(
                    key = KEY_LOGIN_INFO,
                    defaultValue = "",
                    group = KEY_MMKV_USER
                )
            loginInfo = AccountBean.formatJson(gson, json)
            logD("getLoginInfo() loaded:" + (loginInfo != null), save = true)
        }
        return loginInfo
    }

    override var userInfo: UserService.UserInfo?
        get() = loadUserInfo()
        set(value) {
            // null clears the stored user, as a new login does.
            if (value == null) clearUserInfo() else saveUserInfo(value)
        }

    /**
     * Follows the same lazy pattern as getLoginInfo; userId and the session, authorization and
     * access-key getters all read through here.
     */
    private fun loadUserInfo(): UserService.UserInfo? {
        if (userInfoCache == null) {
            val json = MMKVStore.get(
                key = KEY_USER_INFO,
                defaultValue = "",
                group = KEY_MMKV_USER
            )
            userInfoCache = UserInfoBean.formatJson(gson, json)
            logD("getUserInfo() json:" + json + " userInfo:" + userInfoCache, save = true)

        }
        return userInfoCache
    }

    /**
     * All three values must be present. userId is read through userInfo again, so a profile stored
     * without a userId counts as logged out.
     */
    override fun isLoggedIn(): Boolean {
        return getLoginInfo() != null && userInfo != null && userId != null
    }

    private fun saveUserInfo(userInfo: UserService.UserInfo) {
        val json = UserInfoBean.toJson(gson, userInfo)
        logI("saveUserInfo() userId:${userInfo.userId} ,displayId:${userInfo.uDisplayId} ,json:$json",
            save = true)
        MMKVStore.put(KEY_USER_INFO, json, KEY_MMKV_USER)
        this.userInfoCache = userInfo
    }

    /**
     * Stored in the default group under KEY_USER_INFO_PLATFORM followed by the current userId;
     * when there is no user, the text null is appended. Any exception while serialising or storing
     * is caught and only logged.
     */
    override fun updateUserInfo(userInfo: UserInfoDto) {
        try {
            val json = GsonUtils.getGson().toJson(userInfo)
            logI("保存中台用户信息成功", save = true)
            MMKVStore.put(KEY_USER_INFO_PLATFORM + UserHelper.userInfo?.userId, json)
        } catch (e: Exception) {
            logI("保存中台用户信息失败", save = true)
        }

    }


    /**
     * Loaded on first read and then cached; logout does not touch this field or its stored copy,
     * so settings remain after a logout.
     */
    override fun getSettingInfo(): UserService.UserSettingInfo? {
        if (settingInfo == null) {
            val json =
                MMKVStore.get(KEY_SETTING_INFO, "", KEY_MMKV_USER)
            settingInfo = UserSettingInfoBean.formatJson(gson, json)
        }
        return settingInfo
    }

    override fun setSettingInfo(settingInfo: UserService.UserSettingInfo) {
        logD("saveUserSettingInfo() $settingInfo")
        MMKVStore.put(
            KEY_SETTING_INFO,
            UserSettingInfoBean.toJson(gson, settingInfo),
            KEY_MMKV_USER
        )
        this.settingInfo = settingInfo
    }

    /**
     * Logs the outgoing ids, then drops both the memory copy and the stored JSON.
     */
    private fun clearUserInfo() {
        logI("removeUserInfo() old-userId:${userInfoCache?.userId} ,old-displayId:${userInfoCache?.uDisplayId}",
            save = true)
        userInfoCache = null
        MMKVStore.remove(KEY_USER_INFO, KEY_MMKV_USER)
    }

}
