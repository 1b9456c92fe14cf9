/*
 * Defines an abstract room lifecycle in which subclasses track the current State and manage
 * RoomStateObserver registration, while each Event names the State it moves the room into.
 */
package com.lannonex.live.support.room.lifecycle

import com.lannonex.utils.ClearListener
import room.lifecycle.RoomStateObserver

// Room 生命周期
abstract class RoomLifecycle : ClearListener {

    override fun onCleared() {
        super.onCleared()
    }

    enum class State {
        /**
         * 初始化状态
         */
        INITIALIZED,

        /**
         * 房间 start
         */
        STARTED,

        /**
         * 房间 stop
         */
        STOPPED,

        /**
         * Activity 进入 background
         */
        BACKGROUNDED;
    }

    enum class Event {
        ON_START,
        ON_STOP,
        ON_BACKGROUND,
        ON_FOREGROUND;

        val targetState: State
            get() = when (this) {
                ON_START -> State.STARTED
                ON_STOP -> State.STOPPED
                ON_BACKGROUND -> State.BACKGROUNDED
                // Returning to the foreground maps back to STARTED, so State has no separate
                // foreground value.
                ON_FOREGROUND -> State.STARTED
            }
    }

    abstract fun addObserver(observer: RoomStateObserver)
    abstract fun removeObserver(observer: RoomStateObserver)
    abstract val currentState: State
}
