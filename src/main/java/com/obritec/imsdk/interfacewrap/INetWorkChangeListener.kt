/*
 * Network callbacks: connected with a type string, or the connection was lost.
 */
package com.obritec.imsdk.interfacewrap

interface INetWorkChangeListener {
    fun networkConnected(type: String)
    fun networkLost()
}
