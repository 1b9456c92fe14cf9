/*
 * Result of starting a conversation: the Conversation on success, otherwise the error.
 */
package com.obritec.imsdk.interfacewrap

import data.chat.Conversation

interface IStartConversationCallback {
    fun onSuccess(conversation: Conversation)
    fun onFailed(e: Throwable)
}
