/*
 * Declares an empty singleton object with no members or state.
 */
package com.lannonex.live.ui.room.base.core

object RoomCoreHolder
