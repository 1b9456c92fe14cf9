/*
 * Asynchronous join, leave and join-type operations for rooms, each reporting its outcome through
 * a CallbackHolder instead of returning it, and clearable with its owner.
 */
package com.lannonex.live.support.room

import com.lannonex.core.callback.CallbackHolder
import com.lannonex.live.data.model.room.JoinRoomResult
import com.lannonex.live.data.model.room.JoinTypeRoomResult
import com.lannonex.live.data.request.GetJoinRoomRequest
import com.lannonex.live.data.request.JoinRoomRequest
import com.lannonex.utils.ClearListener

interface RoomJoinApi : ClearListener {
    fun joinRoom(request: JoinRoomRequest, callback: CallbackHolder<JoinRoomResult>)
    fun leaveRoom(requestId: String, leavePair: Boolean, callback: CallbackHolder<Any>)
    fun getJoinRoomType(request: GetJoinRoomRequest, callback: CallbackHolder<JoinTypeRoomResult>)
}
