/*
 * One home background theme entry; its nested configs carry the image and skin type.
 */
package com.lannonex.fenbevo.data.model.home.room

data class HomeBackgroundThemeBean(
    val configs: Configs? = null,
    val deleted: Boolean? = null,
    val id: String? = null,
    val pullState: Boolean? = null,
    val sysDataType: String? = null,
    val title: String? = null
)
