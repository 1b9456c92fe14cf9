/*
 * One recommendation text, used as a list element in the floating-view bean.
 */
package com.lannonex.moment.data.model

import java.io.Serializable

data class PublisherRecommendText(
    val text: String? = null,
) : Serializable
