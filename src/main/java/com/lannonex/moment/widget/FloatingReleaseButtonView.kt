package com.lannonex.moment.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import moment.databinding.FloatingReleaseButtonBinding
import com.lannonex.utils.CancelableTimer
import com.lannonex.utils.ClearListener
import com.lannonex.utils.ktx.countDown

class FloatingReleaseButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ClearListener {
    private var binding: FloatingReleaseButtonBinding? = null
    private var loopJob: CancelableTimer? = null

    init {
        inflate(context)
    }

    fun inflate(context: Context) {
        binding = FloatingReleaseButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // 每 5 分钟重新播放一次动画
    fun startLoop() {
        // findViewTreeLifecycleOwner returns null until the view is attached under a lifecycle
        // owner. In that case no timer starts and loopJob is set to null.
        loopJob = findViewTreeLifecycleOwner()?.let { owner ->
            countDown(owner, delay = 5 * 60 * 1000L) {
                binding?.ivRelease?.playAnimation()
            }
        }
    }

    /**
     * Does nothing if no timer was started. loopJob keeps its reference after the cancel.
     */
    fun stopLoop() {
        loopJob?.cancel()
    }

    override fun onCleared() {
        super.onCleared()
        stopLoop()
    }

    override fun onDetachedFromWindow() {
        binding?.ivRelease?.cancelAnimation()
        super.onDetachedFromWindow()
        stopLoop()
    }
}
