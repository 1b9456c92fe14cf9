/*
 * Keeps user profiles in a BoundedCache built over a memory source and a database source,
 * refreshes them from a remote user API and notifies registered listeners after each cache write.
 * Network data flows through syncUserInfo, which fetches ids in batches, writes each relation's
 * user info into the cache, passes the relation to relationRepository and collects the results.
 * loadUserInfoLocalPriority fetches only ids the cache lacks, while loadUserInfoNetPriority tries
 * the network first and falls back to that path. Cache reads and writes called on the main thread
 * are moved to Dispatchers.IO.
 */
package com.lannonex.base.service.user.repository

import android.os.Looper
import com.lannonex.base.core.mvvm.ApiRepository
import com.lannonex.base.core.net.response.ListData
import com.lannonex.base.data.db.user.LocalUser
import com.lannonex.base.service.user.UserService
import com.lannonex.base.support.custom.cache.BoundedCache
import com.lannonex.utils.AppUtils
import com.lannonex.utils.ktx.chunked
import account.db.UserDao
import app.facade.UserRepository2
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import di.AppComponent
import hilt.entrypoint.EntryPointAccessor
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import usercache.DbUserSource
import usercache.MemoryUserSource

@Singleton
class UserInfoRepository @Inject constructor(
    private val userDao: UserDao,
    private val userApiProvider: UserRepository2,
    private val relationRepository: UserRelationRepository
) : ApiRepository() {

    /**
     * Stays null until the first addListener call. The copy-on-write list lets listeners be added
     * or removed while a notification loop is iterating it.
     */
    private var listeners: CopyOnWriteArrayList<UserInfoListener>? = null

    // In-memory cache backed by the local user table
    private val userInfoLocalSource by lazy {
        BoundedCache<String, LocalUser>(MemoryUserSource(), DbUserSource(userDao))
    }

    suspend fun updateLocalUserInfoList(users: List<UserService.UserRelation>) {
        users.forEach { updateLocalUserInfo(it) }
    }

    suspend fun updateUserRelation(data: UserService.UserRelation) {
        relationRepository.updateLocalRelationFromUserInfo(data)
    }

    suspend fun updateUserInfoForMemory(user: LocalUser) {
        // Writes through store (memory only) instead of put(), unlike updateLocalUserInfo.
        userInfoLocalSource.store.put(user.id, user)
        listeners?.forEach { it.onUserInfoUpdated(user) }
    }

    interface UserInfoListener {
        suspend fun onUserInfoUpdated(userInfo: LocalUser)
    }

    fun addListener(listener: UserInfoListener) {
        if (listeners == null) {
            listeners = CopyOnWriteArrayList<UserInfoListener>()
        }
        listeners?.add(listener)
    }

    suspend fun loadLocalUser(userId: String): LocalUser? {
        // Room refuses reads on the main thread, so the read moves off it as the writes do.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return withContext(Dispatchers.IO) { userInfoLocalSource.get(userId) }
        }
        return userInfoLocalSource.get(userId)
    }

    fun getUserApi() = userApiProvider

    /**
     * Not a suspend function and reads only the memory store, so an id that sits only in the
     * database returns null here but not from loadLocalUser.
     */
    fun findLocalUser(userId: String): LocalUser? {
        return userInfoLocalSource.store.get(userId)
    }

    suspend fun loadUserInfoLocalPriority(userIds: List<String>) {
        if (userIds.isEmpty()) {
            return
        }
        // Ids are checked one after another, and each check may reach the database. With ids [a,
        // b, c] and only b cached, the fetch covers [a, c].
        val needLoadUserIds = userIds.filter { loadLocalUser(it) == null }
        if (needLoadUserIds.isEmpty()) return
        logW("loadUserInfoLocalPriority() 请求更新用户信息")
        try {
            syncUserInfo(needLoadUserIds)
        } catch (e: Exception) {
            // The failure is rethrown only when none of the ids were cached. With 3 ids and 2
            // missing it is swallowed; with all 3 missing it propagates.
            if (needLoadUserIds.size == userIds.size) {
                throw e
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        listeners?.clear()
        // Clears only the memory store; database rows stay.
        userInfoLocalSource.store.onCleared()
    }

    /**
     * 优先界面请求，再到本地查询
     */
    suspend fun loadUserInfoNetPriority(userIds: List<String>): ListData<out UserService.UserRelation>? {
        if (userIds.isEmpty()) {
            return null
        }
        try {
            return syncUserInfo(userIds)
        } catch (e: Exception) {
            //尝试加载本地缓存
            logW("loadUserInfoNetPriority() 请求失败后，尝试加载本地")
            // This retries the network for the uncached ids and may rethrow. Whatever it finds,
            // the method still returns null.
            loadUserInfoLocalPriority(userIds)
        }
        return null
    }

    fun removeListener(listener: UserInfoListener) {
        listeners?.remove(listener)
    }

    suspend fun syncUserInfoSafely(targetUserId: String, errorBlock: suspend (Exception) -> Unit = {}) {
        try {
            syncUserInfo(targetUserId)
        } catch (e: Exception) {
            // With the default errorBlock the failure is dropped silently.
            errorBlock(e)
        }
    }

    suspend fun syncUserInfo(targetUserId: String) {
        syncUserInfo(mutableListOf(targetUserId))
    }

    /**
     * 更新用户信息
     */
    suspend fun syncUserInfo(targetUserIds: List<String>): ListData<out UserService.UserRelation>? {
        if (targetUserIds.isEmpty()) {
            return null
        }
        val result = ListData<UserService.UserRelation>()
        // Requests go out one after another in batches of 50: 120 ids give batches of 50, 50 and
        // 20. If a later batch throws, earlier batches are already written to the cache. A batch
        // whose list comes back null adds nothing.
        targetUserIds.chunked(50).forEach { chunk ->
            val userInfoData = getUserApi().fetchUserList(chunk)
            val userInfoList = userInfoData?.getList()
            userInfoList?.let {
                updateLocalUserInfoList(it)
                result.addAll(it)
            }
        }
        return result
    }

    /**
     * 修改本地用户信息
     */
    suspend fun updateLocalUserInfo(user: LocalUser) {
        // Uses the same main-thread check as loadLocalUser. Listeners are called afterwards, on
        // the caller's context.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            withContext(Dispatchers.IO) {
                userInfoLocalSource.put(user.id, user)
            }
        } else {
            userInfoLocalSource.put(user.id, user)
        }
        listeners?.forEach { it.onUserInfoUpdated(user) }
    }

    suspend fun updateLocalUserInfo(user: UserService.UserRelation) {
        // The cache write happens only when uUserInfo is present, but the relation update always
        // runs.
        user.uUserInfo?.let { updateLocalUserInfo(LocalUser(it)) }
        updateUserRelation(user)
    }


    companion object {
        /**
         * Gives callers outside injection the same singleton. It resolves through the application
         * instance, so it needs the app to be set up first.
         */
        fun getInstance() = EntryPointAccessor.getEntryPoint(AppUtils.getApp(), UserInfoRepositoryEntryPoint::class.java).getUserInfoRepository()

    }

    @EntryPoint
    @InstallIn(AppComponent::class)
    interface UserInfoRepositoryEntryPoint {
        fun getUserInfoRepository(): UserInfoRepository
    }

}
