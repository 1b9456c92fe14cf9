/*
 * Tells whether the other party in an IM conversation is a system user, meaning any user type
 * other than a normal user. The server's system-user list is synced into a cache made of a memory
 * source and a database source. syncSystemUserList marks the sync as running, fetches the list,
 * stores it and then records the result and time. isAvailable reads that state to decide whether
 * to start a sync. Lookups read the cache on the IO dispatcher.
 */
package com.lannonex.base.service.user.repository

import com.lannonex.base.core.mvvm.ApiRepository
import com.lannonex.base.data.db.user.LocalUser
import com.lannonex.base.data.enums.user.UserType
import com.lannonex.base.data.model.user.SystemUserBean
import com.lannonex.base.service.common.CommonService
import com.lannonex.base.support.custom.cache.BoundedCache
import usercache.DbUserSource
import usercache.MemoryUserSource
import com.lannonex.base.support.im.IMConversation
import account.db.UserDao
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext

@Singleton
class SystemUserInfoRepository @Inject constructor(
    val commonApis: CommonService,
    val userDao: UserDao
) : ApiRepository() {

    // 0: 同步中, 1: 同步成功, -1: 同步失败
    @Volatile
    var syncStatus: Int? = null

    // 标记上一次同步的时间，避免频繁重复同步
    var lastSyncTime = 0L

    /**
     * 系统用户资料
     */
    private val localUserCache by lazy {
        BoundedCache<String, LocalUser>(MemoryUserSource(20), DbUserSource(userDao))
    }

    suspend fun asSystemUserType(conversation: IMConversation): Int? {
        // IO dispatcher because a cache miss may fall through to the database-backed source.
        val localUser = withContext(Dispatchers.IO) { localUserCache[conversation.targetUserId] }
        if (localUser != null) {
            return localUser.userType
        }
        // On a cache miss the conversation's own target user info is used; null when neither
        // source has a type.
        return conversation.getTargetUserInfo()?.uUserType
    }

    suspend fun isAvailable(): Boolean {
        // 同步中时不重复发起同步
        if (syncStatus == 0) {
            return false
        }
        // Examples: status 1 gives true; status -1 from a failure 5 s ago gives true; status -1
        // from a failure 15 s ago, or null, starts a new sync.
        if (syncStatus != null && (syncStatus != -1 || System.currentTimeMillis() - lastSyncTime <= 10000)) {
            return true
        }

        syncSystemUserList()

        // False even after a successful sync; true only comes on the next call.
        return false
    }

    suspend fun isSystemUser(conversation: IMConversation): Boolean {
        val userType = asSystemUserType(conversation)
        return userType != null && userType != UserType.NORMAL_USER.type
    }

    suspend fun isSystemUserId(targetUserId: String): Boolean {
        // Unlike isSystemUser there is no conversation fallback, so an id missing from the cache
        // counts as a normal user.
        val userType = withContext(Dispatchers.IO) { localUserCache[targetUserId] }?.userType
        return userType != null && userType != UserType.NORMAL_USER.type
    }

    private suspend fun putLocalUser(localUser: LocalUser) {
        localUserCache.put(localUser.id, localUser)
    }

    /**
     * 同步系统用户列表
     */
    suspend fun syncSystemUserList() {
        // Set before the request so that isAvailable returns false meanwhile instead of starting a
        // second sync.
        syncStatus = 0
        logI("syncSystemUserList()", save = true)
        flowApi { commonApis.getSystemUsers() }
            .catch {
                logE("syncSystemUserList() - catch", it, save = true)
                syncStatus = -1
                lastSyncTime = System.currentTimeMillis()
            }
            .collect {
                updateLocalSystemUserList(it.listNoNull)
                syncStatus = 1
                lastSyncTime = System.currentTimeMillis()
                logI("syncSystemUserList() - 同步完成,size:${it.listNoNull.size}", save = true)
            }
    }

    private suspend fun updateLocalSystemUserList(userList: List<SystemUserBean>) {
        logD("updateLocalSystemUserList() userList:${userList.size}")

        val localUserList = mutableListOf<LocalUser>()
        userList.forEach {
            val localUser = LocalUser(it)
            // Users enter the memory store before the database write, so lookups still find them if
            // insertAll fails.
            localUserCache.store.put(localUser.id, localUser)
            localUserList.add(localUser)
        }

        try {
            // A failed insert is only logged, so the sync is still marked successful.
            withContext(Dispatchers.IO) { userDao.insertAll(localUserList) }
        } catch (e: Exception) {
            e.printStackTrace()
            logW("updateLocalSystemUserList() e:$e")
        }
    }
}
