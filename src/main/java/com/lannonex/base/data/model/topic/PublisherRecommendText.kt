/*
 * Wraps one optional text string, held in MomentTopic.publisherRecommendText.
 */
package com.lannonex.base.data.model.topic

import java.io.Serializable

data class PublisherRecommendText(val text: String? = null): Serializable{

}
