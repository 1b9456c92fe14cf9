/*
 * Copies messages with direction UP from the ImClient SDK's stored conversations into IMClient's
 * chat manager as custom messages, running once per stored flag. migrationIMData gates on an MMKV
 * flag, then in a coroutine waits, runs both login checks, and walks every conversation. For each
 * one it maps the conversation id to a short id, keeps only UP messages, reads the numeric "type"
 * from each raw JSON string and rebuilds a matching data object. The build*MessageData helpers and
 * getStringTextFormat turn that raw JSON into those data objects. The flag is cleared only from
 * the job's completion handler.
 */
package com.lannonex.base.support.im

import com.lannonex.base.support.im.data.IMSDKReceiveDataConvert
import com.lannonex.base.support.im.data.model.GiftMessageData
import com.lannonex.base.support.im.data.model.ImageMessageData
import com.lannonex.base.support.im.data.model.ShareAudioMessageData
import com.lannonex.base.support.im.data.model.ShareRoomMessageData
import com.lannonex.base.support.im.data.model.TextMessageData
import com.lannonex.base.support.im.data.model.UserFollowMessageData
import com.lannonex.base.support.im.enums.ChatType
import com.lannonex.base.support.im.enums.MessageDataType
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.utils.json.GsonUtils
import com.lannonex.utils.store.MMKVStore
import com.obritec.imsdk.ImClient
import com.obritec.imsdk.log.IMLogUtil
import com.obritec.imsdk.messagerepository.MsgDirection
import com.obritec.imsdk.model.IMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

