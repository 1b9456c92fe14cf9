/*
 * Immutable value holding an optional icon, room id and url, each defaulting to null.
 */
package com.lannonex.base.support.im.data.model

data class Data(val icon: String? = null,
                val roomId: String? = null,
    val url: String? = null)
