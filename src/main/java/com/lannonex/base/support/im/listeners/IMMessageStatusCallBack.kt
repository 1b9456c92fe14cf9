/*
 * Reports a message's progress, success or failure, and each callback does nothing by default.
 */
package com.lannonex.base.support.im.listeners

import com.lannonex.base.support.im.IMException

interface IMMessageStatusCallBack {
    fun onProgress(progress: Int) {}
    fun onSuccess() {}
    fun onFailure(exception: IMException) {}
}
