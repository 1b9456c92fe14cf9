package com.lannonex.live.ui.room.audio.message_board

import androidx.lifecycle.MutableLiveData
import com.lannonex.base.service.user.UserService
import com.lannonex.live.data.model.room.RoomBroadcastContent
import com.lannonex.live.data.model.room.RoomDetails
import com.lannonex.live.data.model.signalling.core.BroadcastContentSignalling
import com.lannonex.live.data.model.signalling.core.MessageBoardContentSignalling
import com.lannonex.live.data.model.signalling.core.RoomBroadcastStateSignalling
import com.lannonex.live.support.live.core.rtm.message.RtmMessage
import com.lannonex.live.support.live.signalling.SignallingMessage
import com.lannonex.live.support.room.RoomAbilityAdapter
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.getLiveComponent
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.support.room.getRoomMicSeatService
import com.lannonex.live.support.room.getRoomRtmService
import com.lannonex.live.ui.room.audio.core.service.AudioRoomMicSeatService
import com.lannonex.live.ui.room.base.core.service.data.RoomDataService
import app.livedata.CachedLiveData
import app.livedata.SingleEventMutableLiveData
import app.livedata.UpdateBatch
import app.rtm.RtmEventListener

/**
 * Holds the audio room's message board state as LiveData: the board text, the broadcast content,
 * the host's user relation and one-shot follow results. Values come from room details when the
 * handler starts, from later room detail updates and from RTM signalling, while loadUserInfo and
 * followUser fetch through the live state helper.
 */
class MessageBoardHandler : RoomAbilityAdapter(), RtmEventListener, RoomDataService.RoomDataListener {
    /**
     * Set to null whenever a broadcast state signal reports that the room is not broadcasting.
     */
    val broadcastContent = CachedLiveData<RoomBroadcastContent>()

    /**
     * Filled only by loadUserInfo; followUser reads the user id and nickname from it.
     */
    val userInfo = MutableLiveData<UserService.UserRelation?>()

    /**
     * Holds true only when the follow call returns exactly true; null or false results give false.
     */
    val followResult = SingleEventMutableLiveData<Boolean>()

    /**
     * Never set to null by this class, because every write goes through orEmpty.
     */
    val messageContent = MutableLiveData<String?>()

    override fun onStart(context: RoomContext) {
        super.onStart(context)

        // Seeds both values from the current details before any listener is registered, so
        // observers see state even if no update ever arrives.
        context?.getRoomDataService()?.roomDetails?.let {
            onRoomDetailsUpdated(it, null)
        }
        context?.getRoomDataService()?.add(this)

        context?.getRoomRtmService()?.add(this)

        // Runs after registration so it uses the same roomDetails the seed step just read.
        loadUserInfo()
    }

    override fun onStop(context: RoomContext) {
        super.onStop(context)
        // Removes exactly the two listeners that onStart added.
        context?.getRoomDataService()?.remove(this)
        context?.getRoomRtmService()?.remove(this)
    }

    override fun onReconnected() {
        super<RtmEventListener>.onReconnected()
        // Fetches the user relation again after an RTM reconnect.
        loadUserInfo()
    }

    override fun onTokenExpired() {
        super<RtmEventListener>.onTokenExpired()
    }

    override fun onConnectionStateChanged(
        oldState: Int,
        newState: Int,
    ) {
        super.onConnectionStateChanged(oldState, newState)
    }

    override fun onRoomDetailsUpdated(
        details: RoomDetails,
        diff: UpdateBatch?,
    ) {
        // A missing room message becomes an empty string rather than null.
        messageContent.value = details.liveRoomMessage.orEmpty()
        broadcastContent.value = details.broadcastContent
    }

    override fun onMessageReceived2(
        rtmMessage: RtmMessage,
        userId: String,
        traceId: String?,
    ) {
        super.onMessageReceived2(rtmMessage, userId, traceId)
        // Only signalling messages are handled; any other RTM message is ignored after the super
        // call.
        val signallingMsg = rtmMessage as? SignallingMessage ?: return
        val data = signallingMsg.signallingData

        when (data) {
            is MessageBoardContentSignalling -> {
                messageContent.value = data.message.orEmpty()
            }

            is BroadcastContentSignalling -> {
                broadcastContent.value = data.broadcastContent
            }

            is RoomBroadcastStateSignalling -> {
                // A message room that just left broadcasting needs the host's user info again
                if (data.isMessageRoomType && data.inBroadcast == false) {
                    loadUserInfo()
                }
                // The check against true also clears the broadcast content when inBroadcast is
                // null.
                if (data.inBroadcast != true) {
                    broadcastContent.value = null
                }
                // Overwritten on every broadcast state signal, whether the room is broadcasting or
                // not.
                messageContent.value = data.messageContent.orEmpty()
                (roomContext?.getRoomMicSeatService() as? AudioRoomMicSeatService)?.micModelType?.value = data.micModeType
            }
        }
    }

    fun loadUserInfo() {
        // With no room details this is an empty login, which is still passed to observeUserStatus.
        val userLogin = roomContext?.getRoomDataService()?.roomDetails?.login.orEmpty()
        roomContext?.getLiveComponent()?.getLiveStateHelper()?.observeUserStatus(userLogin)?.run {
            // On failure only a log is written, so userInfo keeps whatever value it had before.
            launchF(
                success = {
                    userInfo.value = it
                },
                failure = {
                    logE("onStart getOtherUserInfo userLogin:$userLogin failed ", save = true)
                },
            ) { this }
        }
    }

    fun followUser() {
        val userInfo = userInfo.value?.uUserInfo
        // If userInfo has not loaded yet, the call still runs with an empty user id and a null
        // nickname.
        roomContext?.getLiveComponent()?.getLiveStateHelper()?.observeNickname(userInfo?.userId.orEmpty(), userInfo?.uNickName)?.run {
            // On failure only a log is written and followResult is not updated.
            launchF(
                success = {
                    logI("followUser success", save = true)
                    followResult.value = it == true
                },
                failure = {
                    logE("followUser failed", save = true)
                },
            ) { this }
        }
    }
}
