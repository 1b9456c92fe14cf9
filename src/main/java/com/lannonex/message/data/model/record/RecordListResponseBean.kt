/*
 * Data holder whose fields are all nullable and default to null, so absent values simply stay
 * null.
 */
package com.lannonex.message.data.model.record

data class RecordListResponseBean(
    val inMicState: Int? = null,
    val login: String? = null,
    val roomId: String? = null,
    val userImgUrl: String? = null,
    val userName: String? = null,
    val labelLanguage: String? = null,
)
