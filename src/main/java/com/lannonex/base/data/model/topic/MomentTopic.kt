/*
 * Holds one topic's display data, creator, preview users and discussed live rooms, and is
 * Serializable so it can be passed inside EnterTopicDetailParams; the computed flags read
 * topicShowIcon and collectTopic.
 */
package com.lannonex.base.data.model.topic

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lannonex.base.data.model.common.CommonLabel
import com.lannonex.base.data.model.live.room.RoomBean
import com.lannonex.base.data.model.user.UserBean
import java.io.Serializable

/**
 * Only topPublisher and mixtureUv lack defaults, so every construction must supply both.
 */
data class MomentTopic(
    var id: String? = null,
    var name: String? = null,
    var describe: String? = null,
    var liveRoomSysLabel: CommonLabel? = null,
    var topicShowIcon: String? = null,
    var thumbnail: String? = null,
    var country: String? = null,
    var countryCode: String? = null,
    var topPublisher: Boolean,
    var mixtureUv: Int,

    /**
     *     	话题创建人。
     *       系统创建：'System'
     *      有创建者：userId
     */
    var createdBy: String? = null,
    val firstThreeUser: ArrayList<UserBean>? = null,
    val discussLiveRoomList: ArrayList<DiscussRoomBean>? = null,

    val publisherRecommendText: List<PublisherRecommendText>? = null,
    var collectTopic: Boolean? = null,
    val play: Boolean = false): Serializable {
    /**
     * This is an exact, case-sensitive match, so any other value, including null, gives false for
     * both isShowNew and isShowTop.
     */
    val isShowNew: Boolean
        get() = topicShowIcon == "NEW"
    val isShowTop: Boolean
        get() = topicShowIcon == "HOT"
    /**
     * 是否已收藏/取消收藏
     */
    val isFollow: Boolean
        get() = collectTopic == true


    /**
     * The setters are private, so outside code can read these fields but cannot assign them.
     */
    class DiscussRoomBean : MultiItemEntity, Serializable {
        var audienceNum: Long? = null
            private set
        var isInMic: Boolean? = null
            private set
        var liveRoomDTO: RoomBean? = null
            private set
        var name: String? = null
            private set
        var profileImgUrl: String? = null
            private set

        /**
         * Always 0, so an adapter sees every discussed room as the same view type.
         */
        override val itemType: Int get() {
            return 0
        }
    }

}
