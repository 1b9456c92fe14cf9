package com.lannonex.base.support.im

import android.app.Application
import com.lannonex.base.R
import com.lannonex.base.data.model.account.ReLoginRequest
import com.lannonex.base.core.mvvm.LoadingCallback
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.service.user.UserService
import com.lannonex.base.service.user.repository.UserInfoRepository
import com.lannonex.base.support.event.IMEvent
import com.lannonex.base.support.helper.LogUploadHelper
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.im.data.model.EventMessageData
import com.lannonex.base.support.im.data.model.LogCollectMessageData
import com.lannonex.base.support.im.data.model.UserFollowMessageData
import com.lannonex.base.support.im.data.model.basis.IMUserInfoData
import com.lannonex.base.support.im.enums.MessageDataType
import com.lannonex.base.support.im.enums.MessageStatus
import com.lannonex.base.support.im.listeners.IMConnectionListener
import com.lannonex.base.support.im.listeners.IMMessageListener
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.core.callback.CallbackHolder
import com.lannonex.core.component.ClearableComponent
import com.lannonex.utils.ktx.launchDefault
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.launchMain
import error.report.reportError
import logging.Loggable
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import app.locale.LocaleManager

object IMHelper : IMMessageListener, ClearableComponent, IMConnectionListener, Loggable {

    val handlerListeners: LinkedHashSet<MessageHandlerListener> by lazy { LinkedHashSet() }

    /**
     * 初始化
     */
    fun init(application: Application) {
        logI("init()", save = true)
        IMClient.apply {
            init(application)
            chatManager.registerListener(this@IMHelper)
            connectionManager.registerListener(this@IMHelper)
        }
        checkLogin()
    }

    private fun checkLogin() {
        val userInfo = UserHelper.userInfo
        if (userInfo != null) {  //用户已登录，检查IM是否已登录
            IMClient.pushManager.start()
            if (!IMClient.isLoginIM()) {
                logI("checkLogin() 用户已登录，未登录IM", save = true)
                login(userInfo)
            } else {
                logI("checkLogin() 用户已登录，已登录IM", save = true)
            }
        } else if (IMClient.isLoginIM()) {
            logI("checkLogin() 用户未登录，已登录IM", save = true)
            logout()
        } else {
            logI("checkLogin() 用户未登录，未登录IM", save = true)
        }
    }

    /**
     * 登录，如果已登录，判断当前是否为同一个账号，如果账号不同，退出账号，重新登录
     */
    fun login(userInfo: UserService.UserInfo) {
        logI("login() id:${userInfo.userId}", save = true)

        if (IMClient.isLoginIM()) {
            if (IMClient.getCurrentUser() == userInfo.userId) {
                logI("login() 该账户已登录", save = true)
                onLoginStateChanged(userInfo)
            } else {
                logI("login() isLogin ->logout()", save = true)
                logout(object : CallbackHolder<Any> {
                    override fun onSuccess(result: Any) {
                        loginIM(userInfo)
                    }

                    override fun onFailure(throwable: Throwable) {
                        loginIM(userInfo)
                    }
                })
            }
        } else {
            loginIM(userInfo)
        }
    }

    fun loginIM(userInfo: UserService.UserInfo) {
        logI("loginIM() userId:${userInfo.userId}", save = true)
        val userId = userInfo.userId
        val sign = "IM_PASSWORD_PLACEHOLDER"
        IMClient.login(userId, sign, object : LoadingCallback<String>() {
            override fun onSuccess(result: String) {
                super.onSuccess(result)
                logI("login() onSuccess()", save = true)
                onLoginStateChanged(userInfo)
            }

            override fun onFailure(throwable: Throwable) {
                super.onFailure(throwable)
                logE("login() onFailure()", throwable, save = true)
                reportError(throwable)
            }
        })
    }

    /**
     * 退出登录
     */
    fun logout(callBack: CallbackHolder<Any>? = null) {
        logI("logout() currentUser:${IMClient.getCurrentUser()}", save = true)
        IMClient.logout(object : CallbackHolder<Any> {
            override fun onSuccess(result: Any) {
                logI("logout() onSuccess()", save = true)
                onLoginStateChanged(null)
                callBack?.onSuccess(result)
            }

            override fun onFailure(throwable: Throwable) {
                logE("logout() onFailure()", throwable, save = true)
                callBack?.onFailure(throwable)
            }
        })
    }

    /**
     * 同步退出登录
     */
    fun logoutSync() {
        logI("logoutSync() currentUser:${IMClient.getCurrentUser()}", save = true)
        IMClient.logoutSync()
        onLoginStateChanged(null)
    }

    /**
     * 当前是否已登录
     */
    fun isLogin() = IMClient.isLoginIM() && UserHelper.isLoggedIn()

    /**
     * 获取当前登录用户信息
     */
    fun getLoginUserInfo(): IMUserInfoData? {
        if (!IMClient.isLoginIM()) {
            return null
        }
        return UserHelper.userInfo?.let {
            IMUserInfoData(it)
        }
    }

    fun onLoginStateChanged(userInfo: UserService.UserInfo?) {
        logI("onLoginStateChanged() userId:${userInfo?.userId}", save = true)

        if (userInfo != null) {
            IMClient.chatManager.loadConversations()
            IMClient.pushManager.start()
            IMClient.pushManager.updatePushNickName(userInfo.uNickName ?: userInfo.uDisplayId)
        }
    }

    override fun onCleared() {
        super.onCleared()
        synchronized(handlerListeners) { handlerListeners.clear() }
        IMClient.chatManager.unRegisterListener(this)
        IMClient.connectionManager.unRegisterListener(this)
        IMClient.onCleared()
    }

