/*
 * Request item pairing an image url with its sort position.
 */
package com.lannonex.base.data.request

data class ImageRequest(
    val url: String,
    val sort: Int
)
