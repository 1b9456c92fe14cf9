/*
 * Skin themes keyed by a type string; findByType returns null for null or unmatched input.
 */
package com.lannonex.base.data.enums

/**
 * 皮肤样式
 * */
enum class SkinTheme(val type: String) {

    LIGHT("LIGHT_COLOR"),
    DARK("DARK_COLOR");

    companion object {
        fun findByType(skinType: String?): SkinTheme? {
            return values().firstOrNull { it.type == skinType }
        }
    }
}
