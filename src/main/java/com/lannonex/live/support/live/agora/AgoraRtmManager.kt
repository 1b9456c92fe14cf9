/*
 * Wraps one Agora RTM client and a single RTM channel in a process-wide singleton that implements
 * the app's RtmClient2 interface. Client and channel events share one lazily built
 * AgoraRtmEventHandler, and messages share one lazily built SignallingMessageConverter.
 * initClient, or logout when no client exists yet, must run before any channel, login or send
 * call, because those calls fail or do nothing while the client is null. A join that fails with
 * code 102 logs in and then joins again through nested callbacks. fetchToken suspends on that
 * join, and onCleared tears everything down.
 */
package com.lannonex.live.support.live.agora

import android.content.Context

import com.lannonex.base.support.helper.FilePaths
import com.lannonex.live.support.live.core.rtm.RtmException
import com.lannonex.live.support.live.signalling.SignallingMessageConverter
import com.lannonex.utils.AppUtils
import com.lannonex.utils.FileUtils
import com.lannonex.utils.MetaDataUtils

import logging.Loggable

import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmMessage

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

import app.rtm.RtmCallback
import app.rtm.RtmClient2
import app.rtm.RtmEventListener

import converter.ConverterBase

object AgoraRtmManager : RtmClient2, Loggable, RtmEventListener {

    /**
     * Stays null until initClient succeeds, and onCleared sets it back to null. Every operation
     * checks it or calls through it with a safe call.
     */
    private var rtmClient: RtmClient? = null
    /**
     * Declared as the base converter type, so getMessageConverter casts it and replaces any value
     * that is not a SignallingMessageConverter.
     */
    private var messageConverter: ConverterBase<RtmMessage>? = null

    /**
     * Holds only the channel from the latest joinChannel call, and each new join overwrites it.
     */
    private var rtmChannel: RtmChannel? = null
    private var eventHandler: AgoraRtmEventHandler? = null

    // Last state reported by onConnectionStateChanged
    private var connectionState: Int = 1

    /**
     * Builds the handler on first use and registers this object on it, so onConnectionStateChanged
     * receives state updates. After onCleared sets the field to null, the next call builds a fresh
     * handler.
     */
    fun getEventHandler(): AgoraRtmEventHandler {
        return eventHandler
            ?: let {
                val handler = AgoraRtmEventHandler(getMessageConverter())
                handler.add(this)
                eventHandler = handler
                handler
            }
    }

    /**
     * Reuses the cached converter only when the cast succeeds; otherwise it stores and returns a
     * new one.
     */
    fun getMessageConverter(): SignallingMessageConverter {
        return (messageConverter as? SignallingMessageConverter)?.let {
            it
        } ?: let {
            val converter = SignallingMessageConverter()
            messageConverter = converter
            converter
        }
    }

    override fun addEventListener(listener: RtmEventListener) {
        getEventHandler().add(listener)
    }

    /**
     * Exceptions are logged and swallowed. If createInstance throws, rtmClient stays as it was; if
     * setLogFile throws, the client is already assigned.
     */
    fun initClient(context: Context, appId: String) {

        try {
            logI("Agora-RTM 初始化..", logTag, true)

            // 创建RtmClient连接
            rtmClient = RtmClient.createInstance(context, appId, getEventHandler())
            rtmClient?.setLogFile(
                FileUtils.join(
                    FilePaths.getAgoraRtmDir(),
                    "agorartm.log"
                )
            )

        } catch (e: Exception) {
            e.printStackTrace()
            logE("Agora-RTM 初始化失败", e, logTag, true)
        }
    }

    override fun joinChannel(
        channelId: String,
        userId: String,
        token: String,
        callback: RtmCallback<String?>?
    ) {
        // Fails fast through the callback instead of throwing when initClient has not created a
        // client.
        if (rtmClient == null) {
            logE("Agora-RTM 加入频道失败-未初始化引擎 channelId:$channelId ,userId:$userId", logTag, true)
            callback?.onFailure(NullPointerException("rtm engine not initialized"))
            return
        }

        try {

            logI("Agora-RTM 加入频道.. channelId:$channelId ,userId:$userId ,isConnecting:${isConnecting()}", logTag, true)

            // The channel gets the same handler as the client, so channel and client events reach
            // the same listeners.
            rtmChannel = rtmClient?.createChannel(channelId, getEventHandler())
            rtmChannel?.also {
                // The token goes into the callback so a code 102 failure can log in and retry with
                // it.
                it.join(JoinChannelCallback(channelId, userId, callback, token))
            }

        } catch (e: Exception) {
            e.printStackTrace()
            callback?.onFailure(e)
        }
    }

    /**
     * Only renews the client token and passes no callback, so nobody is told whether the renewal
     * worked.
     */
    override fun leaveChannel(token: String) {
        logI("Agora-RTM 刷新Token..", logTag, true)

        rtmClient?.renewToken(token, null)
    }

    /**
     * Leaves and releases the current channel, then clears the field even when there was no
     * channel.
     */
    override fun login() {
        logI("Agora-RTM 退出频道", logTag, true)

        rtmChannel?.let {
            it.leave(null)
            it.release()
        }
        rtmChannel = null
    }

    override fun removeEventListener(listener: RtmEventListener) {
        getEventHandler().remove(listener)
    }

