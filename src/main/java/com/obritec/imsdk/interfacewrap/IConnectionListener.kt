/*
 * Connection-state callbacks; callers may omit the disconnect code, which then defaults to 0, and
 * the failure cause, which then defaults to null.
 */
package com.obritec.imsdk.interfacewrap

interface IConnectionListener {
    fun onConnected()
    fun onConnecting()
    fun onDisconnected(errorCode: Int? = 0)
    fun onConnectFail(e:Throwable? = null)
}
