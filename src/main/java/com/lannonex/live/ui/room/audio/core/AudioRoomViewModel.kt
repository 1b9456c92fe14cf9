/*
 * Hilt-provided view model for the audio room: it passes the room and common repositories to
 * RoomViewModel, exposes the live repository publicly, and adds nothing to handler registration
 * beyond what the base class does.
 */
package com.lannonex.live.ui.room.audio.core

import com.lannonex.base.service.common.CommonRepository
import com.lannonex.live.data.repository.LiveRepository
import com.lannonex.live.data.repository.room.RoomRepository
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.RoomCoreAbility
import com.lannonex.live.support.room.ServiceRegistry
import com.lannonex.live.ui.room.base.core.RoomViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AudioRoomViewModel @Inject constructor(
    roomRepository: RoomRepository,
    commonRepository: CommonRepository,
    val liveRepository: LiveRepository
) : RoomViewModel(roomRepository, commonRepository) {

    companion object {

    }

    override fun registerHandlers(roomContext: RoomContext, store: ServiceRegistry<RoomCoreAbility>) {
        super.registerHandlers(roomContext, store)
    }

    /**
     * The as? cast returns null instead of throwing when roomContext is absent or is another kind
     * of context.
     */
    fun getAudioRoomContext(): AudioRoomContext?
        = roomContext as? AudioRoomContext

}
