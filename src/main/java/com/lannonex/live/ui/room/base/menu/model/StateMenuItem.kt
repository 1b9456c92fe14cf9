/*
 * Menu item whose name and icon are chosen from the mutable state flag on every read, so flipping
 * state switches both together.
 */
package com.lannonex.live.ui.room.base.menu.model

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes

/**
 * 可切换状态的菜单项
 *
 * 主要提供两套名字，根据state进行相应的切换
 */
@Keep
class StateMenuItem(
    override val type: RoomMenuType,
    var state: Boolean,
    @StringRes private val name1: Int,
    @DrawableRes private val icon1: Int,
    @StringRes private val name2: Int,
    @DrawableRes private val icon2: Int,
) : RoomMenuItem {

    /**
     * When state is true, icon1 and name1 are used; when it is false, icon2 and name2 are used.
     */
    override val icon: Int
        get() = if (state) icon1 else icon2

    override val name: Int
        get() = if (state) name1 else name2
}
