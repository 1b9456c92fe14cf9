/*
 * Serializable pair of optional event descriptions for page selection and saving, each giving
 * event key, position key and params.
 */
package com.lannonex.base.data.model.statistical

import java.io.Serializable

data class MediaPreviewStatisticalParams(
    val pageSelectedEventIntent: EventIntent? = null,
    val saveEventIntent: EventIntent? = null,
) : Serializable {
    data class EventIntent(
        val eventKey: String, val positionKey: String, val params: Map<String, Any?>? = null
    ) : Serializable
}
