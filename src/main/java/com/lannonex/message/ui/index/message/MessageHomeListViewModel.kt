package com.lannonex.message.ui.index.message

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.message.data.MessageRepository
import com.lannonex.message.data.model.record.RecordListResponseBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MessageHomeListViewModel @Inject constructor(var messageRepository: MessageRepository) : ApiViewModel() {

    val RoomFollowLiveData by lazy {
        LoadingLiveData<List<RecordListResponseBean>>(false)
    }

    /**
     * Each call starts a new request through launchFlow, and the result lands in
     * RoomFollowLiveData, which the header fragment observes.
     */
    fun getInRooFollowList() {
        launchFlow(RoomFollowLiveData) {
            messageRepository.getInRoomFollows()
        }
    }
}
