/*
 * Predicate that matches only the very dispatcher instance it was built with, compared by identity
 * rather than equals.
 */
package com.obritec.imsdk.messagerepository

import com.obritec.imsdk.core.MsgDispatcher

internal class DetachFilter(
    private val msgDispatcher: MsgDispatcher
) : (MsgDispatcher) -> Boolean {
    override fun invoke(dispatcher: MsgDispatcher): Boolean {
        return dispatcher === msgDispatcher
    }
}
