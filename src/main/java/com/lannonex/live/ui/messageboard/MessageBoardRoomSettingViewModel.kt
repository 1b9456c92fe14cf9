/*
 * Loads the room's live-program labels and saves its broadcast content through the repository.
 * Each repository call is handed to launchFlow along with the LoadingLiveData that receives its
 * result, so labels and saved content arrive on separate streams. The two calls share no state
 * besides the repository and need no fixed order.
 */
package com.lannonex.live.ui.messageboard

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.core.net.response.ListData
import com.lannonex.base.data.model.live.label.RoomLabelBean
import com.lannonex.live.data.enums.RoomLabelType
import com.lannonex.live.data.model.room.RoomBroadcastContent
import com.lannonex.live.data.repository.LiveRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MessageBoardRoomSettingViewModel @Inject constructor(
    val repository: LiveRepository
) : ApiViewModel() {

    val labelList = LoadingLiveData<ListData<RoomLabelBean>>(false)
    val broadcastContent = LoadingLiveData<RoomBroadcastContent>(false)

    /**
     * Accepts nullable inputs, so a caller may pass unset fields; the saved result is delivered to
     * broadcastContent.
     */
    fun updateRoomInfo(
        roomId: String?,
        contentId: String?,
        programName: String?,
        labelId: String?
    ) {
        launchFlow(
            broadcastContent,
            block = {
                // contentId is passed through as is; the other values fall back to ""
                repository.saveBroadcastContent(
                    roomId.orEmpty(),
                    contentId,
                    programName.orEmpty(),
                    labelId.orEmpty()
                )
            }
        )
    }

    /**
     * Asks only for labels of type LIVE_PROGRAM and posts the list to labelList.
     */
    fun loadLabelList() {
        launchFlow(
            labelList,
            block = {
                repository.getLabelList(RoomLabelType.LIVE_PROGRAM)
            }
        )
    }

}
