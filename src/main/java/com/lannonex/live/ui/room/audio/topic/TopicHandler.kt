/*
 * Holds the room's current topic in a cached live value and lets callers bind or unbind a topic
 * through the room repository. The value is filled from room details, both when the handler starts
 * and on each later details update, and from topic signalling messages that arrive over RTM.
 * onStart reads the details already loaded before it registers as a listener with the data and RTM
 * services, and onStop unregisters from both.
 */
package com.lannonex.live.ui.room.audio.topic

import app.livedata.CachedLiveData
import app.livedata.UpdateBatch
import app.livedata.setOrDefer
import app.rtm.RtmEventListener
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.data.model.topic.MomentTopic
import com.lannonex.live.data.model.room.RoomDetails
import com.lannonex.live.data.model.signalling.core.TopicSignalling
import com.lannonex.live.data.repository.room.RoomRepository
import com.lannonex.live.support.live.core.rtm.message.RtmMessage
import com.lannonex.live.support.live.signalling.SignallingMessage
import com.lannonex.live.support.room.RoomAbilityAdapter
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.support.room.getRoomRepository
import com.lannonex.live.support.room.getRoomRtmService
import com.lannonex.live.ui.room.base.core.service.data.RoomDataService
import error.report.reportError

class TopicHandler : RoomAbilityAdapter(), RoomDataService.RoomDataListener,
    RtmEventListener {

    val topicLiveData = CachedLiveData<MomentTopic>()


    fun bindTopic(topicId: String): LoadingLiveData<Any> {
        logD("binding() topicId:$topicId", save = true)

        val result = LoadingLiveData<Any>()

        // With no room context or no room id nothing is launched, and the returned value never
        // receives a success or failure.
        roomContext?.roomId?.run {

            launchF(
                roomRepository,
                true,
                success = {
                    result.onSuccess(it)
                },
                failure = {
                    result.onFailure(it)
                },
            ) {
                // this@run is the room id string from the run block.
                bindingTopic(this@run, topicId)
            }
        }

        return result
    }

    /**
     * Because this is a getter, it is looked up again from the current room context on every
     * access.
     */
    val roomRepository: RoomRepository? get() = roomContext?.getRoomRepository()

    val topic: MomentTopic? get() = topicLiveData.value

    fun unbindTopic() {
        logD("unbinding()", save = true)

        roomContext?.roomId?.run {

            // When no topic is held, an empty id is sent.
            val topicId = topicLiveData.value?.id ?: ""

            launchF(
                roomRepository,
                true,
                success = {
                    topicLiveData.value = null
                },
                failure = {
                    reportError(it)
                },
            ) {
                unBindingTopic(this@run, topicId)
            }
        }
    }

    // region -- RoomDataListener --

    override fun onRoomDetailsUpdated(details: RoomDetails, batch: UpdateBatch?) {
        // details.topicInfo replaces the held topic and may be null; onStart calls this with a
        // null batch.
        batch.setOrDefer(topicLiveData, details.topicInfo)
    }

    // endregion


    // region -- RtmEventListener --

    override fun onMessageReceived2(rtmMessage: RtmMessage, userId: String, channelName: String?) {
        super<RtmEventListener>.onMessageReceived2(rtmMessage, userId, channelName)
        // Any message that is not a topic signalling message leaves the topic unchanged.
        var signalling = (rtmMessage as? SignallingMessage)?.signallingData as? TopicSignalling
        if (signalling != null) {
            topicLiveData.postValue(signalling.getCurrentTopicInfo())
        }
    }

    // endregion


    // region -- RoomAbility --

    override fun onStart(context: RoomContext) {
        super.onStart(context)

        // Loaded details are applied first, so the topic is filled without waiting for the next
        // update.
        context.getRoomDataService()?.roomDetails?.run {
            onRoomDetailsUpdated(this, null)
        }
        context.getRoomDataService()?.add(this)
        context.getRoomRtmService()?.add(this)
    }

    override fun onStop(context: RoomContext) {
        super.onStop(context)

        context.getRoomDataService()?.remove(this)
        context.getRoomRtmService()?.remove(this)
    }

    // endregion
}
