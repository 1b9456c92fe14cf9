/*
 * Factory that returns a new, empty mutable list of dispatchers on each call.
 */
package com.obritec.imsdk.messagerepository

import com.obritec.imsdk.core.MsgDispatcher

internal object ExtDispatchers : () -> MutableList<MsgDispatcher>{
    override fun invoke(): MutableList<MsgDispatcher> {
        return mutableListOf()
    }
}
