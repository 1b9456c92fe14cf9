/*
 * Holds the same title and content fields as EMPushExt, but its extern payload is a plain
 * PushMessage. Every field is nullable.
 */
package com.lannonex.base.support.im.data.model.em

import androidx.annotation.Keep

import com.lannonex.base.support.im.push.model.PushMessage

import java.io.Serializable

@Keep
data class IMSDKPushExt(
    val em_push_title:String?,
    val em_push_content:String?,
    val extern: PushMessage?
) : Serializable
