/*
 * IMCoroutineScope calls this for uncaught exceptions that are not cancellations.
 */
package com.obritec.imsdk.config

interface CoroutineCallback {
    fun onFailed(throwable: Throwable)
}
