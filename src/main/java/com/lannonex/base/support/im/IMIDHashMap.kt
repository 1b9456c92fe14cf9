/*
 * Keeps an in-memory mapping from long IDs to short IDs, and a cache of an avatar string and an
 * optional name for each long ID. Lookups check the shared ConcurrentHashMap first and query
 * AppIMClient only on a miss, writing any non-empty result back so later calls hit the cache. Each
 * single-ID lookup has callback, suspend and blocking forms, and the callback forms deliver
 * results on the main thread. An empty string is the result whenever no mapping is found.
 */
package com.lannonex.base.support.im

import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// 用交友的短ID和im的长ID对应起来
@Keep
object IMIDHashMap {

    // 长ID : 短ID
    @JvmField
    val map = ConcurrentHashMap<String, String>()

    // 长ID : (头像, 名字)
    private val avatarMap = ConcurrentHashMap<String, Pair<String, String?>>()

    /**
     * Bound to the main looper so that cache hits in the callback forms reach the main thread, the
     * same thread Dispatchers.Main uses after remote lookups.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun getAvatar(userId: String): Pair<String, String?>? {
        return avatarMap[userId]
    }

    /**
     * The map is keyed by long ID, so a reverse lookup scans every entry. Example: with map
     * {"abc":"1001"}, passing "1001" posts "abc" without a remote query.
     */
    fun getLongUserIdAsync(shortUserId: String, callback: ((String) -> Unit)? = null) {
        if (shortUserId.isEmpty()) {
            // Even empty input is posted rather than invoked inline, so the callback always runs
            // later and never inside this call.
            handler.post {
                callback?.invoke("")
            }
            return
        }
        for (entry in map.entries) {
            if (entry.value == shortUserId) {
                handler.post {
                    callback?.invoke(entry.key)
                }
                return
            }
        }

        // On a miss the lookup runs in a coroutine, so this method returns before the callback
        // fires.
        val coroutineScope = IMCoroutineScope("getLongUserIdAsync")
        coroutineScope.launch {
            var longUserId = ""
            val shotList = mutableListOf<String>()
            shotList.add(shortUserId)
            val userList = AppIMClient.invoke().getShortToLongUserInfo(shotList)
            // Only one short ID was requested, so only the first element is read. An empty result
            // leaves "", which the callback receives.
            if (userList.isNotEmpty()) {
                longUserId = userList[0].id!!
                // Empty IDs are not cached, so a later call for the same short ID queries again.
                if (longUserId.isNotEmpty()) {
                    map[longUserId] = shortUserId
                }
            }
            withContext(Dispatchers.Main) {
                callback?.invoke(longUserId)
            }
        }
    }

    /**
     * Same flow as getLongUserIdAsync, but it runs in the caller's coroutine and suspends until
     * the Main-dispatched callback finishes.
     */
    suspend fun getLongUserIdSuspend(shortUserId: String, callback: (suspend (String) -> Unit)? = null) {
        if (shortUserId.isEmpty()) {
            withContext(Dispatchers.Main) {
                callback?.invoke("")
            }
            return
        }
        for (entry in map.entries) {
            if (entry.value == shortUserId) {
                withContext(Dispatchers.Main) {
                    callback?.invoke(entry.key)
                }
                return
            }
        }


        var longUserId = ""
        val shotList = mutableListOf<String>()
        shotList.add(shortUserId)
        val userList = AppIMClient.invoke().getShortToLongUserInfo(shotList)
        if (userList.isNotEmpty()) {
            longUserId = userList[0].id!!
            if (longUserId.isNotEmpty()) {
                map[longUserId] = shortUserId
            }
        }
        withContext(Dispatchers.Main) {
            callback?.invoke(longUserId)
        }
    }

    /**
     * Runs the remote query on the calling thread.
     */
    fun getLongUserIdSync(shortUserId: String): String {
        if (shortUserId.isEmpty()) {
            return ""
        }
        for (entry in map.entries) {
            if (entry.value == shortUserId) {
                return entry.key
            }
        }

        var longUserId = ""
        val shotList = mutableListOf<String>()
        shotList.add(shortUserId)
        val userList = AppIMClient.invoke().getShortToLongUserInfo(shotList)
        if (userList.isNotEmpty()) {
            longUserId = userList[0].id!!
            if (longUserId.isNotEmpty()) {
                map[longUserId] = shortUserId
            }
        }
        return longUserId
    }

    /**
     * Reads only the cache. It returns null for an unknown long ID and never queries.
     */
    fun getShortIDFromCache(longId: String): String? {
        return map[longId]
    }

