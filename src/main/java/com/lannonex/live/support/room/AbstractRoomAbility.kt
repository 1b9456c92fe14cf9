/*
 * Base room ability that passes its four lifecycle callbacks unchanged to RoomAbility and seals
 * detach against overriding.
 */
package com.lannonex.live.support.room

abstract class AbstractRoomAbility : RoomAbility() {

    override fun onStart(context: RoomContext) {
        super.onStart(context)
    }

    override fun onStop(context: RoomContext) {
        super.onStop(context)
    }

    override fun onForeground(context: RoomContext) {
        super.onForeground(context)
    }

    override fun onBackground(context: RoomContext) {
        super.onBackground(context)
    }

    /**
     * Being final, detach cannot be replaced by subclasses, which can only hook start, stop,
     * foreground and background.
     */
    final override fun detach() {
        super.detach()
    }
}
