/*
 * Holds a push extension's title and content plus a nested BasePushMessage of
 * PushNotificationData. Every field is nullable, and the class is Serializable so Java
 * serialization can write it.
 */
package com.lannonex.base.support.im.data.model.em

import androidx.annotation.Keep

import com.lannonex.base.support.im.push.model.BasePushMessage
import com.lannonex.base.support.im.push.model.PushNotificationData

import java.io.Serializable

@Keep
data class EMPushExt(
    val em_push_title:String?,
    val em_push_content:String?,
    val extern:BasePushMessage<PushNotificationData>?
) : Serializable
