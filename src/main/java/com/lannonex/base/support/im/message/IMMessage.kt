/*
 * Wraps a Hyphenate EMMessage so the app reads and writes it through its own enums, typed
 * attribute helpers and lazily parsed body and extension data. The wrapper registers itself as the
 * SDK's status callback and forwards progress, success and failure to a weakly held listener,
 * recording the first failure code as an attribute and saving the message through the chat
 * manager. Body, extension data and sender info are cached in fields after a non-null lookup, and
 * setters write through to the wrapped message so both copies stay in step. Sender lookup falls
 * back from the logged-in user to user data carried in the message to an id-only placeholder.
 */
package com.lannonex.base.support.im.message

import androidx.annotation.Keep
import app.date.DateUtils2
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMMessage
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.im.IMClient
import com.lannonex.base.support.im.IMException
import com.lannonex.base.support.im.IMMessageFormat
import com.lannonex.base.support.im.IMUserInfo
import com.lannonex.base.support.im.builder.IMCmdMessageBuilder
import com.lannonex.base.support.im.builder.IMCustomMessageBuilder
import com.lannonex.base.support.im.data.model.basis.AttachMessageData
import com.lannonex.base.support.im.data.model.basis.BaseMessageData
import com.lannonex.base.support.im.data.model.basis.IMUserInfoData
import com.lannonex.base.support.im.data.model.basis.MessageBasisData
import com.lannonex.base.support.im.enums.ChatType
import com.lannonex.base.support.im.enums.DirectType
import com.lannonex.base.support.im.enums.MessageDataType
import com.lannonex.base.support.im.enums.MessageStatus
import com.lannonex.base.support.im.enums.MessageType
import com.lannonex.base.support.im.listeners.IMMessageStatusCallBack
import com.lannonex.base.support.im.message.body.IMMessageBody
import logging.Loggable
import java.lang.ref.WeakReference
import org.json.JSONArray
import org.json.JSONObject

@Keep
open class IMMessage(private val aObject: EMMessage) : IMMessageFormat, EMCallBack, Loggable {

    private var body: IMMessageBody<*>? = null
    /**
     * Held weakly, so once the listener is collected, progress, success and failure events are
     * dropped without notice.
     */
    private var sendMessageCallback: WeakReference<IMMessageStatusCallBack>? = null
    private var fromUserInfo: IMUserInfo? = null
    private var extData: BaseMessageData<*>? = null

    fun getTimeText(isAppendTime: Boolean = true): String = DateUtils2.formatRelative(time, isAppendTime) ?: ""

    override fun onProgress(progress: Int, status: String?) {
        sendMessageCallback?.get()?.onProgress(progress)
    }

    override fun onSuccess() {
        sendMessageCallback?.get()?.onSuccess()
    }

    /**
     * The error is persisted before the listener hears of it, so a listener that reloads the
     * message sees the code.
     */
    override fun onError(errorCode: Int, error: String?) {
        val imException = IMException(error, errorCode)
        onMessageSendError(imException)
        sendMessageCallback?.get()?.onFailure(imException)
    }

    // Stores the first send error code on the message and persists it
    private fun onMessageSendError(exception: IMException) {
        try {
            val errorCode = getIntAttribute("error_code")
            // Any stored code, including 0 written by setErrorCode(null), stops a later error from
            // overwriting it.
            if (errorCode != null) return

            logE("onMessageSendError() message:" + this + ",errorCode:" + exception.code, exception, save = true)
            setErrorCode(exception.code)
            IMClient.chatManager.updateMessage(this)
        } catch (e: Exception) {
            logE("onMessageSendError()-error", e, save = true)
        }
    }

    /**
     * Passing null writes 0, so errorCode then reads 0 rather than null.
     */
    fun setErrorCode(errorCode: Int?) {
        setIntAttribute("error_code", errorCode)
    }

    fun setTo(to: String) {
        aObject.to = to
    }

    val msgChatType: EMMessage.ChatType get() = aObject.chatType

    val msgType: EMMessage.Type get() = aObject.type

    val msgDirect: EMMessage.Direct get() = aObject.direct()

    val msgStatus: EMMessage.Status get() = aObject.status()

    open fun getMessageType(): MessageType = MessageType.converter(aObject.type)

    val chatType: ChatType get() = ChatType.converter(aObject.chatType)

