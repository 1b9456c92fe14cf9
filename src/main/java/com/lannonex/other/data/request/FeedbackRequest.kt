/*
 * Feedback payload whose description, phone, country code and image list are all non-null.
 */
package com.lannonex.other.data.request

import com.lannonex.base.data.request.ImageRequest

data class FeedbackRequest(
    val describe: String,
    val phone: String,
    val uploadUrl: List<ImageRequest>,
    val countryCode:String
)
