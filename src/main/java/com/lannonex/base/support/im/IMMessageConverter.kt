/*
 * Wraps Hyphenate SDK messages and bodies in the app's IM types, and turns JSON from message
 * attributes and push extras into typed models and back. A lazily built map from each
 * MessageDataType code to its model class drives both parse paths: the code read from the input
 * picks the class, which becomes the type argument of a typed Gson parse. Failures are logged or
 * printed and returned as null rather than thrown.
 */
package com.lannonex.base.support.im

import com.google.gson.Gson
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMMessageBody
import com.hyphenate.chat.EMNormalFileMessageBody
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.notification.EMNotificationMessage
import com.lannonex.base.support.im.data.model.basis.BaseMessageData
import com.lannonex.base.support.im.data.model.basis.EmptyMessageData
import com.lannonex.base.support.im.enums.MessageDataType
import com.lannonex.base.support.im.message.IMCmdMessage
import com.lannonex.base.support.im.message.IMCustomMessage
import com.lannonex.base.support.im.message.IMImageMessage
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.base.support.im.message.IMTextMessage
import com.lannonex.base.support.im.message.body.IMCmdMessageBody
import com.lannonex.base.support.im.message.body.IMCustomMessageBody
import com.lannonex.base.support.im.message.body.IMImageMessageBody
import com.lannonex.base.support.im.message.body.IMMessageBody
import com.lannonex.base.support.im.message.body.IMNormalFileMessageBody
import com.lannonex.base.support.im.message.body.IMOtherMessageBody
import com.lannonex.base.support.im.message.body.IMTextMessageBody
import com.lannonex.base.support.im.push.model.BasePushMessage
import com.lannonex.base.support.im.push.model.PushMessage
import com.lannonex.core.component.ClearableComponent
import com.lannonex.utils.json.GsonUtils
import logging.Loggable
import app.reflect.ParameterizedTypeImpl

class IMMessageConverter : ClearableComponent, Loggable {

    private val gson: Gson by lazy { Gson() }
    /**
     * Built once on first lookup and shared by both parse paths to turn a numeric type code into
     * the payload class.
     */
    private val messageMap: HashMap<Int, Class<*>> by lazy { buildMessageMap() }

    private fun bodyToJson(body: BaseMessageData<*>): String? {
        return try {
            gson.toJson(body)
        } catch (e: Exception) {
            logE("bodyToJson()-error", e, save = true)
            null
        }
    }

    private fun converterCustomMessage(message: EMMessage): IMMessage {
        // Custom messages are told apart by the integer "type" attribute: only the TEXT and IMAGE
        // codes get specific wrappers, and any other value yields IMCustomMessage.
        val type = message.getIntAttribute("type", -111222)
        return when (type) {
            MessageDataType.TEXT.type -> IMTextMessage(message)
            MessageDataType.IMAGE.type -> IMImageMessage(message)
            else -> IMCustomMessage(message)
        }
    }

    fun buildMessageMap(): HashMap<Int, Class<*>> {
        val map = HashMap<Int, Class<*>>()
        // If two constants share a code, the later one in values() order wins.
        MessageDataType.values().forEach {
            map[it.type] = it.modelClass
        }
        return map
    }

    fun converterMessage(message: EMMessage): IMMessage {
        // Only CMD and CUSTOM get dedicated wrappers; every other SDK type, plain text included,
        // becomes a base IMMessage.
        return when (message.type) {
            EMMessage.Type.CMD -> IMCmdMessage(message)
            EMMessage.Type.CUSTOM -> converterCustomMessage(message)
            else -> IMMessage(message)
        }
    }

    fun converterMessageBody(emMessageBody: EMMessageBody): IMMessageBody<*>? {
        // Dispatch is by the runtime class of the SDK body, checked top to bottom; unmatched body
        // classes are wrapped as IMOtherMessageBody.
        return when (emMessageBody) {
            is EMTextMessageBody -> IMTextMessageBody(emMessageBody)
            is EMImageMessageBody -> IMImageMessageBody(emMessageBody)
            is EMNormalFileMessageBody -> IMNormalFileMessageBody(emMessageBody)
            is EMCustomMessageBody -> IMCustomMessageBody(emMessageBody)
            is EMCmdMessageBody -> IMCmdMessageBody(emMessageBody)
            else -> IMOtherMessageBody(emMessageBody)
        }
    }

    /**
     * 从 [IMMessage]对象中解析出 [message.ext] 中的 [BaseMessageData] 对象
     */
    fun parserMessageExtData(message: IMMessage): BaseMessageData<*>? {
        // Both the "type" and "data" attributes must be present and the type must be in
        // messageMap, otherwise the result is null with nothing logged.
        try {
            val type = message.getIntAttribute("type")
                ?: return null
            val json = message.getStringAttribute("data") ?: return null
            var modelClass = messageMap[type] ?: return null
            // A model class of Any gives Gson no fields to fill, so EmptyMessageData is used as
            // the payload type instead.
            if (modelClass == Any::class.java) {
                modelClass = EmptyMessageData::class.java
            }
            // Building BaseMessageData<modelClass> at runtime lets Gson fill the generic payload
            // as the model class rather than a generic map.
            val parameterizedType = ParameterizedTypeImpl(BaseMessageData::class.java, arrayOf(modelClass))
            return gson.fromJson<BaseMessageData<*>>(json, parameterizedType)
        } catch (e: Exception) {
            logE("parserMessageExtData()-error message:$message", e, save = true)
        }
        return null
    }

    /**
     * 从 [EMNotificationMessage]对象中解析出 [PushMessage] 对象
     */
    fun parserPushMessage(message: EMNotificationMessage): PushMessage? {
        val messageStr: String = message.extras
        // The notification's extras string goes to the string overload unchanged.
        return parserPushMessage(messageStr)
    }

    /**
     * 从 Str字符串中解析出 [PushMessage] 对象
     */
    fun parserPushMessage(message: String): PushMessage? {
        // Parsing runs twice over the same JSON: first into PushMessage to learn its type code,
        // then, if that code is mapped, into BasePushMessage of the mapped class.
        var msg: PushMessage? = null
        try {
            logD("解析消息onNotifyMessageArrived = $message")
            msg = GsonUtils.getGson().fromJson(message, PushMessage::class.java)
             val clazz = messageMap[msg.type]
            if (clazz != null) {
                try {
                    val type = ParameterizedTypeImpl(BasePushMessage::class.java, arrayOf(clazz))
                    // Rebuilds the message around the typed BasePushMessage, copying the id and
                    // type fields from the first pass.
                    msg = PushMessage(
                        msg.messageId,
                        msg.type,
                        GsonUtils.getGson().fromJson(message, type),
                        msg.messageTypeNumber,
                        msg.messageType,
                    )
                } catch (e: Exception) {
                    // A failed typed pass keeps the first-pass message.
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any first-pass failure, including a null parse result reaching msg.type, yields
            // null.
            msg = null
        }
        return msg
    }

    /**
     * Null input returns null; otherwise bodyToJson serializes it, returning null if Gson throws.
     */
    fun message2Json(data: BaseMessageData<*>?): String? {
        if (data == null) {
            return null
        }
        return bodyToJson(data)
    }

    companion object {
    }
}
