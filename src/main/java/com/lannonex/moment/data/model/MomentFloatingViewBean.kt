/*
 * Holds one floating-view entry for moments. Every field is nullable and defaults to null, so a
 * partial payload still builds, and being Serializable it carries its nested
 * PublisherRecommendText list along with it.
 */
package com.lannonex.moment.data.model

import java.io.Serializable

data class MomentFloatingViewBean(
        val countryCode: String? = null,
        val createdBy: String? = null,
        val describe: String? = null,
        val expireDay: Double? = null,
        val id: String? = null,
        val mixtureUv: Int? = null,
        val name: String? = null,
        val publisherRecommendEndTime: Long? = null,
        val publisherRecommendStartTime: Long? = null,
        val publisherRecommendText: List<PublisherRecommendText>? = null,
        val thumbnail: String? = null,
        val topPublisher: Boolean? = null,
        val topPublisherRecommend: Boolean? = null,
        val topicShowIcon: String? = null,
) : Serializable
