/*
 * Wraps Android's CountDownTimer in three modes: a counted timer whose ticks go through LiveData
 * tied to a LifecycleOwner, a plain counted timer that calls back directly, and an endless loop
 * that restarts when it finishes. Counted modes turn remaining milliseconds into a step number,
 * counting down or up, and mark the end with the value total + 1, which a real tick cannot report
 * because remaining time never exceeds total. Lifecycle modes register an ON_DESTROY observer that
 * cancels the timer. Each start method returns a CancelableTimer handle whose cancel stops the
 * timer.
 */
package com.lannonex.utils

import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong

object TimerUtils {

    /**
     * 开始一个有业务周期的 Timer 计时
     *
     * @param lifecycleOwner [LifecycleOwner]
     * @param count  总次数
     * @param interval 间隔时间 （毫秒，默认1s）
     * @param onTick [count] :业务次数
     */
    fun startCount(
        lifecycleOwner: LifecycleOwner,
        lifecycleAware: Boolean = true,
        countDown: Boolean = false,//默认正序
        count: Long,
        interval: Long = 1000L,
        onTick: ((count: Long) -> Unit)? = null,//每次计时的操作
        onFinish: (() -> Unit)? = null,//结束后的操作
    ): CancelableTimer {
        //总和时间
        val total = count * (interval)
        // Created empty first so the observer below can capture it; the timer itself is only
        // stored once it has been built.
        val timer = Ref.ObjectRef<CountDownTimer>()
        val observer = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                timer.element?.cancel()
            }
        }
        //倒计时的回调 current :当前剩余毫秒 小于总和代表正在倒计时 大于总和代表结束
        val liveData = MutableLiveData<Long>().apply {
            // observe delivers only while the owner is at least started and detaches on destroy;
            // observeForever delivers whatever the owner's state, and nothing here removes that
            // observer.
            if (lifecycleAware) {
                observe(lifecycleOwner) { current ->
                    onCountChanged(total, onFinish, countDown, onTick, interval, current)
                }
            } else {
                observeForever { current ->
                    onCountChangedForever(total, onFinish, countDown, onTick, interval, current)
                }
            }

        }

        timer.element = CountTimer(total, interval, lifecycleOwner, observer, liveData)
        // The destroy observer is registered before start, so ticking never begins unguarded.
        lifecycleOwner.lifecycle.addObserver(observer)
        timer.element?.start()
        return CountTimerHandle(lifecycleOwner, observer, timer)
    }

    /**
     * 倒计时的回调
     */
    private fun onCountChanged(
        total: Long,
        onFinish: (() -> Unit)?,
        countDown: Boolean,
        onTick: ((count: Long) -> Unit)?,
        interval: Long,
        current: Long
    ) {
        dispatchTick(total, onFinish, countDown, onTick, interval, current)
    }

    /**
     * 倒计时的回调
     */
    private fun onCountChangedForever(
        total: Long,
        onFinish: (() -> Unit)?,
        countDown: Boolean,
        onTick: ((count: Long) -> Unit)?,
        interval: Long,
        current: Long
    ) {
        dispatchTick(total, onFinish, countDown, onTick, interval, current)
    }

    private fun dispatchTick(
        total: Long,
        onFinish: (() -> Unit)?,
        countDown: Boolean,
        onTick: ((count: Long) -> Unit)?,
        interval: Long,
        current: Long
    ) {
        // Example with count 5 and interval 1000 (total 5000): remaining 4000 gives 4 when
        // counting down and (5000 - 4000) / 1000 = 1 when counting up; rounding turns a late tick
        // such as 3998 into 4; the finish value 5001 calls onFinish instead.
        if (current == total + 1) {
            onFinish?.invoke()
        } else {
            if (countDown) {
                onTick?.invoke((current.toDouble() / interval).roundToLong())
            } else {
                onTick?.invoke(((total.toDouble() - current) / interval).roundToLong())
            }
        }
    }

    class CountTimerHandle(
        private val lifecycleOwner: LifecycleOwner,
        private val observer: LifecycleObserver,
        private val timer: Ref.ObjectRef<CountDownTimer>
    ) : CancelableTimer {
        /**
         * Removes the destroy observer, then stops the timer; the cast requires the stored timer
         * to be a CountTimer.
         */
        override fun cancel() {
            lifecycleOwner.lifecycle.removeObserver(observer)
            (timer.element as CountTimer).cancel()
        }

    }

    class CountTimer(
        private val total: Long,
        interval: Long,
        private val lifecycleOwner: LifecycleOwner,
        private val observer: LifecycleObserver,
        private val liveData: MutableLiveData<Long>
    ) : CountDownTimer(total, interval) {
        /**
         * Posts the total + 1 sentinel; since postValue keeps only the latest pending value, a
         * last tick posted just before may be replaced by it.
         */
        override fun onFinish() {
            lifecycleOwner.lifecycle.removeObserver(observer)
            liveData.postValue(total + 1)
        }

        /**
         * Posts raw remaining milliseconds; the step number is worked out later in dispatchTick.
         */
        override fun onTick(millisUntilFinished: Long) {
            liveData.postValue(millisUntilFinished)
        }

    }

    /**
     * 开始一个有业务周期的 Timer 计时
     *
     * @param count  总次数
     * @param interval 间隔时间 （毫秒，默认1s）
     * @param onTick [count] :业务次数
     */
    fun startCountDown(
        countDown: Boolean = false,//默认正序
        count: Long,
        interval: Long = 1000L,
        onTick: ((count: Long) -> Unit)? = null,//每次计时的操作
        onFinish: (() -> Unit)? = null,//结束后的操作
    ): CancelableTimer {
        //总和时间
        val total = count * (interval)
        // No LiveData or lifecycle is involved, so callbacks run straight from the CountDownTimer
        // and keep coming until the handle is cancelled or the time runs out.
        val timer = IntervalTimer(total, interval, onFinish, countDown, onTick)
        timer.start()
        return IntervalTimerHandle(timer)
    }

    /**
     * 计时回调：current 为总和 + 1 时结束，否则回调当前次数
     *
     * @param total  总和
     * @param interval 间隔时间
     * @param onTick [count] :业务次数
     */
    private fun dispatchCountTick(
        total: Long,
        onFinish: (() -> Unit)?,
        countDown: Boolean,
        onTick: ((count: Long) -> Unit)?,
        interval: Long,
        current: Long
    ) {
        // Same mapping as dispatchTick: the total + 1 sentinel means finished; otherwise remaining
        // or elapsed milliseconds are divided by interval and rounded.
        if (current == total + 1) {
            onFinish?.invoke()
        } else {
            if (countDown) {
                onTick?.invoke((current.toDouble() / interval).roundToLong())
            } else {
                onTick?.invoke(((total.toDouble() - current) / interval).roundToLong())
            }
        }
    }

    class IntervalTimer(
        private val total: Long,
        private val interval: Long,
        private val onFinish: (() -> Unit)?,
        private val countDown: Boolean,
        private val onTick: ((count: Long) -> Unit)?
    ) : CountDownTimer(total, interval) {
        override fun onFinish() {
            // Passes total + 1 so dispatchCountTick takes its finish branch.
            dispatchCountTick(total, onFinish, countDown, onTick, interval, total + 1)
        }

        override fun onTick(millisUntilFinished: Long) {
            dispatchCountTick(total, onFinish, countDown, onTick, interval, millisUntilFinished)
        }
    }


    class IntervalTimerHandle(
        private val timer: CountDownTimer
    ) : CancelableTimer {
        /**
         * The cast requires the wrapped timer to be an IntervalTimer.
         */
        override fun cancel() {
            (timer as IntervalTimer).cancel()
        }
    }

    /**
     * 开始一个定时器
     *
     * @param interval 间隔时间
     * @param onTick [count] :业务次数
     */
    fun startLoop(
        lifecycleOwner: LifecycleOwner,
        lifecycleAware: Boolean = true,
        interval: Long = 1000L,
        onTick: ((count: Long) -> Unit)? = null,
    ): CancelableTimer {
        val liveData = MutableLiveData<Long>().apply {
            if (lifecycleAware) {
                observe(lifecycleOwner) { count ->
                    notifyLoopTick(onTick, count)
                }
            } else {
                observeForever { count ->
                    notifyLoopTickForever(onTick, count)
                }
            }
        }

        val timer = Ref.ObjectRef<CountDownTimer>()
        val observer = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                // Detaches itself before cancelling, so the observer does not stay registered
                // after destroy.
                lifecycleOwner.lifecycle.removeObserver(this)
                timer.element?.cancel()
            }
        }

        // Largest multiple of interval that fits in a Long, so elapsed time lands on whole
        // intervals; with interval 1000, Long.MAX_VALUE % 1000 is 807, and total ends in 775000.
        val total = Long.MAX_VALUE - (Long.MAX_VALUE % interval)
        timer.element = LoopTimer(total, interval, lifecycleOwner, observer, liveData)
        lifecycleOwner.lifecycle.addObserver(observer)
        timer.element?.start()
        return LoopTimerHandle(lifecycleOwner, observer, timer)
    }

    private fun notifyLoopTick(onTick: ((count: Long) -> Unit)?, count: Long) {
        onTick?.invoke(count)
    }

    private fun notifyLoopTickForever(onTick: ((count: Long) -> Unit)?, count: Long) {
        onTick?.invoke(count)

    }

    class LoopTimerHandle(
        private val lifecycleOwner: LifecycleOwner,
        private val observer: LifecycleObserver,
        private val timer: Ref.ObjectRef<CountDownTimer>
    ) : CancelableTimer {
        override fun cancel() {
            // The cast requires the stored timer to be a LoopTimer.
            lifecycleOwner.lifecycle.removeObserver(observer)
            (timer.element as LoopTimer).cancel()
        }

    }

    class LoopTimer(
        private val total: Long,
        interval: Long,
        private val lifecycleOwner: LifecycleOwner,
        private val observer: LifecycleObserver,
        private val liveData: MutableLiveData<Long>
    ) : CountDownTimer(total, interval) {
        override fun onFinish() {
            lifecycleOwner.lifecycle.removeObserver(observer)
            // Restarting the same timer starts a new countdown over the full total, so elapsed
            // values begin again from about zero.
            start()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Reports elapsed milliseconds, not a count: with interval 1000, the third tick gives
            // about 3000, which onTick receives as is.
            liveData.postValue(total - millisUntilFinished)
        }

    }
}
