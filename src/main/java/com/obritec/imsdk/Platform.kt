/*
 * Platform services: database driver, network availability check, and change notifications.
 */
package com.obritec.imsdk

interface Platform {

    val sqlDriverFactory: Driver

    fun networkIsAvailable():Boolean

    fun detachNotifyNetworkChange()

    fun notifyNetworkChange(receiver: (Boolean) -> Unit)
}
