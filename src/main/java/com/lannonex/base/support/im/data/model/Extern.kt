/*
 * Serializable mutable record of a url, its url type, window type and message id, with defaults.
 */
package com.lannonex.base.support.im.data.model

import java.io.Serializable

data class Extern(
    var url: String = "",
    var urlType: Int = 3,
    var windowType: String = "NORMAL_MODE",
    var messageId: String = ""
) : Serializable
