/*
 * Zero-argument function that builds a new GiftAdapter on each call.
 */
package com.lannonex.live.ui.room.base.user

internal object GiftAdapterFactory : Function0<GiftAdapter> {
    override fun invoke(): GiftAdapter = GiftAdapter()
}