    val direct: DirectType get() = DirectType.converter(aObject.direct())

    open fun setDirection(dir: DirectType) {
        aObject.setDirection(DirectType.converter(dir))
    }

    val status: MessageStatus get() = MessageStatus.converter(aObject.status())

    val id: String get() = aObject.msgId

    /**
     * Same value as id.
     */
    val msgId: String get() = aObject.msgId

    val localTime: Long get() = aObject.localTime()

    val time: Long get() = aObject.msgTime

    val conversationId: String get() = aObject.conversationId()

    val fromId: String get() = aObject.from

    val toId: String get() = aObject.to

    val isListened: Boolean get() = aObject.isListened

    val isDelivered: Boolean get() = aObject.isDelivered

    val isAcked: Boolean get() = aObject.isAcked

    fun setChatType(chatType: ChatType) {
        aObject.setChatType(ChatType.converter(chatType))
    }

    fun setStatus(status: MessageStatus) {
        aObject.setStatus(MessageStatus.converter(status))
    }

    /**
     * A null result is not cached, so each call retries the lookup until user info is found; a
     * match on the logged-in user wins over data carried in the message.
     */
    fun getFromOrNull(): IMUserInfo? {
        val user = fromUserInfo
        if (user == null) {
            fromUserInfo = let {
                val user2 = UserHelper.userInfo
                if (user2 != null && user2.userId == fromId) {
                    IMUserInfoData(user2)
                } else {
                    val basicsData = getBasisData()
                    val userInfo = basicsData?.getUserInfo()
                    if (basicsData != null && userInfo != null) {
                        // The carried user info is stamped with the message time.
                        userInfo.setUpdateTime(time)
                        return@let userInfo
                    }
                    return@let null
                }
            }
        }
        return fromUserInfo
    }

    val fromLatestFast: IMUserInfo
        get() {
            // The provider's quick lookup is tried first, and from never returns null, so neither
            // does this.
            return IMClient.config.userProvider.getUserFast(this) ?: from
        }

    suspend fun getFromLatest(): IMUserInfo {
        return IMClient.config.userProvider.getUser(this) ?: from
    }

    val toLatest: IMUserInfo?
        get() = IMClient.config.userProvider.getUserFast(toId)

    /**
     * Unlike getFromOrNull, the id-only placeholder is cached, so later calls, including
     * getFromOrNull, return it without retrying the lookup.
     */
    val from: IMUserInfo
        get() {
            getFromOrNull()?.let {
                return it
            }
            val data = IMUserInfoData()
            data.setId(fromId)
            fromUserInfo = data
            logE("getFrom() 消息体未携带用户信息 message:" + this@IMMessage)
            return fromUserInfo!!
        }

    internal fun getEMMessage(): EMMessage {
        return aObject
    }

    /**
     * These typed getters return null whenever the SDK read throws.
     */
    fun getBooleanAttribute(key: String): Boolean? = try {
        aObject.getBooleanAttribute(key)
    } catch (e: Exception) {
        null
    }

    fun getIntAttribute(key: String): Int? = try {
        aObject.getIntAttribute(key)
    } catch (e: Exception) {
        null
    }

    fun getStringAttribute(key: String): String? = try {
        aObject.getStringAttribute(key)
    } catch (e: Exception) {
        null
    }

    fun getLongAttribute(key: String): Long? = try {
        aObject.getLongAttribute(key)
    } catch (e: Exception) {
        null
    }

    /**
     * The runtime type of default picks the SDK getter, e.g. getAttribute("type", 0) reads an int;
     * JSON getters ignore default except when they throw, and unsupported types return default
     * unread.
     */
    fun <V : Any> getAttribute(key: String, default: V): V = try {
        when (default) {
            is String -> {
                aObject.getStringAttribute(key, default)
            }

            is Int -> {
                aObject.getIntAttribute(key, default)
            }

            is Long -> {
                aObject.getLongAttribute(key, default)
            }

            is Boolean -> {
                aObject.getBooleanAttribute(key, default)
            }

            is JSONArray -> {
                aObject.getJSONArrayAttribute(key)
            }

            is JSONObject -> {
                aObject.getJSONObjectAttribute(key)
            }

            else -> {
                default
            }
        } as V
    } catch (e: Exception) {
        default
    }

