/*
 * Immutable request that carries only a single id string.
 */
package com.lannonex.moment.data.model.request

data class MomentDeleteRequest(

    val id: String,
)
