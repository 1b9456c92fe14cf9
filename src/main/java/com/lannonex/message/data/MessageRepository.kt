/*
 * Gives the message screens their chat-audit, friend-list and in-room-follow data, each as a Flow.
 * Both audit methods build one AuditChatMessageRequest, setting either url or text together with
 * targetLogin, and pass the call through flowApi. Friend pages come from UserRelationRepository
 * and are remapped item by item into AttentionFansListBean. The in-room lookup first gathers ids
 * from recent conversations, then posts that list.
 */
package com.lannonex.message.data

import com.lannonex.base.core.mvvm.ApiRepository
import com.lannonex.base.core.net.response.ListData
import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.base.data.model.user.AttentionFansListBean
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.message.data.model.record.RecordListResponseBean
import com.lannonex.message.data.request.AuditChatMessageRequest
import com.lannonex.message.support.im.ConversationListRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class MessageRepository @Inject constructor(
    private val messageApi: MessageApi,
    private val conversationListRepository: ConversationListRepository,
    private val userRelationRepository: UserRelationRepository,
) : ApiRepository() {

    suspend fun auditImageChatMessage(imageUrl: String, targetLogin: String): Flow<Any> = flowApi {
        messageApi.auditChatMessage(AuditChatMessageRequest(url = imageUrl, targetLogin = targetLogin))
    }

    suspend fun auditTextChatMessage(text: String, targetLogin: String): Flow<Any> = flowApi {
        messageApi.auditChatMessage(AuditChatMessageRequest(text = text, targetLogin = targetLogin))
    }

    /**
     * The page size is fixed at 50, and lastId is passed on unchanged.
     */
    suspend fun getFriendsList(lastId: String): Flow<PagingListData<AttentionFansListBean>>  {
        return userRelationRepository.requestFriendList(lastId = lastId, pageSize = 50).map { list-> list.transformationForItem {
            // Only these seven fields are copied into a new bean, so every other field keeps its
            // default value.
            val bean = AttentionFansListBean()
            bean.id = it.id
            bean.login = it.login
            bean.displayId = it.displayId
            bean.headImgFileUrl = it.headImgFileUrl
            bean.nickname = it.nickname
            bean.gender = it.gender
            bean.alias = it.alias
            bean
        }  }
    }

    suspend fun getInRoomFollows(): Flow<ListData<RecordListResponseBean>> = flowApi {
        val userList = arrayListOf<String>().apply {
            // This collect must finish before the post below, so ids come only from page 1 (at
            // most 50 conversations); if there are none, an empty list is still posted.
            conversationListRepository.getRecentConversationList(page = 1, pageSize = 50).collect {
                it.getList()?.forEach {conversationDto->
                    add(conversationDto.id)
                }
            }
        }
        messageApi.getInRoomFollows(userList)
    }
}
