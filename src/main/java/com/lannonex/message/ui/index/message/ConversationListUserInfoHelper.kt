/*
 * Keeps an injected expiring cache of per-user info for conversation list items in step with the
 * user-info and relation repositories, which it subscribes to at construction and leaves in
 * onCleared. Repository callbacks patch only users already cached, switching to the main
 * dispatcher first. The list side trims the cache to the current conversations, asks the view
 * model for users whose entries expired, and stores returned users that match adapter items before
 * redrawing the rows.
 */
package com.lannonex.message.ui.index.message

import app.recycler.ItemAdapter
import com.lannonex.base.data.db.user.LocalUser
import com.lannonex.base.data.db.user.LocalUserRelation
import com.lannonex.base.data.model.user.UserInfoExpiringCache
import com.lannonex.base.service.user.UserInfoGlobalViewModel
import com.lannonex.base.service.user.UserService
import com.lannonex.base.service.user.repository.UserInfoRepository
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.message.data.model.conversation.ConversationItem
import com.lannonex.utils.ClearListener
import logging.Loggable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConversationListUserInfoHelper @Inject constructor(
    private val userInfoCache: UserInfoExpiringCache,
    private val userInfoRepository: UserInfoRepository,
    private val userRelationRepository: UserRelationRepository
) : Loggable, ClearListener, UserInfoRepository.UserInfoListener, UserRelationRepository.RelationListener {

    /**
     * Registration is paired with removeListener in onCleared.
     */
    init {
        userInfoRepository.addListener(this)
        userRelationRepository.addListener(this)
    }

    override suspend fun onUserInfoUpdated(userInfo: LocalUser) {
        withContext(Dispatchers.Main) {
            // Users absent from the cache are ignored, and the name and avatar are written only
            // when the entry has uUserInfo.
            val userInfoExpiringCache = userInfoCache.getIfExist(userInfo.id) ?: return@withContext
            userInfoExpiringCache.uUserInfo?.uNickName = userInfo.uName
            userInfoExpiringCache.uUserInfo?.uAvatar = userInfo.uAvatar
        }
    }

    override suspend fun onRelationChanged(userRelation: LocalUserRelation) {
        withContext(Dispatchers.Main) {
            val userInfoExpiringCache = userInfoCache.getIfExist(userRelation.targetUserId)?: return@withContext
            userInfoExpiringCache.syncLocalUserRelation(userRelation)
        }
    }

    fun getUserInfoCache(): UserInfoExpiringCache {
        return userInfoCache
    }

    /**
     * Drops cached user info of users that are not in the given list.
     */
    suspend fun removeUserCacheNotInList(list: List<ConversationItem>?) {
        // A null or empty list returns early, so it leaves the cache untouched instead of removing
        // every entry.
        if (list.isNullOrEmpty()) return
        withContext(Dispatchers.Main) {
            val userIds = ArrayList<String>(list.size)
            list.forEach {
                userIds.add(it.userId)
            }
            getUserInfoCache().removeNot(userIds)
        }
    }

    suspend fun requestNewestUserInfo(
        userInfoViewModel: UserInfoGlobalViewModel,
        list: List<ConversationItem>,
        startItemPosition: Int,
        endItemPosition: Int
    ) {
        logD("requestNewestUserInfo() list:${list.size} ,startItemPosition:$startItemPosition ,endItemPosition:$endItemPosition")
        if (list.isEmpty()) return
        // The range is used only when start is non-negative and end + 1 is below the size. For
        // example, size 10, start 2 and end 5 gives items 2 to 5. With end 9, 10 > 10 fails, so
        // the whole list is checked.
        val newList: List<ConversationItem> =
            if (startItemPosition >= 0 && list.size > startItemPosition && list.size > endItemPosition + 1) {
                list.subList(startItemPosition, endItemPosition + 1)
            } else list
        if (newList.isEmpty()) return
        val userIds = newList.mapNotNull {
            // removeIfExpired = false only tests expiry and keeps the stale entry in the cache.
            return@mapNotNull if (it.isEnabledUpdateUserInfo() && userInfoCache.isExpired(it.userId, removeIfExpired = false)) {
                it.userId
            } else null
        }
        if (userIds.isEmpty()) return
        userInfoViewModel.requestUserInfo(userIds)
    }

    /**
     * 返回的用户信息，给对应的会话列表item更新
     * */
    suspend fun updateUserInfoForListItem(
        adapter: ItemAdapter<out ConversationItem>,
        userList: List<UserService.UserRelation>,
        payload: Any?
    ) {
        if (adapter.getItems().isEmpty()) return
        val newList = ArrayList<UserService.UserRelation>()
        // Users without a userId, or matching no adapter item, are dropped.
        userList.forEach { newUserInfo ->
            val id = newUserInfo.uUserInfo?.userId ?: return@forEach
            if (adapter.getItems().any { item ->
                    item.userId == id
                }) {
                newList.add(newUserInfo)
            }
        }
        if (newList.isEmpty()) return
        withContext(Dispatchers.Main) {
            getUserInfoCache().putAll(newList)
            // Every row is notified with the payload, not just the rows whose user changed.
            adapter.asRecyclerAdapter().notifyItemRangeChanged(0, adapter.getItems().size, payload)
        }
    }

    override fun onCleared() {
        // Runs the ClearListener default, then empties the cache and detaches from both
        // repositories.
        super<ClearListener>.onCleared()
        userInfoCache.clear()
        userInfoRepository.removeListener(this)
        userRelationRepository.removeListener(this)
    }
}
