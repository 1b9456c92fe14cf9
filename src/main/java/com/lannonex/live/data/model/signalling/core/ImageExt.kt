/*
 * Holds an image's GIF flag and its height and width as an immutable value.
 */
package com.lannonex.live.data.model.signalling.core

data class ImageExt(
    val gif: Boolean,
    val height: Int,
    val width: Int
)
