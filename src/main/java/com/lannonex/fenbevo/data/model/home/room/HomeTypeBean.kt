/*
 * A serializable home category entry whose display name prefers localized text over the plain
 * name.
 */
package com.lannonex.fenbevo.data.model.home.room

import com.lannonex.base.data.model.common.I18nText
import java.io.Serializable

class HomeTypeBean(
    var displayId: String? = null,
    var iconUrl: String? = null,
    var id: String? = null,
    name: String? = null,
    var nameI18n: I18nText? = null,
    var programTypeLabelId: String? = null,
    var roomId: String? = null,
    var skipWay: String? = null,
    var state: Boolean? = null,
    var programTypeId: String? = null,
    var audienceNum: Int = 0,
) : Serializable {

    /**
     * Returns nameI18n's firstText when that is non-null; otherwise, for example with nameI18n
     * null, it returns the raw name passed to the constructor.
     */
    val name: String? = name
        get() = this.nameI18n?.firstText ?: field
}
