package com.lannonex.fenbevo.data.model.home.room

import com.lannonex.base.data.enums.SkinTheme

data class Configs(
    val indexUnderImg: String? = null,
    val skinType: String? = null
) {

    /**
     * Passes skinType to SkinTheme.findByType unchanged, even when null; callers must handle a null
     * theme.
     */
    fun getSkinTheme(): SkinTheme? {
        return SkinTheme.findByType(skinType)
    }

}
