/*
 * Defines paged conversation loading and read marking. A companion locator returns the Hilt-bound
 * implementation by reading the singleton component's entry point through the application object.
 */
package app.facade

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.base.support.im.IMConversation
import com.lannonex.utils.AppUtils

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

import hilt.entrypoint.EntryPointAccessor

import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.flow.Flow

/**
 * 会话仓库接口
 */
interface ConversationRepository {

    /**
     * 分页加载会话
     */
    fun loadConversations(page: Int, pageSize: Int): Flow<PagingListData<IMConversation>>

    /**
     * 标记未读消息为已读
     */
    suspend fun markRead(conversationId: String): Boolean

    // 服务定位器单例对象
    companion object ConversationRepositoryLocator {
        fun getService(): ConversationRepository {
            // Returns whatever binding Hilt supplies for getRepository4; this method keeps no
            // reference of its own.
            return EntryPointAccessor.getEntryPoint(
                AppUtils.getApp(),
                ConversationRepositoryEntryPoint::class.java
            ).getRepository4()
        }
    }

    // Hilt EntryPoint 接口
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ConversationRepositoryEntryPoint {
        /**
         * The locator calls this exact method, so a rename must change both places.
         */
        fun getRepository4(): ConversationRepository
    }
}
