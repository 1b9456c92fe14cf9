/*
 * Holds nullable, Serializable image metadata: address, pixel dimensions, byte size and file type.
 */
package com.lannonex.moment.data.model.release

import java.io.Serializable

data class MomentImageData(
    val url: String?, val width: Int?, val height: Int?, val size: Long?, val fileType: String?,
) : Serializable
