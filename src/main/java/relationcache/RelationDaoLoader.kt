package relationcache

import account.db.UserRelationDao
import com.lannonex.base.data.db.user.LocalUserRelation
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.custom.cache.DataCache
import logging.Loggable

/**
 * 当前登录用户与对方(key 为对方 userId)关系的数据库源；写入 null 即删除该关系
 */
class RelationDaoLoader(private val dao: UserRelationDao) : DataCache<String, LocalUserRelation>, Loggable {

    override fun get(key: String): LocalUserRelation? = try {
        UserHelper.userId?.let { dao.getByUserIdAndTargetUserId(it, key).firstOrNull() }
    } catch (e: Exception) {
        logE("get() key:$key", e)
        null
    }

    override fun put(key: String, value: LocalUserRelation?): Boolean = try {
        val userId = UserHelper.userId
        when {
            value != null -> dao.insert(value)
            userId != null -> dao.deleteByUserIdAndTargetUserId(userId, key)
        }
        true
    } catch (e: Exception) {
        logE("put() key:$key", e)
        false
    }
}
