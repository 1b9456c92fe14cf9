/*
 * Offers two choices in a dialog: local music and music upload. Tapping either one closes the
 * dialog and then navigates to that choice's route path. Each listener keeps its own
 * lastClickTime, so the two entries are throttled separately. A tap is dropped when it comes
 * within 800 ms of the last accepted tap on the same entry.
 */
package com.lannonex.live.ui.music

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lannonex.base.core.component.BaseBindingDialogFragment
import com.lannonex.base.support.helper.navigation.navigate
import com.lannonex.live.R
import live.databinding.LiveMusicDialogAddTypeBinding

class AddMusicTypeDialogFragment : BaseBindingDialogFragment<LiveMusicDialogAddTypeBinding>() {
    override fun getLayoutResId() = R.layout.live_music_dialog_add_type

    override fun onInitialize() {
        super.onInitialize()
        val localMusicView = binding.tvLocalMusic
        localMusicView.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View?) {
                val currentTime = SystemClock.elapsedRealtime()
                // ignore repeated taps within 800 ms
                if (currentTime - lastClickTime > 800L || this is Checkable) {
                    lastClickTime = currentTime
                    val textView = localMusicView as TextView
                    // dismiss comes before navigate, so the dialog is closed before the next
                    // screen is opened.
                    dismiss()
                    "/live_new/room/music/local".navigate()
                }
            }
        })
        val uploadMusicView = binding.tvUploadMusic
        uploadMusicView.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View?) {
                val currentTime = SystemClock.elapsedRealtime()
                // ignore repeated taps within 800 ms
                if (currentTime - lastClickTime > 800L || this is Checkable) {
                    lastClickTime = currentTime
                    val textView = uploadMusicView as TextView
                    dismiss()
                    "/live_new/room/music/upload_music".navigate()
                }
            }
        })
    }
}
