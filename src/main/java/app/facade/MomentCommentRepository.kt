package app.facade

import kotlinx.coroutines.flow.Flow

/**
 * 动态评论仓库接口
 */
interface MomentCommentRepository {

    /**
     * 获取动态评论列表
     */
    fun getMomentComments(momentId: String): Flow<Any>

    /**
     * 获取评论回复列表
     */
    fun getCommentReplies(momentId: String, commentId: String): Flow<Any>
}
