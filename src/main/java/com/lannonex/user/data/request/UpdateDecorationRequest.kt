/*
 * Request wrapping the backpack ornament entries for a decoration update.
 */
package com.lannonex.user.data.request

data class UpdateDecorationRequest(
    val backpackOrnaments: List<BackpackOrnament>
)
