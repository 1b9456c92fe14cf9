/*
 * Supplies the large-emoji list to a ListRefreshHelper. load asks RoomRepository for the list
 * matching chatType and hands the result to the request's callback through launchFlowRequest.
 */
package com.lannonex.live.ui.room.base.message.input

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.live.data.model.room.message.RoomMessageEmojiMaxBean
import com.lannonex.live.data.repository.room.RoomRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RoomSendMsgEmojiMaxViewModel @Inject constructor(val roomRepository: RoomRepository) : ApiViewModel(), ListRefreshHelper.ListRefreshDataSource<RoomMessageEmojiMaxBean> {

    /**
     * Read on each load call, so a change takes effect from the next load.
     */
    var chatType: String = "ROOM_CHAT"

    override fun load(request: ListRefreshHelper.Request2<RoomMessageEmojiMaxBean>) {
        launchFlowRequest(request.callBack) {
            roomRepository.getMaxEmojiList(chatType)
        }
    }
}
