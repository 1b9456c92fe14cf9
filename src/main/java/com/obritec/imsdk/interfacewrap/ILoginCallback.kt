/*
 * Login result callbacks: success, failure with a message text, or kickOut.
 */
package com.obritec.imsdk.interfacewrap

interface ILoginCallback {
    fun loginSuccess()
    fun loginFailed(msg:String)
    fun kickOut()
}
