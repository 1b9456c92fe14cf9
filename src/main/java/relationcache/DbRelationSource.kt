/*
 * Reads and writes relation rows through UserRelationDao, keyed by target user id, under the
 * DataCache contract. Database errors are logged and turned into null or false.
 */
package relationcache

import account.db.UserRelationDao
import com.lannonex.base.data.db.user.LocalUserRelation
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.custom.cache.DataCache
import logging.Loggable

/**
 * 当前登录用户与 targetUserId 的关系的数据库源；写入 null 即删除；未登录时读不到也写不进
 */
class RelationDaoLoader(private val dao: UserRelationDao) : DataCache<String, LocalUserRelation>, Loggable {

    override fun get(key: String): LocalUserRelation? = try {
        // If several rows match, the first one is returned.
        UserHelper.userId?.let { dao.getByUserIdAndTargetUserId(it, key).firstOrNull() }
    } catch (e: Exception) {
        logE("get() key:$key", e)
        null
    }

    override fun put(key: String, value: LocalUserRelation?): Boolean = try {
        val userId = UserHelper.userId
        when {
            userId == null -> false
            value == null -> { dao.deleteByUserIdAndTargetUserId(userId, key); true }
            else -> { dao.insert(value); true }
        }
    } catch (e: Exception) {
        // Any failure is reported to the caller as an unsuccessful write.
        logE("put() key:$key", e)
        false
    }
}
