package com.lannonex.live.support.room

import android.app.Activity
import androidx.lifecycle.r_2

/**
 * Passed to RoomHost.prepareRoomEnter and notifyRoomEvent; room members may be null.
 */
interface RoomHostProvider {

    val roomContext: RoomContext?
    val roomViewModelApi: RoomViewModelApi
    val roomFragmentHost: RoomFragmentHost?

    val lifecycleOwner: r_2

    val activity: Activity
}
