package com.lannonex.base.support.helper

import android.os.Message
import android.os.SystemClock
import util.lifecycle.Timer as OnCountDownListener

/**
 * 基于Handler的倒计时器, 按间隔通知监听器
 */
class CountDownTimer2 : CallbackHandler {
    // === Parameters for countdown
    /**
     * 倒计时总的时间长度, 单位：ms
     */
    var millisInFuture: Long = 0
    /**
     * 倒计时间隔, 单位：ms
     */
    var countDownInterval: Long = 0
    /**
     * 倒计时结束的时间点 (elapsedRealtime), 单位：ms
     */
    var stopTimeInFuture: Long = 0
    /**
     * 剩余时间 milliseconds
     */
    var millisLeft: Long = 0

    /**
     * 主监听器
     */
    var onCountDownListener: OnCountDownListener? = null
    /**
     * 附加的用户数据
     */
    var userData: Any? = null

    /**
     * 定时器状态
     */
    var cancelled  = false
    var running = false

    /**
     * Keyed by name, so adding a listener under an existing name replaces the old one.
     */
    var listeners: MutableMap<String, OnCountDownListener> = HashMap()

    constructor():super()

    constructor(listener: OnCountDownListener?): this() {

        this.onCountDownListener = listener
    }

    /**
     * @param millisInFuture 总共运行的时长
     * @param countDownInterval 间隔/刷新时长
     */
    constructor(millisInFuture: Long, countDownInterval: Long) : this() {
        this.millisInFuture = millisInFuture
        this.countDownInterval = countDownInterval
    }

    constructor(millisInFuture: Long, countDownInterval: Long, listener: OnCountDownListener?) : this() {
        this.millisInFuture = millisInFuture
        this.countDownInterval = countDownInterval
        this.onCountDownListener = listener
    }

    /**
     * Removes pending ticks but leaves cancelled unchanged. userData becomes 0, not null.
     */
    override fun reset() {
        super.reset()

        this.running       = false

        this.userData       = 0

        this.millisLeft     = 0

        this.onCountDownListener = null

        this.listeners.clear()
    }

    /**
     * Cancel the countdown.
     * This will remove all instances of MSG_COUNTDOWN
     * and reset the timer flags
     */
    @Synchronized
    fun cancel() {

        // Removes only countdown messages. Listeners are not told, unlike setTimes, which also
        // calls pauseListeners.
        this.running = false

        this.cancelled = true

        this.removeMessages(MSG_COUNTDOWN)
    }

    /**
     * 通知倒计时结束
     */
    fun pauseListeners() {

        // The main listener finishes first, then the named listeners in map order.
        this.running = false

        // 通知主定时器结束
        this.onCountDownListener?.start()

        if (this.listeners.isNotEmpty()) {

            // 通知观察模式里的定时器结束
            this.listeners.values.forEach {

                it.start()
            }
        }
    }

    fun notifyTick(time: Long) {

        // 更新主定时器 倒计时进度
        this.onCountDownListener?.schedule(time)

        if (this.listeners.isNotEmpty()) {

            // 更新观察模式里的定时器 倒计时进度
            this.listeners.values.forEach {
                it.schedule(time)
            }
        }
    }

    /**
     * Runs the inherited callback before the countdown work. It shares the lock with start, cancel
     * and setTimes, and listeners run while that lock is held.
     */
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)

        synchronized(this) {

            // Stops a tick that was already dequeued when cancel ran from another thread.
            if (this.cancelled) {
                return
            }

            // Uses elapsedRealtime, so wall-clock changes do not shift the end time.
            this.millisLeft = this.stopTimeInFuture - SystemClock.elapsedRealtime()

            if (this.millisLeft <= 0) {

                // time is up
                this.pauseListeners()
            } else {

                val lastTickStart = SystemClock.elapsedRealtime()

                this.notifyTick(this.millisLeft)

                // take into account user's onCountDownListener tick
                val lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart
                var delay: Long

                if (this.millisLeft < this.countDownInterval) {
                    // just delay until done
                    delay = this.millisLeft - lastTickDuration

                    // special case: user's onCountDownListener tick
                    // took longer than the remaining time
                    if (delay < 0) {
                        delay = 0
                    }
                } else {
                    // Example: with a 1000 ms interval, a 200 ms tick gives an 800 ms delay. A
                    // 2300 ms tick gives -1300, then -300, then 700, skipping missed intervals.
                    delay = this.countDownInterval - lastTickDuration

                    // special case: user's onCountDownListener tick
                    // took more than this.countDownInterval to
                    // complete, skip to next interval
                    while (delay < 0) {
                        delay += this.countDownInterval
                    }
                }

                // 重新加入向消息队列的行列
                this.sendMessageDelayed(this.obtainMessage(MSG_COUNTDOWN), delay)
            }
        }
    }

    fun addListener(name: String, listener: OnCountDownListener) {
        this.listeners[name] = listener
    }

    fun removeListener(name: String) {
        if (name.isEmpty()) { return }

        this.listeners.remove(name)
    }

    @Synchronized
    fun setTimes(millisInFuture: Long, countDownInterval: Long) {

        // A duration not greater than the interval, for example 1000/1000, finishes immediately
        // instead of ticking.
        if (millisInFuture <= 0L || millisInFuture <= countDownInterval) {

            // try to get lock and cancel timer task
            this.cancel()

            // pause Timer listeners
            this.pauseListeners()
        } else {
            this.millisInFuture = millisInFuture
            this.countDownInterval = countDownInterval

            // reset Timer
            this.cancel()

            // re-start a new Timer
            this.start()
        }
    }

    /**
     * Does not restart the timer. The interval applies from the next tick, the duration from the
     * next start.
     */
    fun setIntervals(millisInFuture: Long, countDownInterval: Long) {
        this.millisInFuture = millisInFuture
        this.countDownInterval = countDownInterval
    }

    /**
     * Start the countdown from the time.
     */
    @Synchronized
    fun start(): CountDownTimer2 {

        this.running = true

        this.cancelled = false

        // A non-positive duration fires onFinish at once, and pauseListeners sets running back to
        // false.
        if (this.millisInFuture <= 0L) {

            // pause Timer listeners
            this.pauseListeners()

            return this
        }

        this.stopTimeInFuture = SystemClock.elapsedRealtime() + this.millisInFuture

        // The first tick is sent without delay, so onTick first reports nearly the full duration.
        this.sendMessage(this.obtainMessage(MSG_COUNTDOWN))

        return this
    }

    companion object {
        private const val MSG_COUNTDOWN = 1
    }
}
