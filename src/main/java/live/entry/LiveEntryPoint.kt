/*
 * A Hilt entry point in RoomComponent that lets code outside injection get that component's room
 * repository provider, its room and live repositories, and a UserRepository2.
 */
package live.entry

import app.facade.UserRepository2
import com.lannonex.live.data.repository.LiveRepository
import com.lannonex.live.data.repository.room.RoomRepository
import com.lannonex.live.data.repository.room.RoomRepositoryProvider
import com.lannonex.live.support.room.RoomComponent
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

@EntryPoint
@InstallIn(RoomComponent::class)
interface LiveEntryPoint {
    fun getRoomDataSource(): RoomRepositoryProvider
    fun getRoomRepository(): RoomRepository
    fun getLiveRepository(): LiveRepository
    fun getLiveStateHelper(): UserRepository2
}
