/*
 * Serializable push message envelope holding a typed data body plus nullable id and type fields,
 * all mutable.
 */
package com.lannonex.base.support.im.push.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
open class BasePushMessage<T>: Serializable {
    var data: T? = null
    var messageId: String? = null
    var messageTypeNumber: String? = null
    var type: Int? = null
    var messageType: String? = null
}
