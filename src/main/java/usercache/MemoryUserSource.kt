package usercache

import com.lannonex.base.data.db.user.LocalUser
import com.lannonex.base.support.custom.cache.MemorySource

/**
 * 用户资料的内存缓存
 */
class MemoryUserSource(maxSize: Int = 100) : MemorySource<String, LocalUser>(maxSize)
