/*
 * Lets a room component react to four room lifecycle stages by overriding only the hooks it needs,
 * each of which does nothing by default. onStateChanged maps each lifecycle event onto the
 * matching hook.
 */
package room.lifecycle

import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.lifecycle.RoomLifecycle

interface RoomLifecycleCallbacks : RoomStateObserver {

    /**
     * 进入房间
     */
    fun onStart(context: RoomContext) {
    }

    /**
     * 前台(可交互)
     */
    fun onForeground(context: RoomContext) {
    }

    /**
     * 后台(不可交互)
     */
    fun onBackground(context: RoomContext) {
    }

    /**
     * 离开房间
     */
    fun onStop(context: RoomContext) {
    }

    /**
     * Any event other than these four is ignored, so no hook runs for it.
     */
    override fun onStateChanged(context: RoomContext, event: RoomLifecycle.Event) {
        when (event) {
            RoomLifecycle.Event.ON_START -> {
                onStart(context)
            }
            RoomLifecycle.Event.ON_BACKGROUND -> {
                onBackground(context)
            }
            RoomLifecycle.Event.ON_FOREGROUND -> {
                onForeground(context)
            }
            RoomLifecycle.Event.ON_STOP -> {
                onStop(context)
            }
            else -> {
            }
        }
    }
}
