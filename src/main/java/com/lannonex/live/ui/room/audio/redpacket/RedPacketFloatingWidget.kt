/*
 * Shows a floating red-packet badge in an audio room and opens the red-packet dialog when the user
 * taps it. Once a room host is attached, the widget reads the room's RedPacketHandler and observes
 * three of its streams: the id list sets visibility and the badge count, a list-changed flag
 * triggers a wiggle, and packet info opens the dialog. A tap asks the handler to load the first
 * packet, which then arrives through the info stream. Taps do nothing useful before
 * attachFragmentHost runs, and onStop cancels the wiggle.
 */
package com.lannonex.live.ui.room.audio.redpacket

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.CycleInterpolator
import android.widget.Checkable
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lannonex.live.support.room.RoomChildComponent
import com.lannonex.live.support.room.RoomFragmentHost
import com.lannonex.live.ui.redpacket.open.RedPacketOpenDialogFragment
import live.databinding.RedPacketWidgetBinding
import error.report.reportError
import live.room.statistical.RoomStatisticsReporter

class RedPacketFloatingWidget @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), RoomChildComponent {

    private lateinit var binding: RedPacketWidgetBinding
    private var animator: ObjectAnimator? = null

    /**
     * CycleInterpolator makes 6 full swings within the 1500 ms duration, so each swing takes 250
     * ms.
     */
    private val cycleCount = 6

    /**
     * Both fields stay null until attachFragmentHost sets them.
     */
    private var roomView: RoomFragmentHost? = null
    private var redPacketHandler: RedPacketHandler? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        // The binding must exist before createAnimator, because the animator targets
        // binding.redPacketImage.
        binding = RedPacketWidgetBinding.inflate(LayoutInflater.from(context), this, true)
        animator = createAnimator(cycleCount)
        binding.redPacketImage.setOnClickListener(
            DebouncedClickListener(
                800,
                binding.redPacketImage
            )
        )
    }

    private fun createAnimator(count: Int): ObjectAnimator {
        // The interpolator outputs values from -1 to 1, so the rotation swings between -15 and 15
        // degrees and ends back at 0.
        val pvh = PropertyValuesHolder.ofFloat("rotation", 0f, 15f)
        val objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
            binding.redPacketImage, pvh
        )
        objectAnimator.duration = 1500
        objectAnimator.interpolator = CycleInterpolator(count.toFloat())
        return objectAnimator
    }

    private fun startAnimator() {
        // This is false both when no animator exists and when one is mid-swing, so a running
        // wiggle is never restarted.
        if (animator?.isRunning == false) {
            animator?.start()
        }
    }

    override fun attachFragmentHost(view: RoomFragmentHost) {
        roomView = view
        // If the room context has no handler under this name, none of the observers below are
        // registered.
        redPacketHandler = view.roomContext?.getHandler(
            RedPacketHandler::class.java.simpleName
        )
        redPacketHandler?.packetInfoData?.observe(view.lifecycleOwner, {
            RedPacketOpenDialogFragment.newInstance(it).showSafely(view.fragmentManager)
        }) { e ->
            reportError(e)
        }
        // Show the widget only while there are red packets, with their count as badge
        redPacketHandler?.packetIdsData?.observe(view.lifecycleOwner, {
            visibility = if (it.isNotEmpty()) {
                VISIBLE
            } else {
                GONE
            }
            // For example, 120 ids show "99+" and 5 ids show "5".
            binding.numberText.text = if (it.size > 99) "99+" else it.size.toString()
        }) {
            visibility = GONE
        }
        redPacketHandler?.packetListChangedData?.observe(view.lifecycleOwner, {
            // The widget wiggles only while it is shown.
            if (it && visibility == VISIBLE) {
                startAnimator()
            }
        }) {}
    }

    override fun onStop() {
        animator?.cancel()
    }

    // Ignores clicks that follow the previous one within the given duration
    private inner class DebouncedClickListener(private val duration: Long, private val clickedView: View) :
        View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            // The time is updated only on accepted taps. With taps at 1000, 1500 and 1801 ms, the
            // second is ignored because 500 is not more than 800, and the third is accepted.
            if ((currentTime - lastClickTime > duration) || (this as Any) is Checkable) {
                lastClickTime = currentTime
                clickedView as ImageView
                // The loaded info arrives through packetInfoData, whose observer opens the dialog.
                redPacketHandler?.loadFirstRedPacketInfo()
                val roomId = roomView?.roomContext?.roomId
                RoomStatisticsReporter.reportRedPacketClick(roomId, 20)
            }
        }
    }
}
