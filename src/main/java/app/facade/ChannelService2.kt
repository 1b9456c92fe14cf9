/*
 * Declares the channel service and a companion locator that fetches its singleton-scoped binding
 * from Hilt via the application object. Callers without injection can use it to reach channel
 * count, event tracking, the channel list flow and the room manager.
 */
package app.facade

import com.lannonex.live.data.model.channel.ChannelListBean
import com.lannonex.utils.AppUtils

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

import hilt.entrypoint.EntryPointAccessor

import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.flow.Flow

/**
 * 频道服务
 */
interface ChannelService2 {
    val channelCount: Int
    fun trackEvent(name: String, params: Map<String, Any>)
    suspend fun fetchChannelList(): Flow<ChannelListBean>

    /**
     * 频道房间管理器
     */
    val roomManager: LiveRoomManager

    // 伴生对象作为定位器
    companion object ChannelServiceLocator {
        fun getService(): ChannelService2 {
            // The application context is used because the entry point is installed in the
            // singleton component.
            val context = AppUtils.getApp()
            val entryPoint = EntryPointAccessor.getEntryPoint(
                context,
                ChannelServiceEntryPoint::class.java
            )
            return entryPoint.getService()
        }
    }

    // 用于Hilt注入的接口
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ChannelServiceEntryPoint {
        fun getService(): ChannelService2
    }
}
