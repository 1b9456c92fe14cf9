/*
 * View model surface for a room that exposes the room host, the room component builder, the engine
 * and the join API, and hands out RTC and RTM clients by type.
 */
package com.lannonex.live.support.room

import com.lannonex.core.vm.viewmodel.ViewModelEngine
import com.lannonex.live.support.live.core.rtc.RtcClientType
import com.lannonex.live.support.live.core.rtm.RtmClientType
import com.lannonex.utils.ClearListener
import live.rtc.LiveRtcListener
import app.rtm.RtmClient2

interface RoomViewModelApi : ClearListener {
    val roomHost: RoomHost
    val roomViewModelStore: RoomComponentBuilder
    val viewModelContext: ViewModelEngine
    val roomJoinApi: RoomJoinApi
    fun getRtcClient(type: RtcClientType): LiveRtcListener
    fun getRtmClient(type: RtmClientType): RtmClient2

    /**
     * Redeclared without a body, so every implementer must provide its own onCleared.
     */
    override fun onCleared()
}
