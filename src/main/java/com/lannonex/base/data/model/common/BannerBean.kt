/*
 * Banner record that can travel through a Parcel and acts as ImageData, using imgUrl as its image
 * and id as its media id; isEffective checks its time window against ServerClock.
 */
package com.lannonex.base.data.model.common

import android.os.Parcelable
import androidx.annotation.Keep
import com.lannonex.base.data.model.media.ImageData
import com.lannonex.utils.ServerClock
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BannerBean(
    var id: String? = null,
    val bannerType: String? = null,
    //图片
    val imgUrl: String? = null,
    val sort: Int? = null,
    val title: String? = null,
    val url: String? = null,
    val startTime: Long? = null,
    val endTime: Long? = null,
    val bannerModuleConfigId: String? = null,
) : ImageData, Parcelable {

    //本地文件名称
    @IgnoredOnParcel
    var localFilePath: String? = null

    override val imageUri: String? get() = imgUrl

    override fun getMediaId(): String? = id

    fun isEffective(): Boolean {
        // A banner missing either time bound is never effective.
        if (null == startTime || null == endTime) {
            return false
        } else {
            val now = ServerClock.now()
            // Both bounds are exclusive, so a banner is not effective at exactly startTime or
            // endTime.
            return startTime < now && now < endTime
        }
    }
}
