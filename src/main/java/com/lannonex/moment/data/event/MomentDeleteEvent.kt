/*
 * Immutable payload that carries only the id of a deleted moment.
 */
package com.lannonex.moment.data.event

import androidx.annotation.Keep

@Keep
data class MomentDeleteEvent(
    val momentId: String
)
