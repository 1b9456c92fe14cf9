/*
 * Turns incoming Agora RTM messages into the app's SignallingMessage objects and back. convert
 * accepts only text messages and hands their text to parseSignalling, which reads optionType from
 * the JSON, looks up the matching data class in a fixed table and parses the JSON again as a
 * Signalling of that class; unrecognised types are kept as UnknownSignalling. createRtmMessage and
 * signallingToJson go the other way, building an Agora message from a message's text and
 * serialising a Signalling with the same lazily built Gson. Parse and serialise failures are
 * logged and returned as null rather than thrown.
 */
package com.lannonex.live.support.live.signalling

import com.google.gson.Gson
import com.lannonex.base.support.helper.ProjectHelper
import com.lannonex.live.data.model.signalling.audio.ProgrammeChangedSignalling
import com.lannonex.live.data.model.signalling.core.AdminChangedMeSignalling
import com.lannonex.live.data.model.signalling.core.AdminChangedSignalling
import com.lannonex.live.data.model.signalling.core.BlackboardSignalling
import com.lannonex.live.data.model.signalling.core.BlackedMeSignalling
import com.lannonex.live.data.model.signalling.core.BlackedSignalling
import com.lannonex.live.data.model.signalling.core.BroadcastContentSignalling
import com.lannonex.live.data.model.signalling.core.ChatSignalling
import com.lannonex.live.data.model.signalling.core.ClearNoticeSignalling
import com.lannonex.live.data.model.signalling.core.CounterSwitchChangedSignalling
import com.lannonex.live.data.model.signalling.core.EmojiSignalling
import com.lannonex.live.data.model.signalling.core.ExpressionGameSignalling
import com.lannonex.live.data.model.signalling.core.GiftSignalling
import com.lannonex.live.data.model.signalling.core.GiveawaySignalling
import com.lannonex.live.data.model.signalling.core.GlobalOrnamentsChangedSignalling
import com.lannonex.live.data.model.signalling.core.InviteMicSignalling
import com.lannonex.live.data.model.signalling.core.JoinRoomSignalling
import com.lannonex.live.data.model.signalling.core.KickedMeSignalling
import com.lannonex.live.data.model.signalling.core.KickedSignalling
import com.lannonex.live.data.model.signalling.core.MessageBoardContentSignalling
import com.lannonex.live.data.model.signalling.core.MessageSwitchChangedSignalling
import com.lannonex.live.data.model.signalling.core.MicLockChangedSignalling
import com.lannonex.live.data.model.signalling.core.MicSeatSignalling
import com.lannonex.live.data.model.signalling.core.MuteMeSignalling
import com.lannonex.live.data.model.signalling.core.MuteSignalling
import com.lannonex.live.data.model.signalling.core.OnlineAdminChangedSignalling
import com.lannonex.live.data.model.signalling.core.OnlineRankingSignalling
import com.lannonex.live.data.model.signalling.core.OnlineUsersChangedSignalling
import com.lannonex.live.data.model.signalling.core.OrnamentsChangedSignalling
import com.lannonex.live.data.model.signalling.core.QuestionSignalling
import com.lannonex.live.data.model.signalling.core.RedPacketListStateSignalling
import com.lannonex.live.data.model.signalling.core.RedPacketPostSignalling
import com.lannonex.live.data.model.signalling.core.RedPacketReceiveSignalling
import com.lannonex.live.data.model.signalling.core.RoomBroadcastStateSignalling
import com.lannonex.live.data.model.signalling.core.RoomDissolveSignalling
import com.lannonex.live.data.model.signalling.core.RoomFreezeSignalling
import com.lannonex.live.data.model.signalling.core.RoomInfoChangedSignalling
import com.lannonex.live.data.model.signalling.core.RoomLockSignalling
import com.lannonex.live.data.model.signalling.core.RoomTypeSignalling
import com.lannonex.live.data.model.signalling.core.RoomUnLockSignalling
import com.lannonex.live.data.model.signalling.core.ShieldUserSignalling
import com.lannonex.live.data.model.signalling.core.SystemNoticeSignalling
import com.lannonex.live.data.model.signalling.core.TopicSignalling
import com.lannonex.live.data.model.signalling.core.UnBlackSignalling
import com.lannonex.live.data.model.signalling.core.UnMuteMeSignalling
import com.lannonex.live.data.model.signalling.core.UnMuteSignalling
import com.lannonex.live.data.model.signalling.core.UnShieldUserSignalling
import com.lannonex.live.data.model.signalling.core.VoteSignalling

