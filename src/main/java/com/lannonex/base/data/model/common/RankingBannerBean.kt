/*
 * Pairs optional Banner and headUrl lists, both null by default.
 */
package com.lannonex.base.data.model.common

data class RankingBannerBean(
    val banners: List<Banner>? = null,
    val headUrl: List<String>? = null,
)
