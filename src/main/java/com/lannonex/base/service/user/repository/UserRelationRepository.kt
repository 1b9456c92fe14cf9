/*
 * Keeps the logged-in user's relation to other users (friend, follow, block, remark name) in a
 * bounded in-memory cache backed by a Room DAO, and notifies registered listeners whenever an
 * entry changes. Single-user edits go through updateLocalRelation, which loads or creates the
 * record, stamps it, applies the change and passes it to updateLocalRelationInfo to cache it and
 * notify listeners. Friend data arrives either page by page from requestFriendList or from
 * syncFriendList, which walks all pages of 100 into a temporary list and then replaces the user's
 * stored rows in one step. syncState, syncFailState and lastSyncFailTime track that sync so
 * isFriendListAvailable can decide whether to start another, and onCleared resets them.
 */
package com.lannonex.base.service.user.repository

import android.os.Looper
import android.os.SystemClock
import account.db.UserRelationDao
import com.lannonex.base.core.mvvm.ApiRepository
import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.base.data.db.user.LocalUserRelation
import com.lannonex.base.data.model.friend.FriendBean
import com.lannonex.base.service.common.CommonService
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.service.user.UserService
import com.lannonex.base.support.custom.cache.BoundedCache
import com.lannonex.utils.AppUtils
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import logging.Loggable.Companion.logD
import logging.Loggable.Companion.logE
import logging.Loggable.Companion.logI
import hilt.entrypoint.EntryPointAccessor
import javax.inject.Inject
import javax.inject.Singleton
import di.AppComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import relationcache.LruPolicy
import relationcache.RelationDaoLoader
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 用户关系状态仓库
 */
