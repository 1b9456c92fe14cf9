/*
 * A serializable moment record filled from server JSON, with the serialized names mapped on a few
 * fields, that also acts as a multi-type list item. Most raw fields can be set only inside the
 * class, and derived getters expose formatted counts, user info with fallbacks, nine-grid media
 * and plain text. itemType picks a layout from the deleted and blocked flags, the body types and
 * the image count. setLike keeps the liked flag and the like count in step.
 */
package com.lannonex.moment.data.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.lannonex.base.data.enums.user.Gender
import com.lannonex.base.data.model.comment.CommentBean
import com.lannonex.base.data.model.momment.MediaNineData
import com.lannonex.base.data.model.topic.MomentTopic
import com.lannonex.moment.R
import com.lannonex.moment.data.model.release.MomentImageData
import com.lannonex.moment.data.model.release.MomentTextData
import com.lannonex.utils.ktx.formatTenThousand
import com.lannonex.utils.ktx.getString2
import app.date.DateUtils2
import java.io.Serializable

open class MomentBean : Serializable, MultiItemEntity {
    var locality: String? = null
    var country: String? = null
    var location: String? = null
    var id: String? = null
        private set

    var like: Long? = null

    var liked: Boolean? = null

    var comment: Long? = null

    var imageList: List<MomentImageData>? = null
        private set

    var login: String? = null
        private set

    var userSimpleInfo: MomentUserBean? = null
        private set

    @SerializedName("myCommentDTO")
    var userComment: CommentBean? = null

    @SerializedName("topicDTO")
    var topic: MomentTopic? = null

    // 投票
    @SerializedName("momentVoteTopicOptionDTO")
    var vote: MomentVote? = null

    var momentBodyTypeList: List<String>? = null

    var text: List<MomentTextData>? = null
        private set
    var longText: String? = null
    var longTextTitle: String? = null
    var longTextJavascript: String? = null

    var read: Long? = null
        private set
    var realRead: Long? = null
        private set
    var sort: Int? = null
        private set
    var createTime: String? = null
        private set
    var lastModifiedDate: String? = null
        private set
    var lastModifiedBy: String? = null
        private set
    var top: Boolean? = null
        private set
    var deleted: Boolean? = null
        private set
    var block: Boolean? = null
    var lat: Double? = null
        private set
    var lon: Double? = null
        private set

    /**
     * Built once on first access and cached, so later changes to text are not reflected.
     */
    val standardText by lazy { toStandardText().orEmpty() }

    val nineImageList get() = nineImages

    /**
     * Keeps only url, width and height of each image; it is null when imageList is null.
     */
    private val nineImages: List<MediaNineData>? by lazy {
        imageList?.map { MediaNineData(it.url, it.width, it.height) }
    }

    val commentCount get() = comment

    val commentCountText get() =
        commentCount.formatTenThousand(getString2(R.string.moment_index_list_commoent))

    val likeCount get() = like

    val likeCountText get() =
        likeCount.formatTenThousand(getString2(R.string.moment_index_list_like))

    override val itemType: Int get() {
        // The non-null assertion cannot fail, because a null or empty list makes the or-expression
        // true before containsAll runs.
        val isAllSupportedType = momentBodyTypeList.isNullOrEmpty() || MOMENT_CONTENT_LIST.containsAll(momentBodyTypeList!!)

        return when {
            // A deleted or blocked moment gets type 11 whatever its content.
            deleted == true || block == true -> {
                11
            }

            // Image count picks the layout: 0→0, 1→1, 2 or 4→2, and 3 or 5 and more→3. For
            // example, body types ["TEXT","IMAGE"] with four images give 2.
            isAllSupportedType -> when (imageList?.size ?: 0) {
                0 -> 0
                1 -> 1
                2, 4 -> 2
                else -> 3
            }

            else -> {
                // Any body type outside MOMENT_CONTENT_LIST gives type 10.
                10
            }
        }
    }

    /**
     * createTime holds a number as text; a null or non-numeric value is formatted as 0.
     */
    fun getTimeText() = DateUtils2.formatRelativeTime(createTime?.toLongOrNull() ?: 0L)

    val userInfo get() = userSimpleInfo

    val userAvatar get() = userInfo?.uAvatar

    val userGender get() = userInfo?.gender ?: Gender.Unknown

    val userName get() = userInfo?.remarkOrNickName

    fun getTextList() = text

    val isFollow get() = userInfo?.relation?.isFollow == true

    val isLiked get() = liked ?: false

    fun isLongText() = longText.isNullOrEmpty().not()

    fun setLike(isLiked: Boolean, isUpdate: Boolean = true) {
        liked = isLiked
        if (isUpdate) {
            // The count moves by one and never drops below zero; a like count of 0 when unliking
            // stays 0. With isUpdate false only the flag changes.
            setLikeCount(((likeCount ?: 0L) + if (isLiked) 1 else -1).coerceAtLeast(0L))
        }
    }

    fun setLikeCount(count: Long) {
        like = count
    }

    /**
     * 将动态内容转换成文本文本
     */
    fun toStandardText(): String? {
        // Joins the pieces with no separator, and a null piece adds nothing; the result is null
        // when there is no text list.
        return getTextList()?.joinToString(separator = "") { it.text.orEmpty() }
    }

    companion object {
        /**
         * Body types that itemType treats as supported layouts.
         */
        val MOMENT_CONTENT_LIST = listOf("TEXT", "IMAGE", "VOTED", "LONG_TEXT")

        val ORDER_TYPE_TIME_DESC: String ="TIME_DESC"//最新
        val ORDER_TYPE_HOT_SCORE_DESC: String = "HOT_SCORE_DESC" //热门
    }
}
