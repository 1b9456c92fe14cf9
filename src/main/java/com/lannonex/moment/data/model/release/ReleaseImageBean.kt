/*
 * Image entry with non-null address, size and dimensions that serves both as ImageData and as a
 * ReleaseMedia item of type 0.
 */
package com.lannonex.moment.data.model.release

import com.lannonex.base.data.model.media.ImageData

data class ReleaseImageBean(
    val url: String,
    val width: Int,
    val height: Int,
    val size: Long,
    val fileType: String?
) : ImageData, ReleaseMedia {
    /**
     * ImageData consumers read the same url through imageUri.
     */
    override val imageUri: String? get() = url
    override val itemType: Int get() {
        return 0
    }
}
