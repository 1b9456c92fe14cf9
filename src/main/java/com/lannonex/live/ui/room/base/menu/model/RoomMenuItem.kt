/*
 * Common contract for room menu entries: a type plus name and icon resources.
 */
package com.lannonex.live.ui.room.base.menu.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface RoomMenuItem {

    @get:StringRes
    val name: Int

    val type: RoomMenuType

    @get:DrawableRes
    val icon: Int
}
