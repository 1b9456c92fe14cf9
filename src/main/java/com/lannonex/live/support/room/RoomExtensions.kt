/*
 * Helpers that pull room-scoped objects out of a RoomContext and show room dialogs. Repositories
 * come from the Hilt LiveEntryPoint resolved on the context's room component. Services come from
 * lookups by name through getService, cast to the expected type. Lookups return null when the
 * component or service is absent. The dialog helpers either report that no fragment manager is
 * available or attach cancel and confirm actions to a CommonDialog.
 */
package com.lannonex.live.support.room

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.lannonex.base.R
import com.lannonex.base.ui.dialog.common.CommonDialog
import com.lannonex.core.component.ComponentHost
import com.lannonex.live.data.repository.LiveRepository
import com.lannonex.live.data.repository.room.RoomRepository
import com.lannonex.live.support.live.core.rtm.message.RtmMessage
import com.lannonex.live.support.live.signalling.SignallingMessage
import com.lannonex.live.ui.room.base.core.RoomGlobalViewModel
import com.lannonex.live.ui.room.base.core.service.RoomStorageService
import com.lannonex.live.ui.room.base.core.service.data.RoomDataService
import com.lannonex.live.ui.room.base.core.service.gear.RoomGearService
import com.lannonex.live.ui.room.base.core.service.message.RoomMessageService
import com.lannonex.live.ui.room.base.core.service.music.RoomMusicService
import com.lannonex.live.ui.room.base.core.service.rtc.RoomRtcService
import com.lannonex.live.ui.room.base.core.service.rtm.RoomRtmService
import com.lannonex.live.ui.room.base.core.service.seat.RoomMicSeatService
import live.entry.LiveEntryPoint
import app.room.gift.GiftRecordManager
import dagger.hilt.EntryPoints

/**
 * The receiver is ignored: the value comes only from the global view model instance, its room host
 * and that host's context, and is null if any of them is null.
 */
val ComponentHost.currentRoomContext: RoomContext?
    get() = RoomGlobalViewModel.getInstance()?.roomHost?.roomContext

fun RoomContext.getRoomRepository(): RoomRepository? =
    getLiveComponent()?.getRoomRepository()

fun RoomContext.getLiveRepository(): LiveRepository? =
    getLiveComponent()?.getLiveRepository()

/**
 * These service getters use a nullable cast, so a missing service gives null, but an object of
 * another type registered under the name throws ClassCastException.
 */
fun RoomContext.getRoomMessageService(): RoomMessageService? =
    getService("MESSAGE_SERVICE") as RoomMessageService?

fun RoomContext.getRoomRtcService(): RoomRtcService? =
    getService("RTC_SERVICE") as RoomRtcService?

fun RoomContext.getRoomRtmService(): RoomRtmService? =
    getService("RTM_SERVICE") as RoomRtmService?

fun RoomContext.getRoomMicSeatService(): RoomMicSeatService? =
    getService("MIC_SEAT_SERVICE") as RoomMicSeatService?

fun RoomContext.getRoomMusicService(): RoomMusicService? =
    getService("MUSIC_SERVICE") as RoomMusicService?

fun RoomContext.getRoomDataService(): RoomDataService? =
    getService("DATA_SERVICE") as RoomDataService?

fun RoomContext.getRoomStorageService(): RoomStorageService? =
    getService("DATA_SERVICE") as RoomStorageService?

fun RoomContext.getGiftRecordService(): GiftRecordManager? =
    getService("GIFT_RECORD_SERVICE") as GiftRecordManager?

fun RoomContext.getRoomGearService(): RoomGearService? =
    getService("GEAR_SERVICE") as RoomGearService?

inline fun <reified T> RtmMessage.toSignallingData(): T? {
    // Only signalling messages carry signallingData; any other RtmMessage, or a payload that is
    // not a T, yields null, and reified lets the safe cast check T at runtime.
    if (this !is SignallingMessage) return null
    return this.signallingData as? T
}

fun RoomFragmentHost?.showDialogFragment(
    dialogFragment: DialogFragment,
    tag: String = dialogFragment::class.java.simpleName,
): Boolean {
    // A null host or a null fragment manager returns false without showing anything, so callers
    // can tell whether the dialog was shown.
    val fm = this?.fragmentManager ?: return false
    dialogFragment.show(fm, tag)
    return true
}

fun Fragment.showConfirmDialog(
    commonDialog: CommonDialog,
    tip: String,
    listener: () -> Unit,
) {
    commonDialog.setMessage(tip)
    commonDialog.setNegativeButtonResId(R.string.base_cancel) { dialog, which ->
        commonDialog.dismiss()
    }
    // The listener runs before dismiss, so it executes while the dialog is still showing; the
    // negative button only dismisses.
    commonDialog.setPositiveButtonResId(R.string.base_determine) { dialog, which ->
        listener.invoke()
        commonDialog.dismiss()
    }
    commonDialog.show()
}

/**
 * Every repository getter above goes through this lookup, so all of them return null when the
 * context has no room component.
 */
fun RoomContext.getLiveComponent(): LiveEntryPoint? =
    getRoomComponent()?.let { EntryPoints.get(it, LiveEntryPoint::class.java) }
