package com.lannonex.live.support.room

import androidx.lifecycle.LifecycleOwner
import com.lannonex.live.ui.room.base.core.RoomViewModel

/**
 * A room screen: its room, view model and child widgets, plus the fragment getters of
 * [FragmentViewHost].
 */
interface RoomFragmentHost : FragmentViewHost {

    val roomHostProvider: RoomHostProvider?
    val roomViewModel: RoomViewModel
    val roomContext: RoomContext?

    val lifecycleOwner: LifecycleOwner

    fun getRoomChild(name: String): RoomChildComponent?
}
