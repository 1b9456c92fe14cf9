/*
 * Holds one answer to a question and keeps the like flag and the like count in step when the
 * viewer likes or unlikes it.
 */
package com.lannonex.live.data.model.qa

import com.lannonex.base.data.model.user.UserBean

import java.io.Serializable

import kotlin.ranges.coerceAtLeast

class AnswerBean : Serializable {

    //回答ID
    val id: String? = null

    //被回复者
    val login: String? = null

    //回答内容
    val content: String? = null

    val userInfoDTO: UserBean? = null

    //点赞数量
    var likeNumber: Long? = null

    //是否已点赞
    var isLike: Boolean? = null

    //是否匿名发布
    val isAnonymously: Boolean? = null

    //关联问题ID
    val refQuestionId: String? = null


    /**
     * Returns early if already liked, so repeated calls count once; a null count is read as 0, so
     * it becomes 1.
     */
    fun addLike() {
        if (isLike == true) {
            return
        }
        isLike = true
        likeNumber = (likeNumber ?: 0L) + 1
    }


    fun cancelLike() {
        if (isLike != true) {
            return
        }

        isLike = false
        // Runs only when liked; a count of 0 or null gives -1, which is clamped to 0, so the count
        // never goes negative.
        likeNumber = ((likeNumber ?: 0L) - 1).coerceAtLeast(0)

    }

}
