/*
 * Open, directly usable room ability that forwards its four lifecycle callbacks unchanged to
 * RoomAbility; detach is final, so subclasses customise only those hooks.
 */
package com.lannonex.live.support.room

open class RoomAbilityAdapter : RoomAbility() {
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

    final override fun detach() {
        super.detach()
    }
}
