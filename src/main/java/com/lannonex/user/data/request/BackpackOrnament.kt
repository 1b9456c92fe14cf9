/*
 * Ornament entry pairing an optional child type with an optional id.
 */
package com.lannonex.user.data.request

data class BackpackOrnament(
    val childType: String?,
    val id: String?
)
