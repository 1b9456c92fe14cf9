/*
 * Photo entry in the album list with item type 0. It also serves as image data, with url as the
 * image uri and id as the media id.
 */
package com.lannonex.user.data.model.album

import com.lannonex.base.data.model.media.ImageData

class AlbumPhotoBean : AlbumItem, ImageData {
    val id: String? = null
    val url: String? = null
    val sort: Int? = null
    var profile: Boolean? = null
    val login: String? = null

    override val itemType: Int get() = 0

    override val imageUri: String?
        get() = url

    override fun getMediaId(): String? = id

    fun isCover() = profile ?: false

    /**
     * With no argument the default flips the current state; it is computed before profile is
     * assigned, so a null profile becomes true.
     */
    fun setCover(isCover: Boolean = !isCover()) {
        profile = isCover
    }
}