import app.reflect.ParameterizedTypeImpl

import logging.Loggable

import io.agora.rtm.RtmClient
import io.agora.rtm.RtmMessage

import converter.ConverterBase

/**
 * 信令消息转换器（转换为[SignallingMessage]）
 *
 */
class SignallingMessageConverter : ConverterBase<RtmMessage>, Loggable {

    /**
     * Time of the last "unsupported type" log, used to throttle it to at most one per 500 ms
     * outside the dev environment; starting at 0 lets the first one through.
     */
    private var lastUnsupportedLogTime = 0L

    /**
     * Built on first use and shared by every parse and serialise call on this converter.
     */
    private val gsonLazy: Lazy<Gson> = lazy {
        Gson()
    }

    /**
     * Table from the optionType string in the JSON to the class Gson uses as T in Signalling<T>; a
     * new signalling type must be added here, or it arrives as UnknownSignalling.
     */
    private val signallingListLazy: Lazy<Map<String, Class<*>>> = lazy {
        mapOf(
            "publicChat" to ChatSignalling::class.java,
            "givingGift" to GiftSignalling::class.java,
            "updateRoomMic" to MicSeatSignalling::class.java,
            "joinLiveRoom" to JoinRoomSignalling::class.java,
            "kickOut" to KickedSignalling::class.java,
            "kickOutToUser" to KickedMeSignalling::class.java,
            "pullBlack" to BlackedSignalling::class.java,
            "pullBlackToUser" to BlackedMeSignalling::class.java,
            "unBlack" to UnBlackSignalling::class.java,
            "mute" to MuteSignalling::class.java,
            "unMute" to UnMuteSignalling::class.java,
            "muteToUser" to MuteMeSignalling::class.java,
            "unMuteToUser" to UnMuteMeSignalling::class.java,
            "updateRoomTakeMicType" to MicLockChangedSignalling::class.java,
            "updateRoomInfo" to RoomInfoChangedSignalling::class.java,
            "setRoomLock" to RoomLockSignalling::class.java,
            "unRoomLock" to RoomUnLockSignalling::class.java,
            "modifyRoleToAdmin" to AdminChangedSignalling::class.java,
            "modifyRoleToUser" to AdminChangedMeSignalling::class.java,
            "updateAudienceNum" to OnlineUsersChangedSignalling::class.java,
            "adminNumUpdateMsg" to OnlineAdminChangedSignalling::class.java,
            "roomSendMsg" to MessageSwitchChangedSignalling::class.java,
            "magicConfig" to CounterSwitchChangedSignalling::class.java,
            "facialAnimationInRoomChat" to EmojiSignalling::class.java,
            "clearNotice" to ClearNoticeSignalling::class.java,
            "shieldUser" to ShieldUserSignalling::class.java,
            "unShieldUser" to UnShieldUserSignalling::class.java,
            "updateRoomBackgroundImgInfo" to OrnamentsChangedSignalling::class.java,
            "updateRoomBackgroundImgInfoAll" to GlobalOrnamentsChangedSignalling::class.java,
            "dissolveRoom" to RoomDissolveSignalling::class.java,
            "freezeRoom" to RoomFreezeSignalling::class.java,
            "inviteMic" to InviteMicSignalling::class.java,
            "systemNotice" to SystemNoticeSignalling::class.java,
            "programUpdateMsg" to ProgrammeChangedSignalling::class.java,
            "roomQuestionAnswer" to QuestionSignalling::class.java,
            "roomVoteTopic" to VoteSignalling::class.java,
            "updateRoomTop" to OnlineRankingSignalling::class.java,
            "roomSmallBlackboard" to BlackboardSignalling::class.java,
            "roomFreeGiftActivity" to GiveawaySignalling::class.java,
            "roomTopicUpdate" to TopicSignalling::class.java,
            "roomBroadcastUpdate" to RoomBroadcastStateSignalling::class.java,
            "broadcastContentUpdate" to BroadcastContentSignalling::class.java,
            "roomModuleUpdate" to RoomTypeSignalling::class.java,
            "liveRoomMessageUpdate" to MessageBoardContentSignalling::class.java,
            "redPacketUpdate" to RedPacketListStateSignalling::class.java,
            "sendRedPacketBroadcast" to RedPacketPostSignalling::class.java,
            "redPacketReceiveMessage" to RedPacketReceiveSignalling::class.java,
            "interactExpressionInRoomChat" to ExpressionGameSignalling::class.java,
        )
    }

