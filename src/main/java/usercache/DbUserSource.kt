/*
 * Reads and writes user rows through a UserDao under the DataCache contract, keyed by id string.
 * Any DAO exception is logged with its key and turned into a null read or a false write.
 */
package usercache

import account.db.UserDao
import com.lannonex.base.data.db.user.LocalUser
import com.lannonex.base.support.custom.cache.DataCache
import logging.Loggable

/**
 * 用户资料的数据库源；写入 null 即删除该用户
 */
class DbUserSource(private val dao: UserDao) : DataCache<String, LocalUser>, Loggable {

    override fun get(key: String): LocalUser? = try {
        dao.getUserById(key)
    } catch (e: Exception) {
        logE("get() key:$key", e)
        null
    }

    override fun put(key: String, value: LocalUser?): Boolean = try {
        if (value == null) dao.deleteById(key) else dao.insertUser(value)
        true
    } catch (e: Exception) {
        logE("put() key:$key", e)
        false
    }
}
