/*
 * Empty class annotated with RoomScope that can be built by injection and holds no state.
 */
package com.lannonex.live.data.repository.room

import com.lannonex.live.support.room.RoomScope
import javax.inject.Inject

@RoomScope
class RoomRepositoryProvider @Inject constructor() {
}
