/*
 * Pairs the nullable violation value with the nullable list of photos returned by an album upload.
 */
package com.lannonex.user.data.model.album

data class UploadAlbumResult(
    val violation: Int?,
    val photo: List<AlbumPhotoBean>?
)
