/*
 * Request pairing a friend's login with the alias to store for them.
 */
package com.lannonex.user.data.request

data class UpdateRemarkNameRequest(
    var friendLogin: String,
    var alias: String,
)