    /**
     * 监听消息
     */
    override fun isListenMessage(message: IMMessage): Boolean {
        return true
    }

    /**
     * 注册处理完消息监听
     */
    fun registerMessageHandlerListener(listener: MessageHandlerListener) {
        synchronized(handlerListeners) { handlerListeners.add(listener) }
    }

    /**
     * 取消注册处理完消息监听
     */
    fun unRegisterMessageHandlerListener(listener: MessageHandlerListener) {
        synchronized(handlerListeners) { handlerListeners.remove(listener) }
    }

    /**
     * 收到消息成功，异步处理完目标消息后，通知
     */
    interface MessageHandlerListener {

        /**
         * 目标消息处理完成后，才会回调
         */
        suspend fun onMessageReceivedHandlerComplete(messages: List<IMMessage>) {}

        /**
         * 自定义消息处理完成后，才会回调
         */
        suspend fun onCmdMessageReceivedHandlerComplete(messages: List<IMMessage>) {}
    }

    override fun onCmdMessageReceived(messages: List<IMMessage>) {
        super.onCmdMessageReceived(messages)
        launchDefault {
            try {
                messages.forEach {
                    when (it.messageDataType) {
                        MessageDataType.USER_UN_FOLLOW -> {
                            UserInfoRepository.getInstance().syncUserInfoSafely(it.fromId)
                        }
                        MessageDataType.LOG_COLLECT -> {
                            (it.attachData as? LogCollectMessageData)?.let {
                                LogUploadHelper.startLogUpload(it)
                            }
                        }
                        MessageDataType.EVENT -> {
                            EventBus.getDefault().post(IMEvent((it.attachData as? EventMessageData)?.eventType))
                        }
                        else -> {
                        }
                    }
                }
                synchronized(handlerListeners) { handlerListeners.toList() }.forEach {
                    it.onCmdMessageReceivedHandlerComplete(messages)
                }
            } catch (e: Exception) {
                logE("onCmdMessageReceived()", e, save = true)
            }
        }
    }

    override fun onMessageReceived(messages: List<IMMessage>) {
        super.onMessageReceived(messages)
        launchDefault {
            try {
                messages.forEach {
                    when (it.messageDataType) {
                        MessageDataType.USER_FOLLOW -> {
                            UserInfoRepository.getInstance().syncUserInfoSafely(it.fromId)
                        }
                        else -> {
                        }
                    }
                }
                synchronized(handlerListeners) { handlerListeners.toList() }.forEach {
                    it.onMessageReceivedHandlerComplete(messages)
                }
            } catch (e: Exception) {
                logE("onMessageReceived()", e, save = true)
            }
        }
    }

    /**
     * 发送关注用户变更消息
     */
    fun sendUserFollowChangedMessage(
        targetUserId: String,
        isFollow: Boolean,
        targetUserName: String? = null,
        targetLanguage: String? = null,
    ) {
        logD("sendUserFollowChangedMessage() targetUserId:${targetUserId} ,isFollow:${isFollow} ,targetUserName:$targetUserName ,targetLanguage:$targetLanguage")
        if (isFollow) {
            //消息内容需要根据语言切换
            val locale = LocaleManager.localeFromCode(targetLanguage)
            var titleResId: Int
            var contentResId: Int
            when (locale) {
                Locale.TRADITIONAL_CHINESE -> {
                    titleResId = R.string.base_push_follow_title_format_zh_rTW
                    contentResId = R.string.base_push_click_to_view_zh_rTW
                }
                Locale.ENGLISH -> {
                    titleResId = R.string.base_push_follow_title_format_en
                    contentResId = R.string.base_push_click_to_view_en
                }
                else -> {
                    titleResId = R.string.base_push_follow_title_format_zh
                    contentResId = R.string.base_push_click_to_view_zh
                }
            }
            IMMessage.customMessageBuilder()
                .toUser(targetUserId)
                .push(
                    title = String.format(
                        getString2(titleResId),
                        UserHelper.userInfo?.uNickName ?: ""
                    ),
                    content = getString2(contentResId)
                )
                .data(UserFollowMessageData().apply {
                    name = targetUserName
                })
                .send()
        } else {
            IMMessage.cmdMessageBuilder()
                .toUser(targetUserId)
                .dataType(MessageDataType.USER_UN_FOLLOW)
                .send()
        }
    }

    /**
     * 发送拉黑/取消拉黑消息
     */
    fun sendUserBlackChangedMessage(
        targetUserId: String,
        blacked: Boolean,
    ) {
        if (blacked) {
            // 拉黑时还要取消关注
            sendUserFollowChangedMessage(
                targetUserId,
                false
            )
        }
    }

    /**
     * 消息是否因被拉黑而发送失败
     */
    fun isBlackedStatus(message: IMMessage?): Boolean {
        return message?.status == MessageStatus.FAIL ?: false && message?.errorCode == 210
    }

    /**
     * 更新推送使用的当前登录用户昵称
     */
    fun updatePushUserName(nickName: String) {
        IMClient.pushManager.updatePushNickName(nickName)
    }

    override fun onConnected() {
        super.onConnected()
        logI("onConnected()", save = true)
    }

    override fun onDisconnected(exception: IMException) {
        super.onDisconnected(exception)
        logE("onDisconnected()", exception, save = true)
        if (exception.isKicked()) {
            logE("onDisconnected() 被踢掉", save = true)
            //处理被踢
            launchMain {
                val userHelper = UserHelper
                userHelper.logout()
                NavigationHelper.jumpLogin2(ReLoginRequest(userHelper.lastUserId, exception))
            }
        } else if (exception.isDeleted()) {
            logE("onDisconnected() 环信用户被删除", save = true)
            IMClient.chatManager.deleteAllConversation()
        }
    }

}
