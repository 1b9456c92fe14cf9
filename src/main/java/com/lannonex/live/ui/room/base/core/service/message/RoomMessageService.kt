/*
 * Keeps the room's chat messages in an in-memory list and reports each insertion, removal and
 * payload change to registered MessageListener instances as a position and a count. Incoming RTM
 * messages first go through handleSignalling, which may change messagePermissions and clear the
 * list. They are then converted by messageConverter or convertFallback, filtered by
 * isMessageFiltered and appended. Each non-empty insertion ends in trimOverflowMessages, which
 * caps the list. onStart subscribes to the room's RTM and data services and loads history, and
 * onStop unsubscribes and drops all message listeners.
 */
package com.lannonex.live.ui.room.base.core.service.message

import androidx.annotation.MainThread
import com.lannonex.live.data.enums.RoomPermissions
import com.lannonex.live.data.model.room.RoomDetails
import com.lannonex.live.data.model.signalling.core.MessageSwitchChangedSignalling
import com.lannonex.live.support.live.core.rtm.message.RtmMessage
import com.lannonex.live.support.live.signalling.SignallingMessage
import com.lannonex.live.support.room.AbstractRoomAbility
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.support.room.getRoomRtmService
import com.lannonex.live.ui.room.base.core.service.data.RoomDataService
import com.lannonex.live.ui.room.base.message.list.core.RoomMessage
import com.lannonex.utils.ktx.runInScope
import app.listeners.CopyOnWriteListeners
import app.listeners.ListenerList
import app.listeners.ListenerRegistry
import app.livedata.CachedLiveData
import app.livedata.UpdateBatch
import app.livedata.setOrDefer
import app.rtm.RtmEventListener

/**
 * Adding and removing MessageListener instances is delegated to listenerOwner, so the same
 * registry receives every notification sent through listenerOwner.forEach below.
 */
