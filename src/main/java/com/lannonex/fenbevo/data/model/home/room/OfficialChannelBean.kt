/*
 * Describes one official channel, including its bound room ids, sort order, localized name and
 * programme list; every field is nullable.
 */
package com.lannonex.fenbevo.data.model.home.room

import com.lannonex.base.data.model.common.I18nText
import com.lannonex.live.data.model.programme.ProgrammeData
import java.io.Serializable

data class OfficialChannelBean(
    var id: String? = null,
    var name: String? = null,
    var iconUrl: String? = null,
    var bindRoomId: String? = null,
    var bindRoomDisplayId: String? = null,
    var sort: Int? = null,
    var nameI18n: I18nText? = null,
    var programDTOList: List<ProgrammeData>? = null,
    var title: String? = "",
    var describe: String? = null
) : Serializable {
    /**
     * imageUrl only reads iconUrl, so the two always return the same value.
     */
    val imageUrl: String?
        get() = iconUrl
}
