/*
 * Supplies a room's UI and view model handles to room code; only the context and the fragment host
 * may be absent.
 */
package com.lannonex.live.support.room

import android.app.Activity
import androidx.lifecycle.LifecycleOwner

interface RoomHostProvider {

    val roomContext: RoomContext?
    val roomViewModelApi: RoomViewModelApi
    val roomFragmentHost: RoomFragmentHost?

    val lifecycleOwner: LifecycleOwner

    val activity: Activity
}
