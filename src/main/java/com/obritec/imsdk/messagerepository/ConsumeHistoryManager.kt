/*
 * Records message ids as consumed, with the current time, and runs clearHistory asynchronously.
 * DistinctMsgDispatcher uses the boolean from consume to keep or drop message items.
 */
package com.obritec.imsdk.messagerepository

import com.obritec.imsdk.config.IMCoroutineScope
import com.obritec.imsdk.core.LoginSupervisor
import com.obritec.imsdk.core.Regulated
import com.obritec.imsdk.db.DatabaseHolder
import com.obritec.imsdk.di.UserConfig
import com.obritec.imsdk.di.injectParams
import com.obritec.imsdk.log.error
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * 消息消费记录管理器.
 */
class ConsumeHistoryManager private constructor(
        private val userConfigDelegate: UserConfig,
) : Regulated, UserConfig by userConfigDelegate {

    /**
     * Resolved on first use, with this manager passed as the injection parameter.
     */
    private val dbHolder: DatabaseHolder by inject { injectParams(this@ConsumeHistoryManager) }

    override val loginSupervisor: LoginSupervisor by inject()

    suspend fun consume(id: String?): Boolean {
        // Null or blank ids count as consumed without touching the database.
        if (id.isNullOrBlank()) return true // 空消息允许

        return try {
            db().insert(id, System.currentTimeMillis())
            true
        } catch (ex: Exception) {
            error("ConsumeHistoryManager", "consume fail", ex)
            false
        }
    }

    suspend fun db() = dbHolder.database().consumeHistoryQueries

    /**
     * 异步清理消费记录
     */
    fun prune() {
        // Each call creates a new scope, so prune returns before clearHistory finishes.
        val coroutineScope = IMCoroutineScope("prune consume history")
        coroutineScope.launch {
            db().clearHistory()
        }
    }

    companion object {
        fun newInstance(userConfig: UserConfig): ConsumeHistoryManager {
            return ConsumeHistoryManager(userConfigDelegate = userConfig)
        }
    }

}
