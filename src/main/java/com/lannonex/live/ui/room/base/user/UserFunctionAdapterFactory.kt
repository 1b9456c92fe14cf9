/*
 * Zero-argument function that builds a new UserFunctionAdapter on each call.
 */
package com.lannonex.live.ui.room.base.user

internal object UserFunctionAdapterFactory : Function0<UserFunctionAdapter> {
    override fun invoke(): UserFunctionAdapter = UserFunctionAdapter()
}
