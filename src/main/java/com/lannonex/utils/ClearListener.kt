package com.lannonex.utils

/**
 * The empty default body means implementers only override it when they need it.
 */
interface ClearListener {

    /**
     * 当 viewModel 需要处理离开页面（finish）后的一些事件时，比如notifyObserver
     */
    fun onCleared() {
    }
}
