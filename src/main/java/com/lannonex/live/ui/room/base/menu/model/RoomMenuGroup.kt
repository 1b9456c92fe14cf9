/*
 * Groups room menu items under one string-resource title for display.
 */
package com.lannonex.live.ui.room.base.menu.model

import androidx.annotation.StringRes

data class RoomMenuGroup(
    @StringRes val name: Int,
    val list: List<RoomMenuItem>,
)
