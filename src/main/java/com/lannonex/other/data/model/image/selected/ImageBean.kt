/*
 * Wraps a nullable URL as an ImageItem; imageUri returns url and itemType returns status, default
 * 0.
 */
package com.lannonex.other.data.model.image.selected

class ImageBean(
    val url: String? = null,
    val status: Int = 0
) : ImageItem {
    var uploadUrl: String? = null
    override val imageUri: String?
        get() {
            return url
        }
    override val itemType: Int
        get() {
            return status
        }

}