@Singleton
class UserRelationRepository @Inject constructor(
    private val commonApis: CommonService,
    private val relationDao: UserRelationDao
) : ApiRepository() {

    companion object {
        /**
         * Fetches the singleton from the Hilt graph through the entry point, for callers that
         * cannot be injected, using the application returned by AppUtils.getApp().
         */
        fun getInstance(): UserRelationRepository {
            val app = AppUtils.getApp()
            return EntryPointAccessor.getEntryPoint(app, UserRelationRepositoryEntryPoint::class.java).getRepository2()
        }
    }

    /**
     * Built on first use with a loader over relationDao; getLocalRelation reads store first and
     * calls relationCache.get on Dispatchers.IO only after a miss.
     */
    private val relationCache by lazy {
        BoundedCache(
            policy = LruPolicy(),
            dictionary = RelationDaoLoader(relationDao),
        )
    }

    // 临时存放好友列表数据
    private val tempFriendList by lazy { ArrayList<FriendBean>() }

    /**
     * 同步目标用户关系信息
     */
    suspend fun syncTargetRelationInfo(targetUserId: String) {
        logD("syncTargetRelationInfo() targetUserId:$targetUserId")
        // Delegates entirely to UserInfoRepository; no relation record is written here.
        UserInfoRepository.getInstance().syncUserInfo(targetUserId)
    }

    /**
     * 拉黑 OR 取消拉黑
     */
    suspend fun updateLocalBlackState(targetUserId: String, isBlackTa: Boolean) {
        // The local edit runs as the block given to syncUserInfoSafely, so UserInfoRepository
        // decides when it runs relative to the user info sync.
        UserInfoRepository.getInstance().syncUserInfoSafely(targetUserId) {
            updateLocalRelation(targetUserId) {
                blackTaFlag = isBlackTa
                // 拉黑人，和好友、关注全部切断
                if (isBlackTa) {
                    // Unblocking leaves these flags as they are, so friend and follow state
                    // cleared by an earlier block is not restored.
                    friendsFlag = false
                    followTaFlag = false
                }
            }
        }
    }

    /**
     * 关注 OR 取消关注
     */
    suspend fun updateLocalFollowState(targetUserId: String, isFollowTa: Boolean) {
        UserInfoRepository.getInstance().syncUserInfoSafely(targetUserId) {
            updateLocalRelation(targetUserId) {
                followTaFlag = isFollowTa
                // 不再关注，和好友关系切断
                if (!isFollowTa) {
                    // Following again does not set friendsFlag back to true; only friend list data
                    // from buildLocalRelation sets it.
                    friendsFlag = false
                }
            }
        }
    }

    /**
     * 更新本地好友关系列表
     */
    suspend fun updateLocalFriendList(friends: List<FriendBean>) {
        logD("updateLocalFriendList() friends:${friends.size}")
        try {
            if (friends.isEmpty()) {
                return
            }

            // With no logged-in user, nothing is written and no listener is called.
            val userId = UserHelper.userId ?: return
            val localList = friends.map { buildLocalRelation(userId, it) }
            // Rows go to the DAO first; store and listeners are updated only after insertAll
            // returns, so a failed insert leaves memory unchanged.
            withContext(Dispatchers.IO) { relationDao.insertAll(localList) }
            localList.forEach {
                // Writes straight into store, unlike updateLocalRelationInfo, which goes through
                // relationCache.put.
                relationCache.store.put(it.targetUserId, it)
                listeners?.forEach { l -> l.onRelationChanged(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 更新本地关系状态
     */
    private suspend fun updateLocalRelationInfo(data: LocalUserRelation) {
        logD("updateLocalRelationInfo() data:$data")
        // 更新到内存
        if (Looper.myLooper() == Looper.getMainLooper()) {
            withContext(Dispatchers.IO) {
                relationCache.put(data.targetUserId, data)
            }
        } else {
            relationCache.put(data.targetUserId, data)
        }

        // 更新完毕后，通知监听
        listeners?.forEach {
            // Listeners are called one after another, each suspending call finishing before the
            // next; nothing is called if no listener was ever added.
            it.onRelationChanged(data)
        }
    }

    /**
     * 更新本地关系状态，使用用户信息里的
     */
    suspend fun updateLocalRelationFromUserInfo(targetUserInfo: UserService.UserRelation) {
        logD("updateLocalRelationInfo() targetUserInfo:$targetUserInfo")
        // A null or empty target id skips the update, so no record keyed by an empty id is created
        // here.
        val targetUserId = targetUserInfo.uUserInfo?.userId
        if (targetUserId.isNullOrEmpty()) {
            return
        }
        // The record is built fresh from targetUserInfo without reading the existing local entry,
        // unlike updateLocalRelation, which modifies the loaded one.
        updateLocalRelationInfo(LocalUserRelation(targetUserInfo))
    }

    /**
     * 更新特定用户的关系状态
     */
    private suspend fun updateLocalRelation(targetUserId: String, block: LocalUserRelation.() -> Unit) {
        try {
            // An existing record is modified in place; when none exists, a new one is keyed by the
            // current user id, or an empty string when no one is logged in.
            val localExt = getLocalRelation(targetUserId) ?: LocalUserRelation().apply {
                val userId = UserHelper.userId ?: ""
                this.userId = userId
                this.targetUserId = targetUserId
            }
            // Stamped before block runs, so a block could still overwrite updateTime.
            localExt.updateTime = System.currentTimeMillis()
            block(localExt)
            updateLocalRelationInfo(localExt)
        } catch (e: Exception) {
            // Any failure, from lookup through listener calls, is printed and swallowed; callers
            // get no signal.
            e.printStackTrace()
        }
    }

    /**
     * 更新本地的备注名
     */
    suspend fun updateLocalRemarkName(targetUserId: String, name: String) {
        updateLocalRelation(targetUserId) {
            remarkName = name
        }
    }

    // region 监听关系变更
    private var listeners: CopyOnWriteArrayList<RelationListener>? = null
    /**
     * The list is created on first add; until then every notification loop is skipped.
     * Copy-on-write lets listeners be added or removed while a loop iterates.
     */
    fun addListener(listener: RelationListener) {
        if (listeners == null) {
            listeners = CopyOnWriteArrayList()
        }
        listeners?.add(listener)
    }

    fun removeListener(listener: RelationListener) {
        listeners?.remove(listener)
    }

    interface RelationListener {
        /**
         * Callers wait for each listener to finish before the next one runs.
         */
        suspend fun onRelationChanged(userRelation: LocalUserRelation)
    }
    // endregion

    // region 本地信息

    /**
     * 根据当前登录用户的信息和好友信息生成关系数据
     */
    private fun buildLocalRelation(userId: String, friendInfo: FriendBean): LocalUserRelation {
        // 好友一定是互相关注，并且双方都没有拉黑对方
        return LocalUserRelation().apply {
            // The remark name comes from the friend's alias and the display id from uDisplayId;
            // updateTime is left unset here.
            this.userId = userId
            this.targetUserId = friendInfo.userId
            this.targetUserDisplayId = friendInfo.uDisplayId
            this.friendsFlag = true
            this.followTaFlag = true
            this.followMeFlag = true
            this.blackTaFlag = false
            this.blackMeFlag = false
            this.remarkName = friendInfo.alias
        }
    }

    /**
     * 直接读取保存后的本地数据
     */
    suspend fun getLocalRelation(userId: String): LocalUserRelation? {
        // The argument is used as the target-user key, as in every put; a store hit returns
        // without switching threads, and null means neither store nor relationCache.get had it.
        return relationCache.store.get(userId) ?: withContext(Dispatchers.IO) { relationCache.get(userId) }
    }

    /**
     * 获取用户的备注名
     */
    suspend fun getUserRemark(targetUserId: String): String? {
        // The current user never has a remark, and no lookup is made for them.
        if (UserHelper.isCurrentUser(targetUserId)) {
            return null
        }

        // 使用本地缓存的备注名称
        return getLocalRelation(targetUserId)?.remarkIfFriend
    }

    /**
     * 获取用户的备注名，尝试内存中有没有缓存过
     */
    fun getCachedRemark(targetUserId: String): String? {
        if (UserHelper.isCurrentUser(targetUserId)) {
            return null
        }

        // 使用本地缓存的备注名称
        return relationCache.store.get(targetUserId)?.remarkIfFriend
    }

    // endregion

    // region 云端信息

    // region 好友列表
    // 同步请求状态：null 需要同步；0 同步中；1 同步成功；-1 同步失败
    @Volatile
    private var syncState: Int? = null

    // 同步失败原因：1 请求失败；2 更新本地失败
    private var syncFailState: Int? = null
    private var lastSyncFailTime = 0L
    /**
     * Returns true after a successful sync, after a sync that failed while saving locally (reason
     * 2), or within 10 seconds of a failed request; while a sync runs it returns false without
     * starting one.
     */
    suspend fun isFriendListAvailable(): Boolean {
        // 同步中
        if (syncState == 0) {
            return false
        }
        if (syncState != null) {
            if (syncState != -1) {
                return true
            }
            // 请求失败时，间隔 10 秒后才重新同步
            if (syncFailState != 1 || SystemClock.elapsedRealtime() - lastSyncFailTime <= 10 * 1000) {
                // Example: a request failed at elapsedRealtime 50000; a call at 58000 sees 8000 <=
                // 10000 and returns true, while a call at 61000 falls through and syncs again.
                return true
            }
        }
        // Reached when no sync has run since the last reset, or after a request failure older than
        // 10 seconds; the sync is awaited, yet false is returned whatever its outcome.
        syncFriendList()

        return false
    }

    /**
     * 请求好友列表
     */
    fun requestFriendList(
        searchKey: String? = null,
        lastId: String? = null,
        pageSize: Int = 20
    ): Flow<PagingListData<FriendBean>> {
        // Each page is written to local relations before it is emitted, so collectors see it only
        // after store and listeners are updated; existing records are never deleted here, unlike
        // syncFriendList.
        return flowApi {
            commonApis.getFriendPagingList(searchKey, lastId, pageSize)
        }.map { result ->
            // 更新本地关系
            updateLocalFriendList(result.listNoNull)
            result
        }
    }

    /**
     * Example: 250 friends come as calls with lastId null, then the 100th id, then the 200th; if
     * the third page reports no next page, that innermost call replaces local data with all 250
     * entries.
     */
    suspend fun syncFriendList(lastId: String? = null) {
        logI("syncFriendList() lastId:$lastId", save = true)
        val userId = UserHelper.userId
        if (userId == null) {
            // 用户未登录，不需要请求
            syncState = null
        } else {
            if (lastId == null) {
                // Only the first page clears the buffer; later recursive calls append to it.
                tempFriendList.clear()
            }
            // Stays 0 across the whole recursive chain, so isFriendListAvailable starts no
            // overlapping sync.
            syncState = 0
            flowApi {
                commonApis.getFriendPagingList(null, lastId, 100)
            }.catch {
                logE(msg = "syncFriendList() lastId:$lastId - catch", throwable = it, save = true)
                // 请求失败
                syncFailState = 1
                syncState = -1
                lastSyncFailTime = SystemClock.elapsedRealtime()

                tempFriendList.clear()
            }.collect {
                logI("syncFriendList() lastId:$lastId list:${it.getList()?.size} - collect", save = true)
                tempFriendList.addAll(it.listNoNull)
                val localLastId = it.getList()?.lastOrNull()?.id
                // Paging continues only when the server reports another page and the last item has
                // a non-empty id; otherwise the buffer is treated as complete.
                if (it.isHasNextPage() && !localLastId.isNullOrEmpty()) {
                    logI("syncFriendList() lastId:$lastId -继续请求", save = true)
                    // 请求更多
                    syncFriendList(localLastId)
                    // Skips the replace step in outer calls, because the innermost call has
                    // already done it.
                    return@collect
                }

                logI("syncFriendList() lastId:$lastId -请求完成", save = true)
                try {
                    // 更新本地列表
                    replaceLocalFriendList(userId, tempFriendList)
                    syncState = 1
                } catch (e: Exception) {
                    e.printStackTrace()
                    // 更新本地数据失败
                    syncFailState = 2
                    syncState = -1
                    logE(msg = "syncFriendList() lastId:$lastId -请求完成-更新本地失败", throwable = e, save = true)
                } finally {
                    // Stamped on success too; isFriendListAvailable compares this time only after
                    // a request failure.
                    lastSyncFailTime = SystemClock.elapsedRealtime()
                    tempFriendList.clear()
                }
            }
        }
    }

    /**
     * 替换本地好友列表
     */
    private suspend fun replaceLocalFriendList(userId: String, friends: List<FriendBean>) {
        // Memory is cleared before the DAO delete and insert, and only the inserted friends are
        // announced to listeners; relations dropped by the delete produce no call.
        logD("replaceLocalFriendList() userId:$userId ,friends:${friends.size}")
        // 删除本地好友列表
        relationCache.store.onCleared()
        // Room takes no queries on the main thread, where the main screen's sync collects.
        withContext(Dispatchers.IO) { relationDao.deleteByUserId(userId) }
        val localList = friends.map {
            buildLocalRelation(userId, it)
        }
        withContext(Dispatchers.IO) { relationDao.insertAll(localList) }
        localList.forEach {
            relationCache.store.put(it.targetUserId, it)
            listeners?.forEach { l -> l.onRelationChanged(it) }
        }
    }

    // endregion 好友列表

    // endregion

    override fun onCleared() {
        // After this reset, syncState is null again, so the next isFriendListAvailable call starts
        // a fresh sync.
        super.onCleared()
        listeners?.clear()
        relationCache.store.onCleared()
        syncState = null
        syncFailState = null
        lastSyncFailTime = 0L
        tempFriendList.clear()
    }

    @EntryPoint
    @InstallIn(AppComponent::class)
    interface UserRelationRepositoryEntryPoint {
        /**
         * Lets getInstance reach the singleton through AppComponent.
         */
        fun getRepository2(): UserRelationRepository
    }
}
