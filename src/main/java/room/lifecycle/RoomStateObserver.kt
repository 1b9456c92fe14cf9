/*
 * Receives each room lifecycle event together with the RoomContext it applies to.
 */
package room.lifecycle

import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.lifecycle.RoomLifecycle

interface RoomStateObserver {

    fun onStateChanged(roomContext: RoomContext, event: RoomLifecycle.Event)
}
