/*
 * Process-wide logger holder; IMLog() and getInstance both return the same lazily created
 * instance.
 */
package com.obritec.imsdk.log

class IMLog private constructor() {

    private var delegate: IMLogContract? = null
        private set

    private val default: IMLogContract by lazy { LogDefault() }

    /**
     * A set delegate takes precedence over LogDefault. IMLogUtil reads this value only once, on
     * first use, so set the delegate before that.
     */
    fun getImpl(): IMLogContract? = delegate ?: default

    fun setDelegate(delegate: IMLogContract) {
        this.delegate = delegate
    }

    companion object {

        operator fun invoke(): IMLog = getInstance

        val getInstance by lazy { IMLog() }
    }
}
