/*
 * A parcelable broadcast payload holding an id, a program theme and a label; @Parcelize generates
 * the parcel code.
 */
package com.lannonex.live.data.model.room

import android.os.Parcelable

import com.lannonex.base.data.model.common.CommonLabel

import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomBroadcastContent(
    var id: String? = null,
    var programTheme: String? = null,
    var programLabel: CommonLabel? = null
):Parcelable
