/*
 * Image media whose URI string is the media data, with a helper wrapping URLs in ImageBean lists.
 */
package com.lannonex.base.data.model.media

import com.lannonex.base.data.enums.common.MediaType

interface ImageData : MediaData {

    val imageUri: String?

    override fun getMediaData(): String? = imageUri

    override fun getMediaType(): MediaType = MediaType.Image

    companion object {
        /**
         * Keeps argument order; no URLs give an empty list.
         */
        fun buildList(vararg url: String): ArrayList<ImageBean> {
            return arrayListOf(
                *url.map { ImageBean(it) }.toTypedArray()
            )
        }
    }
}
