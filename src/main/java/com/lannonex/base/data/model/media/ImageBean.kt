/*
 * Image media item whose URL string is its image URI.
 */
package com.lannonex.base.data.model.media

data class ImageBean(
    val url: String
) : ImageData {

    override val imageUri: String?
        get() = url
}
