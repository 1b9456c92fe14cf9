package com.lannonex.live.support.room

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.lannonex.live.ui.room.base.core.RoomViewModel

/**
 * showDialogFragment needs this fragmentManager and shows nothing when it is null.
 */
interface RoomFragmentHost {

    val roomHostProvider: RoomHostProvider?
    val roomViewModel: RoomViewModel
    val roomContext: RoomContext?

    val activity: Activity?

    val lifecycleOwner: LifecycleOwner

    val context: Context?

    fun getRoomChild(name: String): RoomChildComponent?

    val fragmentManager: FragmentManager?
}
