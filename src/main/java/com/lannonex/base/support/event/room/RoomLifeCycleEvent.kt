/*
 * Lifecycle notification that wraps exactly one of four states: start, stop, background,
 * foreground.
 */
package com.lannonex.base.support.event.room

/**
 * 生命周期事件
 */
class RoomLifeCycleEvent(val lifeCycleEvent: Event) {

    enum class Event {
        ON_START,
        ON_STOP,
        ON_BACKGROUND,
        ON_FOREGROUND
    }
}
