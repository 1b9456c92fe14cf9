/*
 * Exposes the RoomLifecycle that observers of a room register on.
 */
package room.lifecycle

import com.lannonex.live.support.room.lifecycle.RoomLifecycle

interface RoomLifecycleOwner {

    val lifecycle: RoomLifecycle
}
