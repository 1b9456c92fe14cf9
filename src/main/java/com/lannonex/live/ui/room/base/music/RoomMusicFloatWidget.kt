/*
 * Floating music icon in a live room that is visible only while the room's music service reports a
 * playing state. It reaches the service through the host that attachFragmentHost stores. It
 * registers as a listener while the service allows music, and unregisters in onStop. Each tap
 * opens the music play panel through a listener with an 800 ms debounce.
 */
package com.lannonex.live.ui.room.base.music

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import com.lannonex.live.R
import com.lannonex.live.support.room.RoomChildComponent
import com.lannonex.live.support.room.RoomFragmentHost
import com.lannonex.live.support.room.getRoomMusicService
import com.lannonex.live.ui.room.base.core.service.music.RoomMusicService

class RoomMusicFloatWidget : AppCompatImageView, RoomChildComponent, RoomMusicService.Listener {

    @JvmField
    var roomView: RoomFragmentHost? = null

    /**
     * Looked up again on every read, so it is null before attachFragmentHost and after onStop.
     */
    private val musicService
        get() = if (roomView != null) roomView?.roomContext?.getRoomMusicService() else null

    constructor(context: Context) : super(context) {
        this.setImageResource(R.drawable.live_room_ic_music_float)
        setOnClickListener(
                    DebouncedMusicClickListener(800, widget = this,anchor =  this)
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.setImageResource(R.drawable.live_room_ic_music_float)
        setOnClickListener(
            DebouncedMusicClickListenerWithAttrs(800, widget = this,anchor =  this)
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.setImageResource(R.drawable.live_room_ic_music_float)
        setOnClickListener(
            DebouncedMusicClickListenerWithStyle(800, widget = this,anchor =  this)
        )
    }

    override fun attachFragmentHost(view: RoomFragmentHost) {
        logD("onStart()")
        this.roomView = view

        // A missing service counts as not playing, so the icon is hidden.
        setFloatVisible(musicService?.isPlaying == true)
        // The observer is bound to the host's lifecycle owner, so LiveData removes it when that
        // owner is destroyed.
        musicService?.canPlayMusicLiveData?.observe(view.lifecycleOwner, Observer {
            logI("musicService observe:$it", logTag, true)
            if (it == false) {
                musicService?.remove(this)
                setFloatVisible(false)
            } else {
                musicService?.add(this)
            }
        })
    }

    override fun onStop() {
        logD("onStop()")
        // This must run before roomView is cleared, because musicService is looked up through
        // roomView.
        musicService?.remove(this)
        roomView = null
    }


    fun setFloatVisible(visible: Boolean) {
        if (visible) this.visibility = View.VISIBLE else this.visibility = View.GONE
    }

    override fun onPlayStateChanged(playState: Int) {
        // Only states 1 and 5 show the icon; every other state hides it.
        setFloatVisible(playState == 1 || playState == 5)
    }
}
