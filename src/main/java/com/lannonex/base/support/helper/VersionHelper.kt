/*
 * Decides whether to show an update prompt and whether a server version is newer than the
 * installed one.
 */
package com.lannonex.base.support.helper

import com.lannonex.base.data.model.setting.VersionBean
import com.lannonex.utils.AppUtils

object VersionHelper {

    fun shouldShowUpdate(data: VersionBean, isCheck: Boolean = true): Boolean {
        return if (isCheck) {
            data.mode != "COERCE"
        } else {
            true
        }
    }

    fun isNewerVersion(data: VersionBean): Boolean {
        val result = AppUtils.compareVersion(data.version)
        if (result == -1) {
            return false
        }
        // Only a compareVersion result of 1 counts as newer.
        return result != 0 && result == 1
    }
}
