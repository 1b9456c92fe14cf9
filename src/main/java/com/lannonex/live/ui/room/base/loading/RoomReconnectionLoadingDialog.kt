/*
 * A full-screen loading dialog that cannot be cancelled, shown while a room reconnects. Tapping
 * its root opens a confirmation on the current activity that offers to keep waiting or to exit.
 * Exiting dismisses both dialogs and closes the current room.
 */
package com.lannonex.live.ui.room.base.loading

import android.content.Context
import android.view.WindowManager
import com.lannonex.base.R
import com.lannonex.base.core.component.BaseBindingDialog
import com.lannonex.base.ui.dialog.common.showDialog
import com.lannonex.core.support.ActivityLifecycleManager
import com.lannonex.live.R as LiveR
import com.lannonex.live.support.room.currentRoomContext
import com.lannonex.utils.ktx.setThrottledClick
import live.databinding.LoadingDialogBinding

class RoomReconnectionLoadingDialog(context: Context) :
    BaseBindingDialog<LoadingDialogBinding>(context, R.style.base_dialog_transparent) {

    fun showTips() {
        // If there is no current activity, the confirmation is skipped.
        val topActivity = ActivityLifecycleManager.instance.currentActivity ?: return
        // Exit dismisses the confirmation, then this dialog, then closes the room; a null room
        // context or controller skips the close.
        topActivity.showDialog(
            messageResId = LiveR.string.live_room_reconnecting_tips,
            negativeButtonResId = LiveR.string.live_room_reconnecting_tips_wait,
            negativeCallback = { it.dismiss() },
            positiveButtonResId = LiveR.string.live_room_reconnecting_tips_exit,
            positiveCallback = {
                it.dismiss()
                this@RoomReconnectionLoadingDialog.dismiss()
                currentRoomContext?.roomController?.closeRoom(true)
            }
        )
    }

    override fun getLayoutId(): Int = LiveR.layout.live_room_loading_dialog

    override fun onInitialize() {
        super.onInitialize()
        // Taps are timed from this moment: a tap at 1500 ms does nothing, while one at 2500 ms
        // shows the tips.
        val createTime = System.currentTimeMillis()
        // Back presses cannot dismiss the dialog, so it closes only through exit or other callers.
        setCancelable(false)
        setWindowLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // Tips are only offered once the dialog has been shown for more than 2 seconds
        binding.rootLayout.setThrottledClick { if ((System.currentTimeMillis() - createTime) > 2000)showTips() }

    }


}
