/*
 * Wraps a Uri as a serializable link and turns it into a VIEW intent for starting an activity. The
 * two factories differ only in null or empty input: one returns no link, the other a link to
 * NavigationHelper.emptyUrl(). toActivityIntent asks the package manager whether anything handles
 * the uri and falls back to emptyUrl() when nothing does.
 */
package com.lannonex.base.support.helper.navigation.link

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.Keep
import com.lannonex.base.support.helper.navigation.NavigationHelper
import logging.Loggable
import java.io.Serializable

/**
 * 跳转链接。
 */
@Keep
class LinkIntent(var uri: Uri) : Serializable, Loggable {
    companion object {
        /**
         * null 或 空字符串返回null。
         */
        fun fromStringOrNull(uriStr: String?): LinkIntent? {
            // The null test after the length test is needed because uriStr?.length == 0 is false
            // for null; a blank string such as " " is not empty here and is parsed.
            if (uriStr?.length == 0 || uriStr == null) {
                return null
            }
            val uri = Uri.parse(uriStr)
            return LinkIntent(uri)
        }

        /**
         * null 或 空字符串 返回空链接。
         */
        fun fromStringOrEmpty(uriStr: String?): LinkIntent {
            return if (uriStr?.length == 0 || uriStr == null) {
                val uri = Uri.parse(NavigationHelper.emptyUrl())
                LinkIntent(uri)
            } else {
                val uri = Uri.parse(uriStr)
                LinkIntent(uri)
            }
        }
    }

    //没有能处理该Uri的Activity时，跳转到空链接 emptyUrl().
    fun toActivityIntent(context: Context, addNewTaskFlag: Boolean = true): Intent {
        var intent = Intent(Intent.ACTION_VIEW, uri)
        // With no activity able to handle this uri, the empty link from emptyUrl() is used
        // instead of an intent that has no handler.
        if (intent.resolveActivity(context.packageManager) == null) {
            logE("toActivityIntent() 非法Uri:$uri", logTag, true)
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(NavigationHelper.emptyUrl()))
        }
        // On by default so the intent can be started from a Context that is not an activity.
        if (addNewTaskFlag) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }

    /**
     * Includes hashCode() to tell instances apart, since two links with the same uri are still
     * different objects.
     */
    override fun toString(): String {
        return "LinkIntent#${hashCode()}{uri:$uri}"
    }
}
