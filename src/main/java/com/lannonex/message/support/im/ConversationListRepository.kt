/*
 * Builds the message tab's conversation lists from the IM client's conversation list, splitting it
 * into system, stranger and ordinary conversations. A conversation is a stranger one when the
 * local relation shows neither friendship nor following and no message has been sent in it; system
 * conversations are never treated as strangers. Each paging method first suspends in
 * checkLoadRelation until relation and system user data are available. It then walks the full
 * conversation list once and cuts a page with start = pageSize * page. The index page folds all
 * stranger conversations into one group item, while the stranger page lists them one by one with
 * top items first.
 */
package com.lannonex.message.support.im

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.base.service.user.repository.SystemUserInfoRepository
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.base.support.im.IMClient
import com.lannonex.base.support.im.IMConversation
import com.lannonex.base.support.im.data.IMRepository
import com.lannonex.base.support.im.totalSentCount
import com.lannonex.message.data.model.conversation.ConversationItem
import com.lannonex.message.data.model.conversation.IndexConversationItem
import com.lannonex.message.data.model.conversation.IndexConversationResult
import com.lannonex.message.data.model.conversation.IndexConversationStrangerGroupItem
import com.lannonex.message.data.model.conversation.StrangerConversationItem
import app.conversation.db.ConversationTopDao
import logging.Loggable
import app.legacy.PageResult
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

