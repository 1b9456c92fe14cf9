package relationcache

import com.lannonex.base.data.db.user.LocalUserRelation
import com.lannonex.base.support.custom.cache.MemorySource

/**
 * 用户关系的内存缓存，按 targetUserId
 */
class LruPolicy(maxSize: Int = 100) : MemorySource<String, LocalUserRelation>(maxSize)