    override fun sendMessage(
        message: com.lannonex.live.support.live.core.rtm.message.RtmMessage,
        callback: RtmCallback<Void?>?
    ) {
        // The local copy keeps one non-null value for both the check and the converter call.
        val rtmEngine = rtmClient
        if (rtmEngine == null) {
            callback?.onFailure(NullPointerException("rtmEngine is null"))
            return
        }

        val rtmMessage =
            getMessageConverter().createRtmMessage(rtmEngine, message)

        // The converter returns null for messages it cannot turn into an RtmMessage.
        if (rtmMessage == null) {
            callback?.onFailure(IllegalArgumentException("message is illegal"))
            return
        }

        // With no joined channel, nothing is sent and the callback is never called.
        rtmChannel?.sendMessage(rtmMessage, callback)
    }

    override fun logoutWithCallback(callback: RtmCallback<Void?>?) {
        logI("Agora-RTM 退出登录..", logTag, true)
        rtmClient?.logout(callback)
    }

    /**
     * Creates the client only when none exists, using the AGORA_APPID manifest meta-data and the
     * application context.
     */
    override fun logout() {

        if (rtmClient != null) return

        val appId = MetaDataUtils.getStringMetaData("AGORA_APPID") ?: ""
        initClient(AppUtils.getApp(), appId)
    }

    /**
     * Logs the client in with the token and userId; LoginCallback logs the result and then passes
     * it on.
     */
    override fun leaveChannelWithCallback(
        userId: String,
        token: String,
        callback: RtmCallback<Void?>?
    ) {

        logI("Agora-RTM 登录..  userId:$userId", logTag, true)

        if (rtmClient == null) {
            logE("Agora-RTM 登录-未初始化引擎 userId:$userId", logTag, true)
            callback?.onFailure(NullPointerException("rtm engine not initialized"))
            return
        }

        rtmClient?.login(token, userId, LoginCallback(callback))
    }

    /**
     * Called through the event handler that getEventHandler registered this object on.
     */
    override fun onConnectionStateChanged(newState: Int, reason: Int) {
        connectionState = newState
    }

    override fun isConnecting(): Boolean = connectionState == 3

    /**
     * The order matters: listeners are cleared first, then the channel is left, the client logs
     * out and is released. Resetting the fields lets a later initClient and getEventHandler build
     * everything again.
     */
    override fun onCleared() {
        logI("Agora-RTM onCleared", logTag, true)
        eventHandler?.onCleared()
        eventHandler = null

        login()
        logoutWithCallback(null)

        // 释放资源
        rtmClient?.release()

        rtmClient = null
        messageConverter = null
    }

    class LoginCallback(private val callback: RtmCallback<Void?>?) : RtmCallback<Void?>() {
        override fun onSuccess(data: Void?) {
            super.onSuccess(data)

            logI("Agora-RTM 登录成功", logTag, true)

            callback?.onSuccess(data)
        }

        override fun onFailure(throwable: Throwable) {
            super.onFailure(throwable)

            logE("Agora-RTM 登录失败", throwable, logTag, true)

            callback?.onFailure(throwable)
        }
    }

    /**
     * On success it reports channelId to the caller and ignores the SDK data.
     */
    class JoinChannelCallback(
        private val channelId: String,
        private val userId: String,
        private val callback: RtmCallback<String?>?,
        private val token: String
    ) : RtmCallback<Void?>() {
        override fun onSuccess(data: Void?) {
            logI("Agora-RTM 加入频道成功 channelId:$channelId ,userId:$userId", logTag, true)

            callback?.onSuccess(channelId)
        }

        override fun onFailure(throwable: Throwable) {
            super.onFailure(throwable)

            logE("Agora-RTM 加入频道失败 channelId:$channelId ,userId:$userId", throwable, logTag, true)

            // A throwable that is not an RtmException gives a null code and goes to the else
            // branch.
            val code = (throwable as? RtmException)?.code
            if (code == 102) { // 未登录
                logE("Agora-RTM 加入频道失败-未登录 channelId:$channelId ,userId:$userId", logTag, true)

                // Logs in with the same token, and RetryJoinCallback then calls joinChannel again.
                // That retry creates a new JoinChannelCallback, so another 102 failure starts
                // another login.
                leaveChannelWithCallback(
                    userId,
                    token,
                    RetryJoinCallback(
                        channelId,
                        userId,
                        token,
                        callback
                    )
                )
            } else {
                callback?.onFailure(throwable)
            }
        }

        /**
         * Turns a successful login into a fresh join; a failed login goes straight to the original
         * caller.
         */
        class RetryJoinCallback(
            private val channelId: String,
            private val userId: String,
            private val token: String,
            private val callback: RtmCallback<String?>?
        ) : RtmCallback<Void?>() {
            override fun onSuccess(data: Void?) {
                super.onSuccess(data)
                joinChannel(
                    channelId,
                    userId,
                    token,
                    callback
                )
            }

            override fun onFailure(throwable: Throwable) {
                super.onFailure(throwable)
                callback?.onFailure(throwable)
            }
        }
    }

    /**
     * Suspends until the join callback fires, then returns the channelId or throws the join
     * failure.
     */
    override suspend fun fetchToken(channelId: String, userId: String, token: String): String =
        suspendCancellableCoroutine {
            joinChannel(
                channelId,
                userId,
                token,
                JoinResultCallback(
                    it,
                    channelId
                )
            )
        }

    /**
     * Bridges the callback result to the suspended coroutine; success always resumes with the
     * channelId it was built with.
     */
    class JoinResultCallback(
        private val continuation: CancellableContinuation<String>,
        private val channelId: String,
    ) :
        RtmCallback<String?>() {
        override fun onSuccess(data: String?) {
            super.onSuccess(data)
            continuation.resumeWith(Result.success(channelId))
        }

        override fun onFailure(throwable: Throwable) {
            super.onFailure(throwable)
            continuation.resumeWith(Result.failure(throwable))
        }
    }
}
