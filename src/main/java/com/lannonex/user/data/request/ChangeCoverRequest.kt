/*
 * Mutable request holding one nullable cover URL, unset by default.
 */
package com.lannonex.user.data.request

class ChangeCoverRequest {
    var url: String? = null
}
