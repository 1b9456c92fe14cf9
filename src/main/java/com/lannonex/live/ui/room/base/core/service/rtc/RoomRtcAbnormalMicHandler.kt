/*
 * Mutes remote users whose audio volume is reported while they hold no mic seat, and for admins
 * reports those still unseated after five seconds. handleAudioVolumes records them in the shared
 * abnormalMics map (user id to first-seen time) and then calls tryReport. handleMicSeatChanged
 * unmutes users in the seat list and drops them from the map, and onStop clears it. Reported
 * entries leave the map before the report is launched, so a later volume callback starts a new
 * five-second wait.
 */
package com.lannonex.live.ui.room.base.core.service.rtc

import com.lannonex.live.data.model.room.MicSeatInfo
import com.lannonex.live.data.repository.room.RoomRepository
import com.lannonex.live.support.live.core.rtc.AudioVolume
import com.lannonex.live.support.room.RoomAbilityAdapter
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.support.room.getRoomMicSeatService
import com.lannonex.live.support.room.getRoomRepository
import com.lannonex.live.support.room.getRoomRtcService
import java.util.concurrent.ConcurrentHashMap

/**
 * 异常上麦用户处理
 */
class RoomRtcAbnormalMicHandler : RoomAbilityAdapter() {

    // 所有异常麦ID记录
    @JvmField
    val abnormalMics = ConcurrentHashMap<String, Long>()

    fun getRoomRepository(): RoomRepository? = roomContext?.getRoomRepository()

    fun handleMicSeatChanged(originList: List<MicSeatInfo>?) {
        // 当用户上麦/下麦时，解除其远程静音
        val roomContext = roomContext ?: return
        // Without an RTC service the method returns before touching abnormalMics, so seated users
        // stay in the map too.
        val roomRtcService = roomContext.getRoomRtcService() ?: return

        originList?.forEach { micSeatInfo ->
            val userId = micSeatInfo.login
            // Seats without a login have no user to unmute or remove.
            if (userId.isNullOrEmpty()) {
                return@forEach
            }
            // The false flag matches the one used by muteRemoteAudio in handleAudioVolumes.
            if (roomRtcService.isRemoteAudioMutedBy(userId, false)) {
                logI("onMicSeatChanged() userId:$userId 用户被解除远程静音", save = true)
                roomRtcService.unmuteRemoteAudio(userId)
            }
            // 同时将该用户从异常麦列表中移除
            if (abnormalMics.containsKey(userId)) {
                logI("onMicSeatChanged() userId:$userId 用户被移除上报列表", save = true)
                abnormalMics.remove(userId)
            }
        }
    }

    fun tryReport() {
        if (abnormalMics.isEmpty()) {
            return
        }

        // An entry qualifies once at least 5000 ms old: first seen at 1000, it is reported at 6000
        // (difference 5000) but kept at 5999 (difference 4999).
        val currentTime = System.currentTimeMillis()
        // 提交超过五秒还没下麦的用户
        val reportList =
            abnormalMics.entries.asSequence().filter { currentTime - it.value >= 5 * 1000 }.associate { it.key to it.value }

        logD("tryReport() abnormalMicRecord:${abnormalMics.size} ,reportList:${reportList.size}")
        // Removal comes before the roomContext and roomId checks, so if either is null these
        // entries are dropped without a report.
        reportList.keys.forEach {
            abnormalMics.remove(it)
        }

        if (reportList.isEmpty()) {
            return
        }
        val roomContext = roomContext ?: return
        val roomId = roomContext.roomId ?: return

        logD("tryReport() reportAbnormalMic())")
        launchF(getRoomRepository()) {
            reportAbnormalMic(roomId, reportList.keys.toList())
        }
    }

    fun handleAudioVolumes(audioMuteInfos: List<AudioVolume>?, totalVolume: Int) {
        // 当收到音量指示回调时，判断音量指示的用户是否在麦位列表中，如果不在，则屏蔽其音量
        val roomContext = this.roomContext ?: return

        val roomMicSeatService = roomContext.getRoomMicSeatService() ?: return
        val roomRtcService = this.roomContext?.getRoomRtcService()
        // isAdmin may be null, and the checks below treat null as non-admin.
        val isAdmin = this.roomContext?.getRoomDataService()?.getRoleTypeOrDefault()?.haveAdminPermissions()

        audioMuteInfos?.forEach {
            val userId = it.userId
            val mic = roomMicSeatService.findMicSeatByUserId(userId)
            if (mic == null) {
                // 不在麦位列表中, 直接屏蔽音量
                logW("onAudioVolumeIndication() 异常麦用户：$userId", save = true)
                // Every unseated speaker is muted whatever the local role, but only admins record
                // them.
                roomRtcService?.muteRemoteAudio(userId, false)
                if (isAdmin != true) {
                    return@forEach
                }
                // Keeping the first timestamp stops repeated volume callbacks from resetting the
                // five-second wait.
                if (!abnormalMics.containsKey(userId)) {
                    abnormalMics[userId] = System.currentTimeMillis()
                }
            }
        }
        logD("onAudioVolumeIndication() size:${abnormalMics.size}")

        if (isAdmin != true) {
            return
        }
        tryReport()
    }

    override fun onStop(context: RoomContext) {
        super.onStop(context)
        abnormalMics.clear()
    }
}
