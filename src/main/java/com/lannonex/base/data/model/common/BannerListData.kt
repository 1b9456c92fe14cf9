package com.lannonex.base.data.model.common

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * Banner 列表
 */
@Keep
@Parcelize
data class BannerListData(
    val list: List<BannerBean>?,
) : Parcelable
