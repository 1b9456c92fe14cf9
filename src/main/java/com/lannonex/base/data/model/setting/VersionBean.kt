/*
 * Describes a published app version and derives its display content, APK link and force-update
 * flag from the raw fields.
 */
package com.lannonex.base.data.model.setting

import com.lannonex.base.data.model.common.I18nText
import java.io.Serializable

data class VersionBean(
    var version: String?,
    var inVersion: String?,
    var title: String?,
    private val content: String?,
    private val contentI18n: I18nText?,
    var address: String?,
    var systemType: String?,
    var mode: String?
) : Serializable {
    companion object

    /**
     * Uses the first localized text, else the plain content.
     */
    fun getContent(): String? {
        return contentI18n?.firstText ?: content
    }

    /**
     * Null unless the address ends with .apk.
     */
    fun getApkUrl():String? {
        return address?.takeIf{  it.endsWith(".apk") }
    }

    /**
     * Only the mode COERCE forces an update.
     */
    fun isForceUpdate():Boolean {
        return mode == "COERCE"
    }
}