open class RoomMessageService(
    @JvmField
    val messageConverter: MessageConverter,
    @JvmField
    val listenerOwner: ListenerRegistry<RoomMessageService.MessageListener> = CopyOnWriteListeners(),
) : AbstractRoomAbility(), RtmEventListener, RoomDataService.RoomDataListener,
    ListenerList<RoomMessageService.MessageListener> by listenerOwner {

    /**
     * Starts as FREE, so sending is open until room details or a switch signalling set another
     * value.
     */
    val messagePermissions = CachedLiveData(RoomPermissions.FREE)

    @JvmField
    val maxMessageCount = 1000

    @JvmField
    val overflowBatchSize = 100

    /**
     * Created on first access and attached to this ability at that moment.
     */
    val sendHandler: RoomMessageSendHandler by lazy {
        RoomMessageSendHandler().apply {
            attachFromAbility(this@RoomMessageService)
        }
    }

    /**
     * Built on first use, which onStart triggers through loadHistory.
     */
    val recordHandler: RoomMessageRecordHandler by lazy {
        RoomMessageRecordHandler().apply {
            attachFromAbility(this@RoomMessageService)
        }
    }

    val messageList = ArrayList<RoomMessage>()

    @MainThread
    fun removeAt(index: Int) {
        messageList.removeAt(index)
        listenerOwner.forEach { listener ->
            listener.onRemoved(index, 1)
        }
    }

    @MainThread
    fun removeMessage(message: RoomMessage) {
        for (i in messageList.indices) {
            if (message == messageList[i]) {
                removeAt(i)
                break
            }
        }
    }

    @MainThread
    fun updateMessage(index: Int, payload: Any?) {
        listenerOwner.forEach { listener ->
            listener.onPayloadUpdated(index, payload)
        }
    }

    @MainThread
    fun addFirstMessage(
        messages: List<RoomMessage>,
        immediateVisible: Boolean = false,
        rangeNotify: Boolean = true,
    ) {
        logD("addFirstMessage() size:${messages.size}")
        addMessageAt(0, messages, immediateVisible, rangeNotify)
    }

    @MainThread
    fun addMessageAt(
        index: Int,
        messages: List<RoomMessage>,
        immediateVisible: Boolean = false,
        rangeNotify: Boolean = true,
    ) {
        logD("addMessage() index:$index ,size:${messages.size}")
        // An empty batch returns here, so no listener is called and no trim runs.
        if (messages.isEmpty()) return
        messageList.addAll(index, messages)
        // Each listener gets the insertion and then, if requested, the scroll. Trimming runs after
        // all listeners have seen the insertion, so their positions agree before the oldest rows
        // are removed.
        listenerOwner.forEach { listener ->
            listener.onMessagesInserted(index, messages.size, rangeNotify)
            if (immediateVisible) {
                listener.showLatestMessage()
            }
        }
        trimOverflowMessages()
    }

    @MainThread
    fun addMessage(message: RoomMessage, immediateVisible: Boolean = false) {
        logD("addMessage() message:${message}")
        // The list size before the add is the index of the new last element.
        val start = messageList.size
        messageList.add(message)
        listenerOwner.forEach { listener ->
            listener.onMessagesInserted(start, 1, true)
            if (immediateVisible) {
                listener.showLatestMessage()
            }
        }
        trimOverflowMessages()
    }

    @MainThread
    fun addMessages(messages: List<RoomMessage>, immediateVisible: Boolean = false) {
        logD("addMessage() size:${messages.size}")
        addMessageAt(index = messageList.size, messages, immediateVisible)
    }

    fun handleSignalling(message: RtmMessage, userId: String, channelId: String?) {
        val signallingMessage = message as? SignallingMessage ?: return
        when (val signallingData = signallingMessage.signallingData) {
            is MessageSwitchChangedSignalling -> applyMessageSwitch(signallingData)
        }
    }

    fun canSendMessage(): Boolean {
        val dataService = getRoomDataService()
        // A mute blocks sending whatever the permission value is.
        if (dataService?.isMuted() == true) return false
        // Only ONLY_MANAGER checks the role. If the data service or role is missing, the check
        // yields null, which is not true, so sending is refused.
        if (messagePermissions.value == RoomPermissions.ONLY_MANAGER && getRoomDataService()
                ?.getRoleTypeOrDefault()?.haveAdminPermissions() != true
        ) {
            return false
        }
        return true
    }

    // Once the list reaches maxMessageCount, drops the oldest messages so that
    // overflowBatchSize slots are free again.
    @MainThread
    fun trimOverflowMessages() {
        // Worked example: with 1000 messages, removeCount is 1000 - 1000 + 100 = 100, leaving 900.
        // With 1050 messages after a bulk add, removeCount is 150, again leaving 900. Below 1000
        // messages, removeCount is under 100 and the method returns.
        val removeCount = messageList.size - maxMessageCount + overflowBatchSize
        if (removeCount < overflowBatchSize) return
        logI("checkRemoveOverflowMessage() removeCount:$removeCount", save = true)
        repeat(removeCount) {
            messageList.removeAt(0)
        }

        listenerOwner.forEach { listener ->
            listener.onRemoved(0, removeCount)
            listener.onOverflowTrimmed()
        }
    }

    override fun onRoomDetailsUpdated(details: RoomDetails, updateBatch: UpdateBatch?) {
        // A missing messagePermissions value is treated as FREE. onStart passes a null batch here.
        updateBatch.setOrDefer(
            liveData = messagePermissions,
            value = details.messagePermissions ?: RoomPermissions.FREE,
        )
    }

    fun indexOfMatching(
        block: (RoomMessage) -> Boolean,
    ): Int = messageList.find(block)?.let { messageList.indexOf(it) } ?: -1

    // Uses convertFallback when the converter yields no messages.
    open suspend fun convertMessage(
        rtmMessage: RtmMessage,
        userId: String,
        channelId: String?,
    ): List<RoomMessage>? {
        return messageConverter.convert(rtmMessage)?.takeIf { it.isNotEmpty() }
            ?: convertFallback(rtmMessage, userId, channelId)
    }

    open suspend fun convertFallback(
        rtmMessage: RtmMessage,
        userId: String,
        channelId: String?,
    ): List<RoomMessage>? {
        // Returns null here, so the base class drops messages the converter cannot handle.
        return null
    }

    open fun isMessageFiltered(roomMessage: RoomMessage): Boolean = false

    fun getRoomDataService(): RoomDataService? {
        return roomContext?.getRoomDataService()
    }

    override fun onMessageReceived2(rtmMessage: RtmMessage, userId: String, channelId: String?) {
        // Signalling is handled before conversion. A permission switch therefore clears the list
        // before the same message's converted items are added.
        super.onMessageReceived2(rtmMessage, userId, channelId)
        runInScope {
            handleSignalling(rtmMessage, userId, channelId)
            val messageList = convertMessage(rtmMessage, userId, channelId)
            // Both null and empty results stop here. Filtered-out messages are removed before
            // adding, and an all-filtered batch reaches addMessageAt empty and is ignored.
            if (messageList.isNullOrEmpty()) return@runInScope
            val validMessages = messageList.filterNot(::isMessageFiltered)
            addMessages(validMessages)
        }
    }

    override fun onStart(context: RoomContext) {
        super.onStart(context)
        // Seeds messagePermissions from the details already loaded, because the data listener is
        // only registered afterwards.
        getRoomDataService()?.roomDetails?.let { roomDetail ->
            onRoomDetailsUpdated(roomDetail, null)
        }
        this.roomContext?.getRoomRtmService()?.apply {
            add(this@RoomMessageService)
        }
        getRoomDataService()?.add(this)
        recordHandler.loadHistory()
    }

    override fun onStop(context: RoomContext) {
        super.onStop(context)
        this.roomContext?.getRoomRtmService()?.apply {
            remove(this@RoomMessageService)
        }
        getRoomDataService()?.remove(this)
        // Drops every MessageListener but keeps messageList as it is.
        listenerOwner.clear()
    }

    fun applyMessageSwitch(signalling: MessageSwitchChangedSignalling) {
        // A null roomInfo or null permission counts as FREE. Any other value clears all messages
        // before the new value is published.
        val permissions = signalling.roomInfo?.messagePermissions ?: RoomPermissions.FREE
        if (permissions != RoomPermissions.FREE) {
            clearAllMessages()
        }
        messagePermissions.value = permissions
    }

    @MainThread
    fun clearAllMessages() {
        // The size is captured before clearing so listeners get the removed count. An empty list
        // still notifies with count 0.
        val listSize = messageList.size
        messageList.clear()
        listenerOwner.forEach { listener ->
            listener.onRemoved(0, listSize)
        }
    }

    interface MessageConverter {
        suspend fun convert(message: RtmMessage): List<RoomMessage>?
    }

    interface MessageListener {
        fun onPayloadUpdated(pos: Int, payload: Any?)

        fun onMessagesInserted(pos: Int, count: Int, rangeNotify: Boolean)

        fun onRemoved(pos: Int, count: Int)

        fun showLatestMessage(smooth: Boolean = true)

        fun onOverflowTrimmed()

    }
}
