/*
 * An ImageItem with no image URI or media id, and item type -1.
 */
package com.lannonex.other.data.model.image.selected

class ImageAddBean  : ImageItem {
    override val imageUri: String? get() = null
    override fun getMediaId(): String? = null
    override val itemType: Int
        get() = -1
}
