/*
 * Fetches earlier chat records for the current room and inserts them at the front of the room's
 * message list. loadHistory uses the id of the earliest shown chat message as the paging cursor
 * and runs getRoomChatRecord through launchF. It then posts the page to resultLiveData and passes
 * the records to handleRecords. The shared firstLoad flag turns false after the first response,
 * whether it succeeded or failed.
 */
package com.lannonex.live.ui.room.base.core.service.message

import app.legacy.PageResult
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.live.data.model.room.message.RoomMessageRecordBean
import com.lannonex.live.data.repository.room.RoomRepository
import com.lannonex.live.support.room.RoomAbility
import com.lannonex.live.support.room.RoomAbilityAdapter
import com.lannonex.live.support.room.getRoomMessageService
import com.lannonex.live.support.room.getRoomRepository
import com.lannonex.live.ui.room.base.message.list.core.RoomMessage
import com.lannonex.live.ui.room.base.message.list.items.chat.BaseRoomChatMessage

class RoomMessageRecordHandler : RoomAbilityAdapter() {

    val roomMessageService: RoomMessageService?
        get() = roomContext?.getRoomMessageService()

    val roomRepository: RoomRepository?
        get() = roomContext?.getRoomRepository()

    /**
     * Stays true until the first history response arrives, and handleRecords uses it to mark the
     * initial batch.
     */
    var firstLoad = true

    val resultLiveData: LoadingLiveData<PageResult<RoomMessageRecordBean>> = LoadingLiveData(false)

    fun findFirstChatMessage(): BaseRoomChatMessage? {
        return roomMessageService?.messageList
            ?.filterIsInstance<BaseRoomChatMessage>()
            ?.firstOrNull()
    }

    fun handleRecords(records: List<RoomMessageRecordBean>?, isFirstLoad: Boolean) {
        if (records.isNullOrEmpty()) return
        val roomMessages = arrayListOf<RoomMessage>()
        // Records without a roomMessage are skipped, so fewer messages than records may be
        // inserted.
        records.forEach {
            it.roomMessage?.let { msg -> roomMessages.add(msg) }
        }
        // The last two flags are always opposite: (true, false) on the first load and (false,
        // true) after it.
        roomMessageService?.addFirstMessage(roomMessages, isFirstLoad, !isFirstLoad)
    }

    fun loadHistory() {
        val roomId = roomContext?.roomId
        if (roomId == null) {
            resultLiveData.onFailure(NullPointerException("roomId is Null"))
            return
        }

        // This is null when no chat message is shown yet, so the request is sent without a cursor.
        val msgId = findFirstChatMessage()?.id
        launchF(
            roomRepository,
            success = {
                resultLiveData.onSuccess(it)
                handleRecords(it.getList(), firstLoad)
                firstLoad = false
            },
            failure = {
                resultLiveData.onFailure(it)
                firstLoad = false
            }
        ) { getRoomChatRecord(roomId, msgId) }
    }
}