    /**
     * Unsupported value types, e.g. a Double, are not written and yield false; exceptions from the
     * SDK are not caught here.
     */
    fun <V : Any> setAttribute(key: String, value: V): Boolean = when (value) {
        is Int -> {
            aObject.setAttribute(key, value)
            true
        }

        is String -> {
            aObject.setAttribute(key, value)
            true
        }

        is Boolean -> {
            aObject.setAttribute(key, value)
            true
        }

        is Long -> {
            aObject.setAttribute(key, value)
            true
        }

        is JSONArray -> {
            aObject.setAttribute(key, value)
            true
        }

        is JSONObject -> {
            aObject.setAttribute(key, value)
            true
        }

        else -> {
            false
        }
    }

    /**
     * A null value is stored as 0; the result is only ever true or false.
     */
    fun setIntAttribute(key: String, value: Int?): Boolean? = try {
        aObject.setAttribute(key, value ?: 0)
        true
    } catch (e: Exception) {
        false
    }

    fun setStringAttribute(key: String, value: String?): Boolean? = try {
        aObject.setAttribute(key, value)
        true
    } catch (e: Exception) {
        false
    }

    /**
     * Keeps the cached wrapper and the SDK body in step, so getBody returns this object without
     * converting.
     */
    fun setBody(body: IMMessageBody<*>) {
        this.body = body
        aObject.body = body.bodyObject
    }

    open fun getBody(): IMMessageBody<*>? {
        if (body == null && aObject.body != null) {
            // Converted only once; if the SDK message has no body, null is returned and the
            // conversion is retried on the next call.
            body = IMClient.messageConverter.converterMessageBody(aObject.body)
        }
        return body
    }

    fun <T : IMMessageBody<*>> asMessageBody(): T? {
        return getBody() as? T
    }

    open fun getExtData(): BaseMessageData<*>? {
        if (extData == null) {
            extData = IMClient.messageConverter.parserMessageExtData(this)
            // onInit runs only on a fresh parse, not on cached or set data.
            extData?.onInit(this)
        }
        return extData
    }

    /**
     * Writes the type code and JSON under the "type" and "data" attributes; a null extData stores
     * type 0.
     */
    fun setExtData(extData: BaseMessageData<*>?) {
        this.extData = extData
        setIntAttribute("type", extData?.getType())
        setStringAttribute("data", IMClient.messageConverter.message2Json(extData))
    }

    open val messageDataType: MessageDataType? get() = getIntAttribute("type")?.let { MessageDataType.converter(it) }


    open val attachData: AttachMessageData?
        get() = getExtData()?.attachData

    fun updateExtData(block: (BaseMessageData<*>?) -> Unit): Boolean {
        val data = getExtData()
        // The block mutates the data in place; changes are written back only when data exists, and
        // the result is always true.
        block(data)
        if (data != null) setExtData(data)
        return true
    }


    open fun getBasisData(): MessageBasisData? {
        // Extension data takes precedence over the body's basis data.
        return getExtData() ?: getBody()?.basisData
    }

    val errorCode: Int?
        get() = getIntAttribute("error_code")

    override fun format(): String? {
        // Attach data formats first; the body is used only when that yields null.
        return attachData?.format() ?: getBody()?.format()
    }

    override fun toString(): String {
        // Prints the extData field directly, so it shows null if not yet parsed and never triggers
        // parsing.
        return "IMMessage{id:$id, from:$fromId, to:$toId, time:$time, messageType:${getMessageType()}, messageDataType:${messageDataType}, extData:${extData}}"
    }

    /**
     * Guarantees the wrapper is the SDK's status callback before sending, so onError records the
     * code even without a caller listener.
     */
    internal fun onSendBeforeEvent() {
        if (sendMessageCallback == null) {
            setStatusCallback(object : IMMessageStatusCallBack {})
        }
    }

    fun setStatusCallback(callback: IMMessageStatusCallBack?) {
        if (callback == null) {
            sendMessageCallback = null
            aObject.setMessageStatusCallback(null)
        } else {
            sendMessageCallback = WeakReference(callback)
            // The SDK reports to this wrapper, which forwards to the weak listener.
            aObject.setMessageStatusCallback(this)
        }
    }

    companion object {

        fun cmdMessageBuilder(): IMCmdMessageBuilder {
            return IMCmdMessageBuilder()
        }

        fun customMessageBuilder(): IMCustomMessageBuilder {
            return IMCustomMessageBuilder()
        }
    }
}
