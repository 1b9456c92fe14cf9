/*
 * Pairs a feed module's configuration with its loaded content so a multi-type list adapter can
 * choose a row layout from the module type.
 */
package com.lannonex.fenbevo.data.model.home

import com.chad.library.adapter.base.entity.MultiItemEntity

data class FeedData(
    val config: FMFeedModule,
    var info: FMFeedModuleInfo? = null,
    var tag: Any? = null
) : MultiItemEntity {
    companion object {}

    // item view type per module type
    override val itemType: Int get() {
        // Unknown types fall back to 0 and share the OFFICIAL layout.
        return when(config.type) {
            "OFFICIAL" -> 0
            "OPERATING" -> 2
            "AUDIO_COLUMN" -> 4
            "WONDERFUL_AUDIO" -> 3
            "PERSONAL" -> {
                // 有bean的时候显示一条
                if (info?.personalRoom != null) {
                    5
                } else {
                    7
                }
            }
            "PERSONAL_FREE_STYLE" -> 6
            else -> 0
        }
    }
}