object IMDataMigration {
    /**
     * Takes the "attachData" value inside the top-level "data" object and turns it back into a
     * string, so it parses whether it was a nested object or a JSON-encoded string; the declared
     * return type fixes the type GsonUtils.fromJsonAny targets. For example,
     * {"data":{"attachData":{...}}} yields the inner object text. Any failure returns null: bad
     * JSON, a missing key, or a Gson error. Unlike the sibling builders, this one also prints the
     * stack trace.
     */
    fun buildFollowMessageData(content: String): UserFollowMessageData? {
        return try {
            val attachData = JSONObject(content).getJSONObject("data").get("attachData").toString()
            GsonUtils.fromJsonAny(attachData)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * Same extraction as buildFollowMessageData, but a failure returns null without printing
     * anything; the caller then passes that null straight to the builder's data().
     */
    fun buildGiftMessageData(content: String): GiftMessageData? {
        return  try {
            val attachData = JSONObject(content).getJSONObject("data").get("attachData").toString()
            GsonUtils.fromJsonAny(attachData)
        } catch (e: Exception) {
            null
        }
    }

    fun buildImageMessageData(content: String): ImageMessageData? {
        return  try {
            val attachData = JSONObject(content).getJSONObject("data").get("attachData").toString()
            GsonUtils.fromJsonAny(attachData)
        } catch (e: Exception) {
            null
        }
    }

    fun buildShareAudioMessageData(content: String): ShareAudioMessageData? {
        return  try {
            val attachData = JSONObject(content).getJSONObject("data").get("attachData").toString()
            GsonUtils.fromJsonAny(attachData)
        } catch (e: Exception) {
            null
        }
    }

    fun buildShareRoomMessageData(content: String): ShareRoomMessageData? {
        return  try {
            val attachData = JSONObject(content).getJSONObject("data").get("attachData").toString()
            GsonUtils.fromJsonAny(attachData)
        } catch (e: Exception) {
            null
        }
    }
    /**
     * Concatenates the text of each node from IMSDKReceiveDataConvert.buildNewTextMessageData in
     * order, with a null node text adding nothing. Nodes "Hi " and "there" give "Hi there". A null
     * parse result or a null textArray gives "".
     */
    fun getStringTextFormat(content: String) : String{
        val stringBuffer = StringBuffer()
        IMSDKReceiveDataConvert.buildNewTextMessageData(content)?.textArray?.forEach { node ->
            stringBuffer.append(node.text.orEmpty())
        }
        return stringBuffer.toString()
    }

    /**
     * Returns as soon as the coroutine is launched, so the caller does not wait for the migration.
     */
    fun migrationIMData() {
        // The default of true means a device that never stored the key runs the migration; false
        // is written only after a normal completion.
        val isMigration = MMKVStore.get("key_migration_im_data_value", true)
        if (!isMigration){
            IMLogUtil.i("IMSDKHelper", "已经迁移过了，不需要再次迁移")
            return
        }
        IMCoroutineScope("migration-im-data").launch {
            // Runs sequentially inside the coroutine: after two seconds both login checks finish
            // before the conversation list is read.
            delay(2000)
            IMSDKHelper.checkEMLogin()
            IMSDKHelper.checkIMSDKLogin()
            val conversationList = ImClient.getInstance.conversationList
            // Returning here is a normal completion, so the handler below still stores the flag
            // and an empty list counts as migrated.
            if (conversationList.isEmpty()){
                return@launch
            }
            IMLogUtil.i("IMSDKHelper", "迁移会话总数为:${conversationList.size}")

            conversationList.forEach conversationList@{
                // A null or empty message list skips only this conversation; the loop continues
                // with the next one.
                val allMessageList = ImClient.getInstance.getAllMessage(it.conversationId)?: return@conversationList
                if (allMessageList.isEmpty()){
                    return@conversationList
                }
                val localMessageList = mutableListOf<IMessage<*>>()
                allMessageList.forEach { message ->
                    if (message.msgDirection == MsgDirection.UP){
                        localMessageList.add(message)
                    }
                }
                if (localMessageList.isEmpty()){
                    return@conversationList
                }
                IMLogUtil.i("IMSDKHelper", "会话id为:${it.conversationId},发送方的消息条数为:${localMessageList.size}")
                // The target conversation is looked up by the short id of the SDK conversation id.
                // If getConversation returns null, none of this conversation's messages are saved.
                IMIDHashMap.getShortUserIdSync(it.conversationId).let { shortId ->
                    val conversation = IMClient.chatManager.getConversation(ChatType.Chat, shortId, true)
                    if (conversation != null) {
                        localMessageList.forEach { message ->
                            // A message whose content does not parse is skipped, so the rest
                            // still migrate.
                            val rawMessageData = message.rawMsg as? String ?: return@forEach
                            // A missing or non-integer "type" field makes runCatching return null,
                            // and that message is skipped.
                            val type = runCatching { JSONObject(rawMessageData).getInt("type") }.getOrNull() ?: return@forEach
                            // The recipient comes from each message's own "to" field, mapped to a
                            // short id, not from the conversation's short id.
                            val userId = IMIDHashMap.getShortUserIdSync(message.to)
                            // Falls back when timestamp is 0: clientTimestamp is used, or 0 if
                            // that is null. For example, timestamp 0 with a null clientTimestamp
                            // gives 0.
                            val sendTimestamp = if(message.timestamp != 0L){
                                message.timestamp
                            } else { message.clientTimestamp ?: 0L }
                            // Text is flattened into one string by getStringTextFormat and added
                            // with a single append, so the node structure of the original is not
                            // kept.
                            if (type == MessageDataType.TEXT.type){
                                val messageData = TextMessageData().apply {
                                    append(getStringTextFormat(rawMessageData))
                                }
                                val imMessage = IMMessage.customMessageBuilder()
                                    .toUser(userId)
                                    .data(messageData)
                                    .build()
                                // The time is set on the underlying EM message before saveMessage,
                                // so the saved record carries sendTimestamp.
                                imMessage?.getEMMessage()?.msgTime = sendTimestamp
                                imMessage?.let { im -> IMClient.chatManager.saveMessage(im) }
                                conversation.addTextSentCount()
                            }else if(type == MessageDataType.IMAGE.type){
                                val messageData = buildImageMessageData(rawMessageData)
                                val imMessage = IMMessage.customMessageBuilder()
                                    .toUser(userId)
                                    .data(messageData)
                                    .build()
                                imMessage?.getEMMessage()?.msgTime = sendTimestamp
                                imMessage?.let { im -> IMClient.chatManager.saveMessage(im) }
                                conversation.addImageSentCount()
                            }else if(type == MessageDataType.GIFT.type){
                                val messageData = buildGiftMessageData(rawMessageData)
                                val imMessage = IMMessage.customMessageBuilder()
                                    .toUser(userId)
                                    .data(messageData)
                                    .build()
                                imMessage?.getEMMessage()?.msgTime = sendTimestamp
                                imMessage?.let { im -> IMClient.chatManager.saveMessage(im) }
                                conversation.addImageSentCount()
                            }else if(type == MessageDataType.USER_FOLLOW.type){
                                val imMessage = IMMessage.customMessageBuilder()
                                    .toUser(userId)
                                    .data(buildFollowMessageData(rawMessageData))
                                    .build()
                                imMessage?.getEMMessage()?.msgTime = sendTimestamp
                                imMessage?.let { im -> IMClient.chatManager.saveMessage(im) }
                                conversation.addImageSentCount()
                            }else if(type == MessageDataType.SHARE_ROOM.type){
                                val imMessage = IMMessage.customMessageBuilder()
                                    .toUser(userId)
                                    .data(buildShareRoomMessageData(rawMessageData))
                                    .build()
                                imMessage?.getEMMessage()?.msgTime = sendTimestamp
                                imMessage?.let { im -> IMClient.chatManager.saveMessage(im) }
                                conversation.addImageSentCount()
                            }else if(type == MessageDataType.SHARE_AUDIO.type){
                                val imMessage = IMMessage.customMessageBuilder()
                                    .toUser(userId)
                                    .data(buildShareAudioMessageData(rawMessageData))
                                    .build()
                                imMessage?.getEMMessage()?.msgTime = sendTimestamp
                                imMessage?.let { im -> IMClient.chatManager.saveMessage(im) }
                                conversation.addImageSentCount()
                            }
                        }
                    }
                }
            }
        }.invokeOnCompletion { cause ->
            // invokeOnCompletion also runs when the job fails or is cancelled; the flag is stored
            // only after a normal completion, so a partial run is retried.
            if (cause != null) return@invokeOnCompletion
            // Once false is stored, later calls stop at the early check at the top of
            // migrationIMData.
            IMLogUtil.i("IMSDKHelper", "im消息数据迁移完成")
            MMKVStore.put("key_migration_im_data_value", false)
        }
    }
}
