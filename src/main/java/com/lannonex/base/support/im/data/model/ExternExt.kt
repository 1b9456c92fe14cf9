/*
 * Serializable mutable record of notification flags, push content text and an extern string,
 * defaulting to false or empty.
 */
package com.lannonex.base.support.im.data.model

import java.io.Serializable

data class ExternExt(
    var em_force_notification: Boolean = false,
    var em_ignore_notification: Boolean = false,
    var em_push_content: String = "",
    var em_push_mutable_content: Boolean = false,
    var extern: String = ""
) : Serializable
