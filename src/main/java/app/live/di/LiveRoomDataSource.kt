/*
 * Implements ChannelService2 as a Hilt singleton that holds no state of its own. The channel list
 * comes from LiveRepository, event tracking and the count value come from RoomStatisticsReporter,
 * and the room manager comes from the global room view model.
 */
package app.live.di

import app.facade.ChannelService2
import app.facade.LiveRoomManager
import com.lannonex.live.data.model.channel.ChannelListBean
import com.lannonex.live.data.repository.LiveRepository
import com.lannonex.live.support.room.RoomViewModelApi
import com.lannonex.live.ui.room.base.core.DefaultRoomController
import com.lannonex.live.ui.room.base.core.RoomGlobalViewModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import live.room.statistical.RoomStatisticsReporter

@Singleton
class LiveRoomDataSource @Inject constructor(val liveRepository: LiveRepository): ChannelService2 {
    override suspend fun fetchChannelList(): Flow<ChannelListBean> {
        return liveRepository.getChannelList()
    }

    override fun trackEvent(eventKey: String, map: Map<String, Any>) {
        RoomStatisticsReporter.reportEventWithParams(eventKey, map)
    }

    /**
     * Returns the reporter's current role code, which is read again on each access.
     */
    override val channelCount: Int
        get() = RoomStatisticsReporter.currentRoleCode()

    override val roomManager: LiveRoomManager
        get() = getCurrentRoomState()?.roomHost ?: DefaultRoomController()

    fun getCurrentRoomState(): RoomViewModelApi? {
        return RoomGlobalViewModel.getInstance()
    }
}
