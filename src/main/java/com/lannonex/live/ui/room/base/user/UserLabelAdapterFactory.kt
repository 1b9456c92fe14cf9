/*
 * Zero-argument function that builds a new UserLabelAdapter on each call.
 */
package com.lannonex.live.ui.room.base.user

internal object UserLabelAdapterFactory : Function0<UserLabelAdapter> {
    override fun invoke(): UserLabelAdapter = UserLabelAdapter()
}
