/*
 * Serializable notification text, icon and url; uri reparses url on each read, printing any
 * exception and returning null.
 */
package com.lannonex.base.support.im.push.model

import android.net.Uri

import androidx.annotation.Keep

import java.io.Serializable

@Keep
class PushNotificationData: Serializable {
    var title: String? = null
    var content: String? = null
    var icon: String? = null

    /**
     * 可能解析失败
     */
    var url: String? = null

    val uri: Uri?
        get() = try {
            Uri.parse(url)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
}
