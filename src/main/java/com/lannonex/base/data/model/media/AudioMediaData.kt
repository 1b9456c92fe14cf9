/*
 * Marks media as audio and builds an ExoPlayer MediaItem from its id and URI.
 */
package com.lannonex.base.data.model.media

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.lannonex.base.data.enums.common.MediaType

interface AudioMediaData : MediaData {

    override fun getMediaType(): MediaType = MediaType.Audio

    /**
     * 转成ExoPlayer的MediaItem
     */
    fun toMediaItem(): MediaItem {
        // Null id or URI fall back to an empty id and Uri.EMPTY.
        return MediaItem.Builder().setMediaId(getMediaId() ?: "").setUri(getMediaUri() ?: Uri.EMPTY).build()
    }

}
