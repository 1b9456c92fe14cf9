package com.lannonex.live.ui.room.base.message.list.core

/**
 * Empty object with no members, state or behaviour.
 */
object RoomMessageSingleton
