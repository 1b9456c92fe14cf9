/*
 * Serializable description of a home module: its type, localized name, banners, program types and
 * a page of rooms.
 */
package com.lannonex.fenbevo.data.model.home

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.base.data.model.common.BannerBean
import com.lannonex.base.data.model.common.I18nText
import com.lannonex.fenbevo.data.model.home.room.HomeRoomBean
import com.lannonex.fenbevo.data.model.home.room.HomeTypeBean

import java.io.Serializable

class HomeModuleInfo(
    var type: String? = null,
    var nameI18n: I18nText? = null,
    val operatingList: List<BannerBean>? = null,
    var programTypeList: List<HomeTypeBean>? = null,
    var personalPageList: PagingListData<HomeRoomBean>? = null
) : Serializable {
    /**
     * Not a constructor parameter, so it is assigned after construction; as a plain class,
     * instances compare by identity.
     */
    var moduleConfigId: String? = null

}
