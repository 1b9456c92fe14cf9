/*
 * Holds one radio category tab as a mutable data class that can travel between Android components
 * as a Parcelable; each property has a default, so an empty instance can be built.
 */
package com.lannonex.fenbevo.data.model

import android.os.Parcelable
import com.lannonex.base.data.model.common.I18nText
import kotlinx.parcelize.Parcelize

/**
 * The Kotlin parcelize plugin builds the Parcelable code from the primary constructor properties,
 * so only fields declared there are carried through a Parcel.
 */
@Parcelize
data class RadioCategoryTab(
    var tabNameI18n: I18nText? = null,
    var labelRoomSysId: String? = null,
    var newAnchor: Int = 0,
    var audienceNum: Int = 0,
    var sortType: Int = 0,
    var recommendStatus: Int = 0,
    var location: Int = 0,
    var id: String? = null,
    var tabName: String? = null,
    var title: String? = null,
    var createdBy: String? = null,
    var createdDate: String? = null,
    var lastModifiedBy: String? = null,
    var lastModifiedDate: String? = null,
) : Parcelable
