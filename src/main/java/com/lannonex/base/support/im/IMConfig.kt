/*
 * Builds the EMOptions the IM SDK starts with and supplies fixed settings for message lists: page
 * size, time gap and diff callback. init calls initSDK, which first builds the options and lets
 * the push manager add its part, then passes them to EMClient.init and sets debug mode from the
 * build type. The user profile provider is created on first use and cleared in onCleared.
 */
package com.lannonex.base.support.im

import android.content.Context

import androidx.recyclerview.widget.DiffUtil

import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMOptions
import com.lannonex.base.support.helper.ProjectHelper
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.base.support.im.provider.DefaultUserProfileProvider
import com.lannonex.base.support.im.provider.IMUserProfileProvider
import com.lannonex.core.component.ClearableComponent
import com.obritec.imsdk.config.IMLoginChannelConfigImpl

import logging.Loggable

/**
 * IMClient初始化
 */
class IMConfig : ClearableComponent, Loggable {
    val userProvider: IMUserProfileProvider by lazy { DefaultUserProfileProvider() }

    /**
     * SDK 的一些基本配置
     */
    private fun initChatOptions(context: Context): EMOptions {
        val options = EMOptions()
        // 是否自动同意好友邀请
        options.acceptInvitationAlways = false
        // 是否需要已读回执
        options.isRequireAck = true
        // 是否需要送达回执
        options.isRequireDeliveryAck = false
        // 是否使用 FCM
        options.useFCM = true
        // 是否允许聊天室所有者离开
        options.allowChatroomOwnerLeave(true)
        // 设置退出群组的时候是否删除聊天消息
        options.isDeleteMessagesAsExitGroup = true
        // 设置是否自动同意加群邀请
        options.setAutoAcceptGroupInvitation(false)
        // Attachments are sent through the IM server and thumbnails are fetched automatically, so
        // image messages arrive with a preview already on hand.
        options.isAutoTransferMessageAttachments = true
        options.isAutoDownloadThumbnail = true
        // The IM server is the one the app's IM channel setting names (IMLoginChannelConfigImpl).
        options.setIMServer(IMLoginChannelConfigImpl.host)
        // The port comes from the same channel config as the host, so the two always refer to one
        // server.
        options.setImPort(IMLoginChannelConfigImpl.port)
        // Push setup runs after the other settings, so its changes are in the options before they
        // reach EMClient.init. This call also creates IMClient.pushManager if it does not exist
        // yet.
        IMClient.pushManager.initPush(context, options)
        return options
    }

    /**
     * 初始化IM SDK
     */
    private fun initSDK(context: Context) {
        // initChatOptions is evaluated first, so push setup has finished before the SDK starts.
        EMClient.getInstance().init(context, initChatOptions(context))
        EMClient.getInstance().setDebugMode(ProjectHelper.isDebuggable())
    }

    fun getPageSize(): Int = 20

    /**
     * The interval is in milliseconds: 30 * 1000L = 30,000 ms, which is 30 seconds.
     */
    fun getMessageTimeInterval(): Long = 30 * 1000L

    /**
     * A new callback instance is returned on every call.
     */
    fun getDiffItemCallback(): DiffUtil.ItemCallback<IMMessage> = IMMessageDiffItemCallback()

    /**
     * 初始化IM
     */
    fun init(context: Context) {
        initSDK(context)
    }

    companion object {

    }

    override fun onCleared() {
        super.onCleared()
        userProvider.onCleared()
    }
}
