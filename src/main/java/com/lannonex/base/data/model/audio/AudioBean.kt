/*
 * Audio item read from JSON, with the uploader, relation and live room state mapped from DTO-named
 * keys. It implements AudioMediaData, so players read its id, file URL, title, icon and duration
 * directly from this bean.
 */
package com.lannonex.base.data.model.audio

import android.net.Uri
import com.google.gson.annotations.SerializedName
import com.lannonex.base.data.model.common.I18nText
import com.lannonex.base.data.model.live.room.RoomStateBean
import com.lannonex.base.data.model.media.AudioMediaData
import com.lannonex.base.data.model.user.UserBean
import com.lannonex.base.data.model.user.UserRelationBean
import logging.Loggable
import java.io.Serializable

open class AudioBean : AudioMediaData, Serializable, Loggable {

    var audioTime: Long? = 0

    var audioId: String? = null
    var audioFileUrl: String? = null

    //userInfoDTO
    @SerializedName("userInfoDTO")
    var userInfo: UserBean? = null

    var titleI18n: I18nText? = null

    var title: String? = null

    // 语音标签列表
    var audioLabelList: List<AudioLabel>? = null

    @SerializedName("relationDTO")
    var relationship: UserRelationBean? = null

    @SerializedName("liveRoomStateDTO")
    var liveRoomState: RoomStateBean? = null

    override fun getMediaId(): String? = audioId

    /**
     * Returns the file URL as a plain string, not a parsed Uri.
     */
    override fun getMediaData(): Any? = audioFileUrl

    override fun getMediaTitle(): String? = title

    /**
     * Builds the icon from the uploader's avatar. A missing user, an empty avatar or a parse
     * exception yields null instead of throwing.
     */
    override fun getMediaIconUri(): Uri? {
            try {
                val temp: String? = userInfo?.uAvatar
                if (temp.isNullOrEmpty()) {
                    return null
                }
                return Uri.parse(temp)
            } catch (_: Exception) {
                return null
            }
        }

    override fun getMediaDuration(): Long? = audioTime

}
