/*
 * Parcelable payload of link, text and image for sharing.
 */
package com.lannonex.base.data.model.share

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//分享数据类
@Parcelize
data class ShareData(
    var url: String? = null,
    var title: String? = null,
    var desc: String? = null,
    val imgUrl: String? = null,
    val uri: String? = null
) : Parcelable {
    /**
     * Parcelize skips body properties, so these three are lost when parcelled.
     */
    var shareType: ShareType? = null
    var targetId: String?=null
    var userId:String?=null
}
