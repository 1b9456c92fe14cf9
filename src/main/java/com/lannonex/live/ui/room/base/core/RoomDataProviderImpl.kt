/*
 * Adapts the room repository to the callback-based RoomJoinApi. Each public request wraps one
 * repository call in a suspend block and passes it through launchWithRoomRepository to launchF.
 * launchF runs that block with the ViewModelEngine's launchFlow, so the flow's results reach the
 * given CallbackHolder. The engine and the repository are both nullable, and onCleared sets both
 * to null.
 */
package com.lannonex.live.ui.room.base.core

import com.lannonex.core.callback.CallbackHolder
import com.lannonex.core.vm.viewmodel.ViewModelEngine
import com.lannonex.live.data.model.room.JoinRoomResult
import com.lannonex.live.data.model.room.JoinTypeRoomResult
import com.lannonex.live.data.repository.room.RoomRepository
import com.lannonex.live.data.request.GetJoinRoomRequest
import com.lannonex.live.data.request.JoinRoomRequest
import com.lannonex.live.data.request.LeaveRoomRequest
import com.lannonex.live.support.room.RoomJoinApi
import kotlinx.coroutines.flow.Flow

internal class RoomDataProviderImpl(
    private var viewModelEngine: ViewModelEngine?,
    private var repository: RoomRepository?,
) : RoomJoinApi {

    /**
     * Dropping both references releases the repository and the engine. Any later request then
     * fails through its callback at the null check in launchF.
     */
    override fun onCleared() {
        super.onCleared()
        repository = null
        viewModelEngine = null
    }

    override fun getJoinRoomType(request: GetJoinRoomRequest, callBack: CallbackHolder<JoinTypeRoomResult>) {
        launchWithRoomRepository(callBack) {
            getJoinTypeRoom(request)
        }
    }

    /**
     * The null check runs on the caller's thread before any coroutine starts, so a missing
     * repository is reported at once. After the check, the smart-cast repository is captured and
     * used as the receiver of block inside launchFlow.
     */
    private fun <T, R> launchF(repository: R?, callBack: CallbackHolder<T>, block: suspend R.() -> Flow<T>) {
        if (repository == null) {
            callBack.onFailure(NullPointerException("Repository is null."))
            return
        }

        viewModelEngine?.launchFlow(
            callBack = callBack,
            block = { block.invoke(repository) },
        )
    }

    private fun <T> launchWithRoomRepository(callBack: CallbackHolder<T>, block: suspend RoomRepository.() -> Flow<T>) {
        // Reads the field at call time, so a cleared provider passes null here.
        launchF(repository, callBack, block)
    }

    override fun joinRoom(joinRoomRequest: JoinRoomRequest, callBack: CallbackHolder<JoinRoomResult>) {
        launchWithRoomRepository(callBack) {
            joinLiveRoom(joinRoomRequest)
        }
    }

    override fun leaveRoom(roomId: String, confirmLeave: Boolean, callBack: CallbackHolder<Any>) {
        launchWithRoomRepository(callBack) {
            // The room id and the confirm flag are packed into one LeaveRoomRequest for the
            // repository.
            leaveLiveRoom(LeaveRoomRequest(roomId, confirmLeave))
        }
    }
}
