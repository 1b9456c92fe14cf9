package com.lannonex.base.support.event.room

import com.lannonex.base.data.model.live.room.IRoom

/**
 * 进出房事件通知
 */
class RoomJoinLeaveEvent(val room: IRoom?)
