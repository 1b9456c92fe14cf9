/*
 * General result callback; onProgress has an empty default body, so implementers may skip it.
 */
package com.obritec.imsdk.interfacewrap

interface IMCallBack{
    fun onSuccess()
    fun onError(code: Int, msg: String?)
    fun onProgress(progress:Int, msg:String?){}
}
