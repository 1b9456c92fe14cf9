/*
 * Links the app's user session to the IM SDK. init sets the log delegate, installs the heartbeat
 * plugin and calls login. login registers this object for connection events and picks the server
 * endpoint. It then waits in a coroutine until the platform user info JSON for the current userId
 * is stored, parses it into userInfoDto and logs into ImClient with its id and token. Connection
 * callbacks log each state, and on connect they reload conversations and run data migration;
 * logout clears the stored info only when it succeeds.
 */
package com.lannonex.base.support.im

import android.content.Context

import androidx.annotation.Keep

import com.lannonex.base.data.model.user.info.UserInfoDto
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.helper.ProjectHelper
import com.lannonex.base.support.im.data.model.basis.IMUserInfoData
import com.lannonex.base.support.im.statistical.IMStatistical
import com.lannonex.core.component.ClearableComponent
import com.lannonex.utils.json.GsonUtils
import com.lannonex.utils.store.MMKVStore
import com.obritec.imsdk.ImClient
import com.obritec.imsdk.config.IMLoginChannelConfigImpl
import com.obritec.imsdk.interfacewrap.IConnectionListener
import com.obritec.imsdk.interfacewrap.ILoginCallback
import com.obritec.imsdk.interfacewrap.IMCallBack
import com.obritec.imsdk.log.IMLog
import com.obritec.imsdk.session.HeartBeatMsgPlugin

import logging.Loggable

import io.ktor.http.URLProtocol

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Keep
object IMSDKHelper : Loggable, ClearableComponent, IConnectionListener {

    /**
     * Filled by checkIMLogin from the stored JSON and set to null by clearLoginUserInfo; login
     * reads id, username and token from it.
     */
    var userInfoDto: UserInfoDto? = null

    /**
     * 当前会话id
     */
    var currentConversationId: String = ""

    /**
     * 获取im登录用户信息
     */
    private fun getIMLoginUserInfo(): String {
        val userInfo = UserHelper.userInfo
        // The key is the fixed prefix plus the userId as text; with no user it ends in "null", and
        // the read returns "" when nothing is stored.
        return MMKVStore.get(
            key = "user_platform_info_value" + userInfo?.userId.toString(),
            defaultValue = "",
        )
    }


    private fun resetEnv() {
        // A host given in the IM channel setting (IMLoginChannelConfigImpl) is kept; the fixed
        // endpoints below are used only when none is given.
        if (IMLoginChannelConfigImpl.host.isNotEmpty()) return
        // Debug or dev-test builds use the stored "im_debug_set" flag, which defaults to true, to
        // choose the debug endpoint; other builds go straight to release.
        if (ProjectHelper.isDebugOrDevTest()) {
            val debugFlag = MMKVStore.get(
                key = "im_debug_set",
                defaultValue = true,
            )
            if (debugFlag) {
                setDebugEnv()
            } else {
                // 生产
                setReleaseEnv()
            }
        } else {
            setReleaseEnv()
        }
    }

    private fun setDebugEnv() {
        IMLoginChannelConfigImpl.host = "192.168.11.180"
        IMLoginChannelConfigImpl.protocol = URLProtocol.createOrDefault("ws")
        IMLoginChannelConfigImpl.port = 30080
    }

    private fun setReleaseEnv() {
        IMLoginChannelConfigImpl.host = "chat-server.example"
        IMLoginChannelConfigImpl.protocol = URLProtocol.createOrDefault("wss")
        IMLoginChannelConfigImpl.port = 443
    }

    /**
     * 等待 IMClient 登录
     */
    suspend fun checkEMLogin() {
        // Checks every 500 ms with no timeout and returns at once if the client already reports
        // login.
        while (!IMClient.isLoginIM()) {
            delay(500)
        }
    }

