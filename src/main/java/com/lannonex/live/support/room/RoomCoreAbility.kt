/*
 * Room ability that is also a clear listener. When it is cleared, it runs the ClearListener
 * default and then detaches itself. Start and stop are sealed, while attach, foreground and
 * background stay open to subclasses.
 */
package com.lannonex.live.support.room

import androidx.annotation.CallSuper
import com.lannonex.utils.ClearListener

abstract class RoomCoreAbility : RoomAbility(), ClearListener {

    @CallSuper
    override fun onCleared() {
        super<ClearListener>.onCleared()
        // Detaching here ties the ability's lifetime to whoever calls onCleared; an override that
        // skips super (see @CallSuper) also skips this detach.
        detach()
    }
    override fun attach(context: RoomContext) {
        super.attach(context)
    }


    final override fun onStart(context: RoomContext) {
        super.onStart(context)
    }

    final override fun onStop(context: RoomContext) {
        super.onStop(context)
    }

    override fun onForeground(context: RoomContext) {
        super.onForeground(context)
    }

    override fun onBackground(context: RoomContext) {
        super.onBackground(context)
    }
}
