/*
 * Room skin descriptor kept from code shrinking by @Keep; getTheme maps skinType to a RoomTheme
 * and getThemeNotNull falls back to LIGHT.
 */
package com.lannonex.live.data.model.room

import androidx.annotation.Keep
import com.lannonex.live.data.enums.RoomTheme

/**
 * 房间皮肤
 */
@Keep
class RoomOrnamentsInfo {

    /**
     * 装饰ID
     */
    var id: String? = null

    /**
     * 皮肤名称
     */
    var name: String? = null

    /**
     * 皮肤标签：LIGHT_COLOR:浅色系、DARK_COLOR:深色系
     */
    var skinType: String? = null

    /**
     * 资源url
     */
    var sourceUrl: String? = null

    /**
     * 皮肤类型标记
     */
    private var tips: String? = null

    /**
     * 皮肤背景url
     */
    var url: String? = null

    fun getTheme(): RoomTheme? {
        // A null or any other skinType gives null.
        return when (skinType) {
            "LIGHT_COLOR" -> RoomTheme.LIGHT
            "DARK_COLOR" -> RoomTheme.DARK
            else -> null
        }
    }

    fun getThemeNotNull(): RoomTheme {
        return this.getTheme() ?: RoomTheme.LIGHT
    }


    /**
     * 是否为默认皮肤
     */
    fun isDefaultType(): Boolean {
        // tips is private, so this exact compare with DEFAULT is the only way to read it.
        return tips == "DEFAULT"
    }
}