    /**
     * The map is keyed by long ID, so the forward lookup is a direct key check.
     */
    suspend fun getShortUserId(longDisplayId: String, callback: (suspend (String) -> Unit)? = null) {
        if (map.containsKey(longDisplayId)) {
            withContext(Dispatchers.Main) {
                callback?.invoke(map[longDisplayId]!!)
            }
            return
        }
        var shortUserId = ""

        val longUserIdList = mutableListOf<String>()
        longUserIdList.add(longDisplayId)
        val longUserInfoList = AppIMClient.instance.getLongToShortUserInfo(longUserIdList)
        if (longUserInfoList.isNotEmpty()) {
            val userInfoDto = longUserInfoList[0]
            // An entry is cached only when both id and username are non-empty. The key written is
            // the returned id, which may differ from longDisplayId.
            if (userInfoDto.id?.isNotEmpty() == true && userInfoDto.username?.isNotEmpty() == true) {
                map[userInfoDto.id!!] = userInfoDto.username ?: ""
                shortUserId = userInfoDto.username!!
            }
        }
        withContext(Dispatchers.Main) {
            callback?.invoke(shortUserId)
        }
    }

    // 这个函数是将没有缓存到map的长ID都进行服务器数据更新获取短ID
    suspend fun getShortUserIdAsync(longDisplayId: List<String>, callback: () -> Unit) {
        // Collects the IDs whose cached short ID is missing or empty, then resolves all of them in
        // one batch request.
        val longUserId = mutableListOf<String>()
        longDisplayId.forEach {
            if (map[it].isNullOrEmpty()) {//这里是判断如果map缓存不包含长ID，那就加入到未缓存的list
                longUserId.add(it)
            }
        }
        val longUserInfoList = AppIMClient.instance.getLongToShortUserInfo(longUserId)
        longUserInfoList.forEach {
            if (it.id?.isNotEmpty() == true && it.username?.isNotEmpty() == true) {
                map[it.id!!] = it.username ?: ""
            }
        }
        // Runs in the caller's context rather than on Main, after the map update. Callers read the
        // results from the map.
        callback.invoke()
    }

    fun getShortUserIdSync(longDisplayId: String): String {
        if (map.containsKey(longDisplayId)) {
            return map[longDisplayId]!!
        }
        var shortUserId = ""
        val longUserIdList = mutableListOf<String>()
        longUserIdList.add(longDisplayId)
        val longUserInfoList = AppIMClient.instance.getLongToShortUserInfo(longUserIdList)
        if (longUserInfoList.isNotEmpty()) {
            val userInfoDto = longUserInfoList[0]
            if (userInfoDto.id?.isNotEmpty() == true && userInfoDto.username?.isNotEmpty() == true) {
                map[userInfoDto.id!!] = userInfoDto.username ?: ""
                shortUserId = userInfoDto.username!!
            }
        }
        return shortUserId
    }

    /**
     * An empty long ID is ignored. An empty short ID is resolved asynchronously, so the map fills
     * after this returns. Otherwise the value overwrites any earlier short ID.
     */
    fun put(longUserId: String, shortDisplayId: String) {
        if (longUserId.isEmpty()) {
            return
        }
        if (shortDisplayId.isEmpty()) {
            IMIDHashMap.getShortUserIdAsync(longUserId) { shortUserId ->
                if (shortUserId.isNotEmpty()) {
                    IMIDHashMap.map[longUserId] = shortUserId
                }
            }
        } else {
            IMIDHashMap.map[longUserId] = shortDisplayId
        }
    }

    /**
     * Overwrites any earlier pair for the ID. Within this object, avatarMap is filled only here.
     */
    fun putAvatar(userId: String, avatar: Pair<String, String?>) {
        avatarMap[userId] = avatar
    }

    /**
     * Cache hits are posted to the main handler. Misses are resolved in an IMCoroutineScope
     * coroutine, and the result is delivered on Dispatchers.Main.
     */
    fun getShortUserIdAsync(longDisplayId: String, callback: ((String) -> Unit)? = null) {
        if (map.containsKey(longDisplayId)) {
            handler.post {
                callback?.invoke(map[longDisplayId]!!)
            }
            return
        }

        val coroutineScope = IMCoroutineScope("getShortUserIdAsync")
        coroutineScope.launch {
            var shortUserId = ""

            val longUserIdList = mutableListOf<String>()
            longUserIdList.add(longDisplayId)
            val longUserInfoList = AppIMClient.instance.getLongToShortUserInfo(longUserIdList)
            if (longUserInfoList.isNotEmpty()) {
                val userInfoDto = longUserInfoList[0]
                if (userInfoDto.id?.isNotEmpty() == true && userInfoDto.username?.isNotEmpty() == true) {
                    map[userInfoDto.id!!] = userInfoDto.username ?: ""
                    shortUserId = userInfoDto.username!!
                }
            }
            withContext(Dispatchers.Main) {
                callback?.invoke(shortUserId)
            }
        }
    }
}
