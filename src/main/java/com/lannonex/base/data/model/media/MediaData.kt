/*
 * Common contract for media items in multi-type lists: view type follows the media type and the
 * URI comes from raw media data.
 */
package com.lannonex.base.data.model.media

import android.net.Uri
import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lannonex.base.data.enums.common.MediaType
import java.io.Serializable

@Keep
interface MediaData : MultiItemEntity, Serializable {

    /**
     * Uses the enum ordinal, so reordering MediaType constants changes view type numbers.
     */
    override val itemType: Int get() = getMediaType().ordinal

    // 主要用来放String，Uri
    fun getMediaData(): Any?

    fun getMediaUri(): Uri? {
        // A String is parsed to a Uri; any other type, or null, yields null.
        return when (val temp = getMediaData()) {
            is Uri -> {
                temp
            }
            is String -> {
                Uri.parse(temp)
            }
            else -> {
                null
            }
        }
    }

    fun getMediaType(): MediaType

    fun getMediaTitle(): String? {
        return null
    }

    // 用作媒体播放的Id
    fun getMediaId(): String? {
        return null
    }

    fun getMediaIconUri(): Uri? {
        return null
    }

    fun getMediaDuration(): Long? {
        return null
    }

}
