/*
 * Opens the room's music play panel on a tap, and drops any tap that comes within interval
 * milliseconds of the last accepted one.
 */
package com.lannonex.live.ui.room.base.music

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import com.lannonex.live.support.room.showDialogFragment
import com.lannonex.live.ui.music.MusicPlayPanelDialogFragment

class DebouncedMusicClickListener(
    private val interval: Long,
    private val widget: RoomMusicFloatWidget,
    private val anchor: View,
) : View.OnClickListener {
    private var lastClickTime: Long = 0
    override fun onClick(v: View?) {
        val currentTime = SystemClock.elapsedRealtime()
        val timeDelta = currentTime - lastClickTime
        // lastClickTime starts at 0, so the first tap passes; with interval 800, a tap 500 ms
        // after an accepted one is dropped.
        val click = timeDelta > interval || (this as Any) is Checkable
        if (click) {
            lastClickTime = currentTime
            (anchor as RoomMusicFloatWidget).roomView?.showDialogFragment(MusicPlayPanelDialogFragment())
        }
    }
}
