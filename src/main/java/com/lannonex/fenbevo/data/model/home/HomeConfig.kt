/*
 * Serializable configuration of one home tab, with a localized name.
 */
package com.lannonex.fenbevo.data.model.home

import com.lannonex.base.data.model.common.I18nText

import java.io.Serializable

data class HomeConfig(
    var id: String?,
    var name: String?,
    var nameI18n: I18nText?,
    var state: Boolean?,
    var switchTabRefresh: Boolean?,
    var type: String?,
) : Serializable {
    companion object

    fun getFirstName(): String? {
        // Falls back to name when nameI18n or its firstText is null.
        return nameI18n?.firstText ?: name
    }
}