    /**
     * Reading either getter forces its lazy holder, so Gson and the table are built once, on the
     * first parse.
     */
    private val gson get() = gsonLazy.value

    private val signallingClasses get() = signallingListLazy.value

    /**
     * The return type is spelled out in full because its simple name clashes with the imported
     * Agora RtmMessage.
     */
    override fun convert(message: RtmMessage): com.lannonex.live.support.live.core.rtm.message.RtmMessage? {
        // Only type 1 messages, whose text is read, are parsed; any other type is logged and
        // dropped as null.
        return if (message.messageType == 1) {
            // 解析信令
            parseSignalling(message.text)
        } else {
            logE("RTM-Agora-转换异常：不支持的消息类型", save = true)
            null
        }
    }


    /**
     * 用消息文本创建Agora RTM消息
     */
    fun createRtmMessage(rtmClient: RtmClient, message: com.lannonex.live.support.live.core.rtm.message.RtmMessage): RtmMessage? {
        // Only the text is carried over; the message's raw bytes and type are not used.
        return rtmClient.createMessage(message.text)
    }

    /**
     * 将json转换为信令
     */
    fun parseSignalling(json: String): com.lannonex.live.support.live.core.rtm.message.RtmMessage? {
        // Two passes over the same JSON: the first finds optionType, the second parses with the
        // real data class so data is built as that type instead of a generic map.
        return try {
            // Every incoming JSON is logged; save is true only in the dev environment.
            logI("\nRTM-Agora-解析信令：${json}", save = ProjectHelper.isDevEnvironment())

            // fromJson can return null, for example on empty input; the safe call together with
            // isNullOrEmpty turns a null result or a missing or empty optionType into a null
            // return.
            val unknownSignalling = gson.fromJson(json, UnknownSignalling::class.java)
            if (unknownSignalling?.optionType.isNullOrEmpty()) {
                logE("RTM-解析信令异常-信令类型为空，json:${json}", save = true)
                return null
            }

            // The !! cannot fail here, because the check above has already returned for a null
            // result.
            return signallingClasses[unknownSignalling!!.optionType]?.let {
                // Builds the type Signalling<X> at runtime; for optionType "mute", X is
                // MuteSignalling, so Gson fills data as a MuteSignalling.
                val parameterizedType = ParameterizedTypeImpl(Signalling::class.java, arrayOf(it))
                // If data does not fit the chosen class, Gson throws, and the catch below returns
                // null.
                val typeSignalling: Signalling<*> = gson.fromJson(json, parameterizedType)
                // The original JSON is kept as the message text, so createRtmMessage can resend it
                // unchanged.
                SignallingMessage(json, typeSignalling)
            } ?: run {
                // Dev builds log every unsupported type; elsewhere a log needs more than 500 ms
                // since the previous one, so a burst 100 ms apart logs only the first.
                if (ProjectHelper.isDevEnvironment() || System.currentTimeMillis() - lastUnsupportedLogTime > 500) {
                    lastUnsupportedLogTime = System.currentTimeMillis()
                    logE("RTM-解析信令异常-客户端不支持该类型，optionType:${unknownSignalling.optionType}", save = true)
                }
                // Unsupported types still give a message rather than null, wrapping the first-pass
                // UnknownSignalling so callers can test isUnknownSignalling.
                SignallingMessage(json, unknownSignalling)
            }
        } catch (e: Exception) {
            // The exception is also printed to the console, besides the saved log below.
            e.printStackTrace()
            logE("RTM-解析信令异常 json:${json}", e, save = true)
            null
        }
    }

    /**
     * 将信令转换为json
     */
    fun signallingToJson(signalling: Signalling<*>): String? {
        // Serialises the whole Signalling, including sceneType, optionType, msg, timestamp and
        // data, with the shared Gson instance.
        return try {
            gson.toJson(signalling)
        } catch (e: Exception) {
            // Failures are logged with save set to true and turned into a null result instead of
            // being thrown.
            logE("信令转换Json异常", e, save = true)
            null
        }
    }

}
