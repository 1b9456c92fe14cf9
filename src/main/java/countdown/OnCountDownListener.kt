package countdown

/** Told of a countdown's progress: the time left at each tick, then its end. */
interface OnCountDownListener {

    fun onTick(millisUntilFinished: Long)

    fun onFinish()
}
