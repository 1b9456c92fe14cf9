/*
 * Hosts ChannelCreateDialogFragment, which is shown as soon as the activity initializes, over a
 * layout whose tap closes the activity with an 800 ms debounce. It also pins the screen to
 * portrait, except on Android 8.0.
 */
package com.lannonex.live.ui.channel

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.live.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField
import live.databinding.LiveChannelCreateActivityBinding

@Route(path = "/live_new/room/create/channel_activity/")
@AndroidEntryPoint
class ChannelCreateActivity : Hilt_ChannelCreateActivity<LiveChannelCreateActivityBinding>() {

    @Autowired(name = "/room/create/entryType")
    @JvmField
    var entryType: Int = 0

    override fun getLayoutId() = R.layout.live_channel_create_activity

    override fun onInitialize() {
        super.onInitialize()
        binding.createLayout.setOnClickListener(FinishClickListener(800, binding.createLayout, this))
        ChannelCreateDialogFragment().showSafely(supportFragmentManager)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun fixOrientation() {
        // -1 is SCREEN_ORIENTATION_UNSPECIFIED, so an orientation that was already requested is
        // left alone. On API 26, portrait is not forced and only a saved log line is written.
        if (requestedOrientation == -1) {
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                logI("android 8.0设备", save = true)
            }
        }
    }

    fun getStatusBarMode(): Int {
        return 0
    }

    class FinishClickListener(
        private val interval: Long,
        private val targetView: View,
        private val activity: ChannelCreateActivity,
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0L

        /**
         * Accepts a click only when more than interval ms have passed since the last accepted one,
         * so quick repeated taps call finish once.
         */
        override fun onClick(v: View?) {
            val currentClickTime: Long = SystemClock.elapsedRealtime()
            if ((currentClickTime - lastClickTime > interval) || ((this as Any) is Checkable)) {
                lastClickTime = currentClickTime
                activity.finish()
            }
        }
    }
}
