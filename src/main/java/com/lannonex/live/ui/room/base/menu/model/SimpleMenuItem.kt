package com.lannonex.live.ui.room.base.menu.model

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes

/**
 * 单一状态的菜单项
 */
@Keep
data class SimpleMenuItem(
    override val type: RoomMenuType,
    @StringRes override val name: Int,
    @DrawableRes override val icon: Int,
) : RoomMenuItem