    /**
     * 检查中台是否登录
     */
    suspend fun checkIMLogin() {
        // Checks storage every 500 ms with no timeout, so the calling coroutine keeps waiting
        // while no JSON is stored.
        while (getIMLoginUserInfo().isBlank()) {
            delay(500)
        }
        // Reads storage again instead of reusing the checked value; malformed JSON throws here,
        // and login's catch counts that as a failed login.
        userInfoDto = GsonUtils.getGson()
            .fromJson(getIMLoginUserInfo(), UserInfoDto::class.java)
        logI("获取到了中台用户信息，userId=${userInfoDto?.id}", "IMSDKHelper", true)
    }

    /**
     * 检查IMSDK是否登录
     */
    suspend fun checkIMSDKLogin() {
        while (!ImClient.getInstance.isLogin) {
            delay(500)
        }
    }

    /**
     * 清空登录的用户信息
     */
    fun clearLoginUserInfo() {
        userInfoDto = null
        val userInfo = UserHelper.userInfo
        // Writing "" rather than removing the key makes checkIMLogin's isBlank loop wait again on
        // the next login.
        MMKVStore.put(
            key = "user_platform_info_value" + userInfo?.userId.toString(),
            value = "",
        )
    }

    /**
     * 获取登录用户信息
     */
    fun getLoginUserInfo(): IMUserInfoData? {
        // Returns null unless the SDK reports login and UserHelper also has a user.
        if (!ImClient.getInstance.isLogin) {
            return null
        }
        val loginUserInfo = UserHelper.userInfo ?: return null
        return IMUserInfoData(loginUserInfo)
    }

    fun init(context: Context) {
        IMLog.getInstance.setDelegate(IMLogUtils())
        ImClient.getInstance.init(context)
        ImClient.getInstance.installPlugin(HeartBeatMsgPlugin())
        login()
    }

    /**
     * 登录
     */
    fun login() {
        // Registered before connecting, so onConnected can reload conversations once this login
        // connects.
        ImClient.getInstance.addConnectionListener(this)
        // The endpoint must be set before ImClient.login is called.
        resetEnv()
        IMCoroutineScope("login").launch {
            try {
                checkIMLogin()
                // 说明中台登录了
                val id = userInfoDto?.id ?: ""
                val username = userInfoDto?.username ?: ""
                IMIDHashMap.put(id, username)
                logI("long id:${id}", "IMSDKHelper", true)
                val token = userInfoDto?.token ?: ""
                ImClient.getInstance
                    .login(id, token, "android", object : ILoginCallback {
                        override fun loginSuccess() {
                            IMStatistical.loginSuccess()
                        }

                        override fun loginFailed(errorMessage: String) {
                            IMStatistical.loginFailed()
                            logI("登录失败，信息为:${errorMessage}", "IMSDKHelper", true)
                        }

                        override fun kickOut() {

                        }
                    })
            } catch (e: Exception) {
                // Any exception from waiting, parsing or starting the login is counted as a failed
                // login.
                e.printStackTrace()
                IMStatistical.loginFailed()
                logI("登录失败，异常信息为:${e.message}", "IMSDKHelper", true)
            }
        }
    }

    /**
     * 注销
     */
    fun logout() {
        // Stored info is cleared only in onSuccess; after an error it stays, and the next login
        // reuses it.
        ImClient.getInstance.logout(object : IMCallBack {
            override fun onSuccess() {
                clearLoginUserInfo()
            }

            override fun onError(code: Int, error: String?) {
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        ImClient.getInstance.removeConnectionListener(this)
    }

    override fun onConnectFail(throwable: Throwable?) {
        logI("链接失败，异常信息为:${throwable?.message}", "IMSDKHelper", true)
    }

    override fun onConnected() {
        logI("链接成功onConnected，重新加载会话", "IMSDKHelper", true)
        // Runs on every connection, including reconnects.
        ImClient.getInstance.reloadAllConversation()
        // 消息数据迁移
        IMDataMigration.migrationIMData()
    }

    override fun onConnecting() {
        logI("链接中", "IMSDKHelper", true)
    }

    override fun onDisconnected(code: Int?) {
        logI("链接断开", "IMSDKHelper", true)
    }

    /**
     * 设置当前id
     */
    fun setConversationId(conversationId: String) {
        currentConversationId = conversationId
    }
}