class ConversationListRepository @Inject constructor(
    private val systemUserInfoRepository: SystemUserInfoRepository,
    private val relationRepository: UserRelationRepository,
    conversationTopDao: ConversationTopDao,
) : IMRepository(conversationTopDao) {

    /**
     * Uses the two-argument isStrangerConversation with the relation check on, so the result is
     * every non-system conversation with no friend or follow relation and no sent message.
     */
    suspend fun getAllStrangerConversationList() = IMClient.chatManager.getConversationList().filter {
        !systemUserInfoRepository.isSystemUser(it) && isStrangerConversation(it)
    }

    /**
     * The relation check runs first, so friends and followed users never trigger a conversation
     * lookup; an id with no conversation gives false.
     */
    suspend fun isStrangerConversation(conversationId: String): Boolean {
        //首先判断是否不是陌生人会话
        if (isNotStrangerRelation(conversationId)) {
            return false
        }
        val conversation = getConversation(conversationId) ?: return false
        // The relation was already checked above, so ignoreRelation = true skips a second lookup.
        return isStrangerConversation(conversation, true)
    }

    /** isNotStrangerRelation 表示用户与指定用户是否不是陌生人关系，例如是否为好友、是否关注了对方 */
     suspend fun isNotStrangerRelation(userId: String): Boolean {
        // Only the locally stored relation is read; with no stored relation both checks below fail
        // and the result is false.
        val relation = relationRepository.getLocalRelation(userId)

        return when {
            // 是否与我为好友
            relation?.isFriends() == true -> true
            // 是否关注了对方
            relation?.isFollowTa() == true -> true
            else -> false
        }
    }

    /**
     * 是否是陌生人会话
     *
     * 1.0次数：代表没有发送过消息
     * 3.0标记：代表没有和对方成为好友
     *
     * @param ignoreRelation Boolean 忽略关系里面的 好友标记
     */
    suspend fun isStrangerConversation(conversation: IMConversation, ignoreRelation: Boolean = false): Boolean {
        //首先判断是否不是陌生人会话
        if (!ignoreRelation && isNotStrangerRelation(conversation.id)) {
            return false
        }
        // 判断是否发送过消息
        if (conversation.totalSentCount > 0) {
            return false
        }
        // Reached only when the relation check passed or was skipped and totalSentCount is zero or
        // below.
        return true
    }

    suspend fun getStrangerConversationData(page: Int, pageSize: Int): PageResult<StrangerConversationItem> {
        Loggable.logI(this, "getStrangerConversationData() page:$page ,pageSize:$pageSize", null, true)

        // A relation that is not loaded yet reads as neither friend nor followed, so friends could
        // be classed as strangers without this wait.
        checkLoadRelation()

        // Pages count from zero; for example, page 2 with pageSize 20 gives start 40.
        val start = pageSize * page
        val conversationList = IMClient.chatManager.getConversationList()
        Loggable.logI(this, "getStrangerConversationData() conversationList:${conversationList.size}", null, true)
        val listTop = mutableListOf<StrangerConversationItem>()
        val list = mutableListOf<StrangerConversationItem>()
        var isLastPage: Boolean? = null
        for (it in conversationList) {
            // 系统会话跳过
            if (systemUserInfoRepository.isSystemUser(it)) {
                continue
            }
            if (isStrangerConversation(it)) {
                // Only non-top items count toward start; once list holds start items, the next
                // stranger conversation ends the walk and sets isLastPage to true.
                if(list.size >= start){
                    isLastPage = true
                    break
                }
                val item = buildStrangerConversationItem(it)
                // Top items go to a separate list so they can be placed ahead of the others below.
                if(item.isTop){
                    listTop.add(buildStrangerConversationItem(it))
                }else{
                    list.add(buildStrangerConversationItem(it))}
            }
        }
        Loggable.logD(this, " getStrangerConversationData ======   "+listTop.size)
        // Top items come first, and each group keeps conversation list order.
        listTop.addAll(list)
        Loggable.logI(this, "getStrangerConversationData() list:${list.size}", null, true)

        // If the loop reached the end, the flag falls back to whether the whole conversation list,
        // including system and non-stranger entries, is longer than start.
        return PagingListData(ArrayList(listTop), page + 1, null, null, null, isLastPage ?: (conversationList.size > start))
    }

    /**
     * Clears messages in every conversation that getAllStrangerConversationList returns, so system
     * conversations are left alone.
     */
    suspend fun clearStrangerMessage() {
        getAllStrangerConversationList().forEach { it.clearAllMessages() }
    }

    /**
     * Uses the same selection as clearStrangerMessage, marking each conversation as read instead.
     */
    suspend fun markAllStrangerMessageAsRead() {
        getAllStrangerConversationList().forEach { it.markAllMessagesAsRead() }
    }

    /** 获取会话最后一条消息的展示内容 */
    fun IMConversation.getLatestMessageContent(): String? = allMessage.lastOrNull()?.format()

    /**
     * 构建 [StrangerConversationItem]
     */
    suspend fun buildStrangerConversationItem(conversation: IMConversation): StrangerConversationItem {
        // The target user info may be null, and then name, avatar and certification stay null.
        val imUserInfo = conversation.getTargetUserInfo()
        val relation = relationRepository.getLocalRelation(conversation.id)
        // The relation flags stay null rather than false when no local relation is stored.
        return StrangerConversationItem(conversation.id, relation?.isFriends(),
            relation?.isFollowTa(),
            relation?.isFollowMe())
            .also {
                it.unreadCount = conversation.unreadCount
                it.latestMessageTime = conversation.latestTime
                // Formats the last message in allMessage, giving null for a conversation with no
                // messages.
                it.latestMessageContent = conversation.getLatestMessageContent()
                it.name = imUserInfo?.uName
                it.avatar = imUserInfo?.uAvatar
                it.certificationInfo = imUserInfo?.uCertificationInfo
                // topTime is the update time of the stored top record, or null when no record
                // exists.
                it.topTime = getConversationTopRecord(conversation.id)?.updateTime
            }
    }

    suspend fun checkLoadRelation() {
        // Polls every 300 ms with no limit, so callers stay suspended until both sources report
        // available; cancelling the coroutine ends the wait at delay.
        while (true) {
            if (relationRepository.isFriendListAvailable() && systemUserInfoRepository.isAvailable()) {

                break
            }
            Loggable.logD(this, "checkLoadRelation() isAvailable:false")
            delay(300)
        }
    }

    /**
     * 获取最近会话列表数据
     */
    fun getRecentConversationList(page: Int, pageSize: Int): Flow<PagingListData<IMConversation>> = flowSafety {
        Loggable.logI(this@ConversationListRepository, "getRecentConversationList() page:$page ,pageSize:$pageSize", null, true)

        checkLoadRelation()

        val start = pageSize * page
        val conversationList = IMClient.chatManager.getConversationList()
        val list = mutableListOf<IMConversation>()
        var isLastPage: Boolean? = null

        for (it in conversationList) {
            // 系统会话跳过
            if (systemUserInfoRepository.isSystemUser(it)) {
                continue
            }
            // 陌生人会话不需要
            if (isStrangerConversation(it)) {
                //是陌生人会话
                continue
            }
            // Ordinary conversations are cut the same way as on the stranger page; system and
            // stranger conversations are skipped before this check, so they never count toward
            // start.
            if (list.size >= start) {
                isLastPage = true
                break
            }
            list.add(it)
        }

        Loggable.logI(this@ConversationListRepository, "getRecentConversationList() pagingListSize:${list.size}", null, true)

        // When no break happened, isLastPage falls back to the size comparison, as in
        // getStrangerConversationData.
        return@flowSafety PagingListData(ArrayList(list), page + 1, null, null, null, isLastPage ?: (conversationList.size > start))
    }

    /**
     * 获取首页IndexConversationResult
     */
    suspend fun getIndexConversationData(page: Int, pageSize: Int): IndexConversationResult {
        Loggable.logI(this, "getIndexConversationData() page:$page ,pageSize:$pageSize", null, true)


        checkLoadRelation()

        val start = pageSize * page

        val result = IndexConversationResult()
        val conversationList = IMClient.chatManager.getConversationList()
        Loggable.logI(this, "getIndexConversationData() conversationList:${conversationList.size}", null, true)

        var strangerConversationTotalUnreadCount: Int = 0
        val strangerList: MutableList<String> = mutableListOf<String>()
        var strangerConversation: IMConversation? = null

        val list: MutableList<IndexConversationItem> = mutableListOf<IndexConversationItem>()
        var isLastPage: Boolean? = null
        var addednum = 0
        // Every conversation is visited even after the page is full, so the stranger totals and
        // top items cover the whole list.
        conversationList.forEach {
            // 系统会话不归入陌生人分组
            if (!systemUserInfoRepository.isSystemUser(it) && isStrangerConversation(it)) {
                //是陌生人会话
                if ((it.latestTime ?: 1L) > (strangerConversation?.latestTime ?: 0L)) {
                    // A null time counts as 1 for the candidate and 0 for the current pick. For
                    // example, with times null then 500: 1 > 0 picks the first conversation, then
                    // 500 > 0 replaces it.
                    strangerConversation = it
                }
                strangerConversationTotalUnreadCount += it.unreadCount
                strangerList += it.id
            } else {
                val recordItem = getConversationTopRecord(it.id)
                // Conversations with a top record update time are always added and do not count
                // toward addednum.
                if (recordItem?.updateTime != null) {
                    val  conversationItem = buildIndexConversationItem(it).apply { topTime = recordItem?.updateTime }

                    list.add(conversationItem)

                } else if (addednum < start){
                    // Non-top conversations fill up to start items; for example, start 40 keeps
                    // the first 40 in list order.
                    val conversationItem = buildIndexConversationItem(it)
                    list.add(conversationItem)
                    addednum++
                }else{
                    // There is no break here, so later top conversations and stranger counts are
                    // still collected.
                    isLastPage = true
                }
            }
        }

        if (strangerConversation != null) {
            // The group item takes the latest stranger conversation, the summed unread count and
            // all stranger ids, and its top time is looked up by its conversationId.
            val strangerGroupItem = strangerConversation?.let { IndexConversationStrangerGroupItem(it, strangerConversationTotalUnreadCount, strangerList) }
            val recordItem = strangerGroupItem?.conversationId?.let { getConversationTopRecord(it) }

            strangerGroupItem?.topTime = recordItem?.updateTime
            strangerGroupItem?.let { list.add(it) }
            Loggable.logD(this, "getIndexConversationData() strangerConversationTotalUnreadCount:$strangerConversationTotalUnreadCount")

        }

        // Top items, ordinary items and the group are ordered by IndexConversationItem's own
        // comparison, not by their order in the conversation list.
        val pagingListData = PagingListData(ArrayList(list.sorted()), page + 1, null, null, null, isLastPage ?: (conversationList.size > start))
        result.setList(pagingListData)
        Loggable.logI(this, "getIndexConversationData() pagingListSize:${list.size} ,strangerListSize:${strangerList.size}", null, true)

        return result
    }

    /**
     * 构建 IndexConversationItem
     */
    suspend fun buildIndexConversationItem(conversation: IMConversation): IndexConversationItem {
        val imUserInfo = conversation.getTargetUserInfo()
        val relation = relationRepository.getLocalRelation(conversation.id)
        val topConversation = IndexConversationItem(conversationId = conversation.id).apply {
            // A friend's non-empty remark takes priority over the target user's name; for
            // non-friends the remark is ignored.
            name = if (relation?.isFriends() == true && !relation?.remark.isNullOrEmpty()) relation?.remark else imUserInfo?.uName
            avatar = imUserInfo?.uAvatar
            userType = imUserInfo?.uUserType
            latestMessageContent = conversation.getLatestMessageContent()
            latestMessageTime = conversation.latestTime
            unreadCount = conversation.unreadCount
            certificationInfo = imUserInfo?.uCertificationInfo
        }

        return topConversation
    }

}
