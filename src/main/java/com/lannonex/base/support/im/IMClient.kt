/*
 * Holds the app-wide IM entry point over the Hyphenate EMClient singleton. It creates the chat,
 * notifier, converter, connection, push, config and item-helper components lazily, on first
 * access. It wraps login and logout so that SDK callbacks reach an optional CallbackHolder. init
 * hands the Application to IMConfig, which initialises EMClient, so it comes before the calls that
 * use the SDK. onCleared tears down five of the helpers.
 */
package com.lannonex.base.support.im

import android.app.Application
import android.content.Context

import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.lannonex.core.callback.CallbackHolder
import com.lannonex.core.component.ClearableComponent
import com.lannonex.utils.AppUtils

import logging.Loggable

/**
 * # 环信IM SDK. 核心类
 */
object IMClient : Loggable, ClearableComponent {

    val chatManager: IMChatManager by lazy { IMChatManager() }

    val notifier: IMNotifier by lazy { IMNotifier() }

    val messageConverter: IMMessageConverter by lazy { IMMessageConverter() }

    val connectionManager: IMConnectionManager by lazy { IMConnectionManager() }

    val pushManager: IMPushManager by lazy { IMPushManager() }

    val config: IMConfig by lazy { IMConfig() }

    val itemHelper: IMMessageItemHelper by lazy { IMMessageItemHelper() }

    /**
     * Only forwards to IMConfig.init. That call builds the EMOptions and calls EMClient.init, and
     * it creates config on first use.
     */
    fun init(application: Application) {
        config.init(application)
    }

    /**
     * 获取当前context
     */
    val context: Context
        get() = AppUtils.getApp()

    /**
     * 当前登录的用户id
     */
    fun getCurrentUser(): String? =
        if (isLoginIM()) EMClient.getInstance().currentUser else null

    /**
     * Returns the SDK's isLoggedInBefore flag. This says whether a login session is remembered,
     * not whether the socket is connected; IMConnectionManager.isConnected reports that.
     */
    fun isLoginIM(): Boolean =
        EMClient.getInstance().isLoggedInBefore

    /**
     * 登录IM
     *
     * @param userName 用户名
     * @param password 用户密码
     * @param callBack 异步登录回调
     */
    fun login(userName: String,
              password: String,
              callBack: CallbackHolder<String>? = null) {
        // On success the callback receives the userName passed in here. On error, the SDK's code
        // and message are wrapped in an IMException.
        EMClient.getInstance().login(userName, password, object : EMCallBack {
            override fun onSuccess() {
                callBack?.onSuccess(userName)
            }

            // Progress reports are ignored, because CallbackHolder only takes success or failure.
            override fun onProgress(progress: Int, status: String?) {
            }

            override fun onError(code: Int, error: String?) {
                callBack?.onFailure(IMException(error, code))
            }
        })
    }

    /**
     * 退出IM
     *
     * @param callBack 异步退出回调
     */
    fun logout(callBack: CallbackHolder<Any>? = null) {
        // Passing true asks the SDK to unbind the push token as well. A fresh Any() fills the
        // success value, since logout produces no result.
        EMClient.getInstance().logout(true, object : EMCallBack {
            override fun onSuccess() {
                callBack?.onSuccess(Any())
            }

            override fun onProgress(progress: Int, status: String?) {
            }

            override fun onError(code: Int, error: String?) {
                callBack?.onFailure(IMException(error, code))
            }
        })
    }

    /**
     * 同步退出IM
     */
    fun logoutSync() {
        // When no session is remembered, it returns without calling the SDK. Unlike logout, the
        // SDK call below runs on the caller's thread and reports no outcome.
        if (!isLoginIM()) {
            return
        }
        EMClient.getInstance().logout(true)
    }

    /**
     * Reading each lazy property here creates any helper not yet built, only so that it can be
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        notifier.onCleared()
        chatManager.onCleared()
        pushManager.onCleared()
        connectionManager.onCleared()
        messageConverter.onCleared()
    }

}
