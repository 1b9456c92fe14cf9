package com.lannonex.base.data.model.gift

/**
 * Description 礼物特效文件。
 */
data class GiftResource(
    val url: String? = null,    // 文件地址
    val type: String? = null,   // 文件类型
)
