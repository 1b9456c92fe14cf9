/*
 * Holds one lazily created instance of each message factory. Each instance is built on first
 * access.
 */
package com.obritec.imsdk.core

object MsgFactories {
    val customMessageFactory by lazy {
        CustomMessageFactory()
    }

    val chatMessageFactory by lazy {
        ChatMessageFactory()
    }
}
