/*
 * Result callback for deleting a conversation: success, or failure with its cause.
 */
package com.obritec.imsdk.interfacewrap

interface IDeleteConversationCallback {
    fun onSuccess()
    fun onFailed(e: Throwable)
}
