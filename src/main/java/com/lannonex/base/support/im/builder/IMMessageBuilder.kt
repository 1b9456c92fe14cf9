/*
 * Fluent builder for outgoing chat messages. Setters store the recipient, type, body, chat type,
 * push text, callback and an attached data object, and each returns the concrete builder type.
 * build() creates an EMMessage through buildOriginalMessage, wraps it with buildMessage, then
 * attaches the collected data as extension data and sets the status callback. send() builds the
 * message and hands it to the chat manager. Subclasses override the two build hooks to supply
 * default bodies and wrapper types. No message is built until toUser has been set.
 */
package com.lannonex.base.support.im.builder

import com.hyphenate.chat.EMMessage
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.im.IMClient
import com.lannonex.base.support.im.IMHelper
import com.lannonex.base.support.im.data.model.basis.AttachMessageData
import com.lannonex.base.support.im.data.model.basis.BaseMessageData
import com.lannonex.base.support.im.data.model.basis.EmptyMessageData
import com.lannonex.base.support.im.data.model.basis.IMUserInfoData
import com.lannonex.base.support.im.enums.ChatType
import com.lannonex.base.support.im.enums.MessageDataType
import com.lannonex.base.support.im.enums.MessageType
import com.lannonex.base.support.im.listeners.IMMessageStatusCallBack
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.base.support.im.message.body.IMMessageBody
import logging.Loggable
import org.json.JSONObject

open class IMMessageBuilder<T : IMMessageBuilder<T>> : Loggable {

    /**
     * Public so that subclasses can check it and add a default body before the base build runs.
     */
    var body: IMMessageBody<*>? = null
    var callback: IMMessageStatusCallBack? = null
    private var chatType: ChatType? = null
    /**
     * Set only through data() or dataType(). Both subclasses require it, and it is written to the
     * message's "type" attribute.
     */
    var messageDataType: Int? = null
    private var messageType: MessageType? = null
    private var pushContent: String? = null
    private var pushTitle: String? = null
    private var toUser: String? = null
    /**
     * Holds mentions, user filters, sender info and the attached data. build() attaches it only
     * after the EMMessage exists, so sender info filled in during buildOriginalMessage is
     * included.
     */
    private var messageData: BaseMessageData<AttachMessageData> = BaseMessageData()

    fun atAll(isAtAll: Boolean = true): T {
        messageData.setAtAll(isAtAll)
        return self()
    }

    fun atUser(user: String?): T {
        messageData.setAtUser(user)
        return self()
    }

    fun atUsers(users: List<String>?): T {
        messageData.setAtUsers(users)
        return self()
    }

    fun body(body: IMMessageBody<*>): T {
        this.body = body
        return self()
    }

    @Suppress("unused")
    open fun build(): IMMessage? {
        // A null EMMessage, caused by a missing recipient or an unmapped type, makes build()
        // return null, and no callback is set.
        return buildOriginalMessage()?.let {
            buildMessage(it).apply { setExtData(messageData) }.also { message ->
                callback?.let { callback -> message.setStatusCallback(callback) }
            }
        }
    }

    open fun buildMessage(emMessage: EMMessage): IMMessage {
        //默认的消息
        return IMMessage(emMessage)
    }

    open fun buildOriginalMessage(): EMMessage? {
        if (toUser == null) return null
        // Falls back to the body's own type when none was set. The value is stored, so later
        // builds reuse it.
        if (messageType == null) {
            messageType = body?.getMessageType()
        }
        messageType?.let {
            // If the converter gives no EMMessage type, control falls through to return null.
            MessageType.converter(it)?.let { eMMessageType ->
                return EMMessage.createSendMessage(eMMessageType).apply {
                    this@IMMessageBuilder.body?.let { body ->
                        addBody(body.bodyObject)
                    }

                    messageData.apply {
                        // Sender info defaults to the logged-in user only when none was given and
                        // that user's info is available.
                        if (getUserInfo() == null) {
                            IMHelper.getLoginUserInfo()?.let { loginUserInfo ->
                                this@IMMessageBuilder.userInfo(loginUserInfo)
                            }
                        }
                    }
                    to = toUser
                    messageDataType?.let { type ->
                        setAttribute("type", type)
                    }
                    // Inside apply, unqualified chatType is the EMMessage property. If the builder
                    // has none, the message keeps its own value.
                    this@IMMessageBuilder.chatType?.let { type ->
                        chatType = ChatType.converter(type)
                    }

                    setupPush(this)
                }
            }
        }
        return null
    }

    fun callback(callback: IMMessageStatusCallBack): T {
        this.callback = callback
        return self()
    }

    open fun chatType(chatType: ChatType): T {
        this.chatType = chatType
        return self()
    }

    fun data(data: AttachMessageData?): T {
        // Passing null clears the data type, and then both subclass builders return null.
        messageDataType = data?.getType()
        messageData.attachData = data
        return self()
    }

    /**
     * 快速构造数据
     */
    fun dataType(type: MessageDataType): T {
        // Attaches a data object that carries only the type, so subclasses can still derive their
        // default body from it.
        data(EmptyMessageData(type.type))
        return self()
    }

    /**
     * 快速构造过滤用户 默认为黑名单
     */
    fun filterUser(user: String?, isBlack: Boolean = true): T {
        // A null user becomes a null list, not an empty one.
        return filterUsers(user?.let { listOf(it) }, isBlack)
    }

    /**
     * 对用户进行过滤
     *
     * @param isBlack true 黑名单过滤 false白名单过滤
     */
    fun filterUsers(users: List<String>?, isBlack: Boolean = true): T {
        messageData.setFilterUser(users)
        messageData.setFilerType(isBlack)
        return self()
    }

    /**
     * 构造消息类型
     */
    fun messageType(messageType: MessageType): T {
        this.messageType = messageType
        return self()
    }

    /**
     * 配置消息推送
     *
     * @param title   消息推送的标题 为null时 默认使用用户的昵称
     * @param content 消息推送的内容 为null时 默认使用消息
     */
    fun push(title: String?, content: String?): T {
        pushTitle = title
        pushContent = content
        return self()
    }

    /**
     * True means only that a message was built and handed to the chat manager, not that it was
     * delivered.
     */
    open fun send(): Boolean {
        return build()?.let {
            IMClient.chatManager.sendMessage(it)
            true
        } ?: false
    }

    /**
     * 配置消息推送
     */
    open fun setupPush(message: EMMessage) {
        val pushExt = JSONObject()
        var cPushTitle: CharSequence? = pushTitle
        var cPushContent: CharSequence? = pushContent
        // For example, push(null, null) with nickname "N" and attached data whose push content is
        // "hi" gives title "N" and content "hi". With no nickname the title is "", and no push
        // extension is written.
        if (cPushTitle == null) cPushTitle = UserHelper.userInfo?.uNickName ?: ""
        if (cPushContent == null) cPushContent = messageData.attachData?.getPushContent()

        if (!cPushTitle.isNullOrEmpty() && !cPushContent.isNullOrEmpty()) {
            pushExt.put("em_push_title", cPushTitle)
            pushExt.put("em_push_content", cPushContent)

            message.setAttribute("em_apns_ext", pushExt)
        }
    }

    open fun toUser(user: String): T {
        toUser = user
        return self()
    }

    fun userInfo(userInfo: IMUserInfoData): T {
        messageData.setUserInfo(userInfo)
        return self()
    }

    private fun self(): T {
        // Unchecked cast. It holds only when the subclass passes itself as T, as both subclasses
        // here do.
        return this as T
    }
}
