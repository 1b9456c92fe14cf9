/*
 * Serializable text entry; when omitted, type defaults to 0 and url to null.
 */
package com.lannonex.moment.data.model.release

import java.io.Serializable

data class MomentTextData(
    val text: String?,
    val type: Int? = 0,
    val url: String? = null
) : Serializable
