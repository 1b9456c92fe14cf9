/*
 * Decides whether the current user may close the room, or switch to audio or to another room. The
 * decision rests on the room's source type, whether the user is the last admin, and whether they
 * hold a mic seat. Each request method reads these from the room services, logs them, then either
 * calls its agree callback at once or goes through showTipsDialog. There, confirm leads to the
 * agree callback and cancel to the refuse callback. The Boolean given to onAgree is true only
 * after a confirmed dialog, and false when no dialog was needed. canCloseRoom is the synchronous
 * check and shows no dialog.
 */
package com.lannonex.live.ui.room.audio.core

import android.app.Activity
import androidx.annotation.StringRes
import com.lannonex.base.data.enums.FeatureType
import com.lannonex.base.data.enums.room.RoomSourceType
import com.lannonex.base.support.helper.ProjectHelper
import com.lannonex.base.ui.dialog.common.showDialog
import com.lannonex.live.R
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.support.room.getRoomMicSeatService
import logging.Loggable
import com.lannonex.base.R as baseR

/**
 * Holds no fields, so every call reads the room state afresh and any instance gives the same
 * answers.
 */
class RoomSwitchHelper : Loggable {

    /**
     * Returns false whenever the user holds a mic seat. Off mic, an OPEN room returns true, and
     * any other source type returns true unless the user is the last admin. Example: a PERSONAL
     * room, off mic, with lastAdmin true gives false.
     */
    fun canCloseRoom(context: RoomContext): Boolean {
        // A missing data service or unset value leaves sourceType null, which takes the non-OPEN
        // branch, and leaves isLastAdmin false.
        val roomDataService = context?.getRoomDataService()

        // 获取房间类型
        val sourceType = roomDataService?.sourceType?.value

        // 是否为公会最后一个管理员
        val isLastAdmin = roomDataService?.lastAdmin?.value ?: false

        // Any non-null seat for the current user counts as being on mic; the seat's contents are
        // not inspected.
        val micSeatInfo = context?.getRoomMicSeatService()?.getSelfMicSeat()

        logI("canCloseRoom() sourceType=$sourceType", save = true)
        logI("canCloseRoom() isLastAdmin=$isLastAdmin", save = true)
        logI("canCloseRoom() micSeatInfo=$micSeatInfo", save = true)

        // 是否允许直播间操作
        val allowed: Boolean
         // The mic check comes first, so being on mic outweighs an OPEN room.
         if (micSeatInfo != null) {
            // 已在麦位中 不允许操作
            allowed = false
        } else {
            if (sourceType == RoomSourceType.OPEN) {
                // 公开房 允许关闭
                allowed = true
            } else {
                if(isLastAdmin){
                    // 最后一个公会管理员 不允许操作
                    allowed = false
                }else{
                    allowed = true
                }
            }
        }
        return allowed
    }

    /**
     * The mic seat is not checked here, unlike in canCloseRoom.
     */
    fun requestClose(context: RoomContext, onAgree: () -> Unit, onRefuse: () -> Unit) {
        val roomDataService = context?.getRoomDataService()

        // 获取房间类型
        val sourceType = roomDataService?.sourceType?.value

        // 是否为公会最后一个管理员
        val isLastAdmin = roomDataService?.lastAdmin?.value ?: false

        // Without an activity the close goes ahead with no prompt, since the only dialog branch
        // below would need one.
        val activity = ProjectHelper.getStableActivity()

        logI("requestClose() sourceType=$sourceType", save = true)
        logI("requestClose() isLastAdmin=$isLastAdmin", save = true)
        logI("requestClose() activity=$activity", save = true)
        if (activity == null) {
            onAgree()
            return
        }

            // A null source type is not OPEN, so it reaches the last-admin check.
            if (sourceType == RoomSourceType.OPEN) {
                // 公开房，允许直接关闭
                onAgree()
            } else {
                // Only a non-OPEN room whose user is the last admin is asked to confirm.
                if (isLastAdmin) {
                    // 是最后一个公会管理员
                    showTipsDialog(
                        activity,
                        R.string.live_room_close_last_admin_tips,
                        onAgree,
                        onRefuse
                    )
                } else {
                    onAgree()
                }
            }

    }

    /**
     * Unlike the room and close paths, this one does not check the activity first, so a missing
     * activity reaches showTipsDialog and is refused there.
     */
    fun requestSwitchAudio(context: RoomContext?, onAgree: (flag:Boolean) -> Unit, onRefuse: () -> Unit) {
        val roomDataService = context?.getRoomDataService()

        // 获取房间类型
        val sourceType = roomDataService?.sourceType?.value

        // 是否为公会最后一个管理员
        val isLastAdmin = roomDataService?.lastAdmin?.value ?: false

        val micSeatInfo = context?.getRoomMicSeatService()?.getSelfMicSeat()

        val activity = ProjectHelper.getStableActivity()

        logI("requestSwitchAudio() sourceType=$sourceType", save = true)
        logI("requestSwitchAudio() isLastAdmin=$isLastAdmin", save = true)
        logI("requestSwitchAudio() micSeatInfo=$micSeatInfo", save = true)
        logI("requestSwitchAudio() activity=$activity", save = true)

        // Wraps onAgree so every dialog confirmation reports true, while the direct approvals
        // below pass false.
        val onAgreeWithBlocked : () -> Unit = { onAgree.invoke(true) }

        // On mic a dialog is always shown: tips2 for a PERSONAL room with the last admin, and
        // tips1 for every other case, including a null source type.
        if (micSeatInfo != null) {
            // 已在麦位中
            if (sourceType == RoomSourceType.PERSONAL) {
                // 个人房间
                if (isLastAdmin) {
                    // 是最后一个公会管理员
                    showTipsDialog(
                        activity,
                        R.string.live_room_switch_audio_tips2,
                        onAgreeWithBlocked,
                        onRefuse
                    )
                } else {
                    showTipsDialog(
                        activity,
                        R.string.live_room_switch_audio_tips1,
                        onAgreeWithBlocked,
                        onRefuse
                    )
                }
            } else {
                showTipsDialog(
                    activity,
                    R.string.live_room_switch_audio_tips1,
                    onAgreeWithBlocked ,
                    onRefuse
                )
            }
        } else {
            // Off mic, only a PERSONAL room with the last admin needs confirmation. For example,
            // an OPEN room off mic calls onAgree(false) at once.
            if (sourceType == RoomSourceType.PERSONAL) {
                // 个人房间
                if (isLastAdmin) {
                    // 是最后一个公会管理员
                    showTipsDialog(
                        activity,
                        R.string.live_room_switch_audio_tips2,
                        onAgreeWithBlocked,
                        onRefuse
                    )
                } else {
                    onAgree.invoke(false)
                }
            } else {
                onAgree.invoke(false)
            }
        }
    }

    fun requestSwitch(
        context: RoomContext,
        featureType: FeatureType,
        onAgree: (flag:Boolean) -> Unit,
        onRefuse: () -> Unit
    ) {
        // Any FeatureType other than Audio or Room is agreed to at once with false, with no
        // checks.
        when (featureType) {
            FeatureType.Audio -> requestSwitchAudio(context, onAgree, onRefuse)

            FeatureType.Room -> requestSwitchRoom(context, onAgree, onRefuse)

            else -> onAgree.invoke(false)
        }
    }

    fun requestSwitchRoom(context: RoomContext?, onAgree: (flag:Boolean) -> Unit, onRefuse: () -> Unit) {
        val roomDataService = context?.getRoomDataService()

        // 获取房间类型
        val sourceType = roomDataService?.sourceType?.value

        // 是否为公会最后一个管理员
        val isLastAdmin = roomDataService?.lastAdmin?.value ?: false

        val micSeatInfo = context?.getRoomMicSeatService()?.getSelfMicSeat()

        val activity = ProjectHelper.getStableActivity()

        logI("requestSwitchRoom() sourceType=$sourceType", save = true)
        logI("requestSwitchRoom() isLastAdmin=$isLastAdmin", save = true)
        logI("requestSwitchRoom() micSeatInfo=$micSeatInfo", save = true)
        logI("requestSwitchRoom() activity=$activity", save = true)

        // Dialog confirmations below report true through this wrapper; direct approvals report
        // false.
        val onAgreeWithBlocked : () -> Unit = { onAgree.invoke(true) }

        // Without an activity the switch is agreed to with false before the mic seat or room type
        // is looked at.
        if (activity == null) {
            onAgree.invoke(false)
            return
        }

        // On mic, an OPEN room always prompts with tips3, and a non-OPEN room prompts with tips4
        // only for the last admin. Otherwise it passes with false.
        if (micSeatInfo != null) {
            // 已在麦位中
            if (sourceType == RoomSourceType.OPEN) {
                // 公开房间，直接提示不可操作
                showTipsDialog(
                    activity,
                    R.string.live_room_switch_room_tips3,
                    onAgreeWithBlocked,
                    onRefuse
                )
            } else {
                if (isLastAdmin) {
                    // 是最后一个公会管理员，提示需要抱下麦后才能操作
                    showTipsDialog(
                        activity,
                        R.string.live_room_switch_room_tips4,
                        onAgreeWithBlocked,
                        onRefuse
                    )
                } else {
                    // 不是最后一个公会管理员，直接回调
                    onAgree.invoke(false)
                }
            }
        } else {
            // Off mic, an OPEN room passes even for the last admin. A non-OPEN room prompts with
            // tips4 only for the last admin. Example: a PERSONAL room, off mic, with lastAdmin
            // false gives onAgree(false).
            if (sourceType == RoomSourceType.OPEN) {
                // 公开房间，直接进入下一个流程
                onAgree.invoke(false)
            } else {
                if (isLastAdmin) {
                    // 是最后一个公会管理员，提示需要抱下麦后才能操作
                    showTipsDialog(
                        activity,
                        R.string.live_room_switch_room_tips4,
                        onAgreeWithBlocked,
                        onRefuse
                    )
                } else {
                    // 不是最后一个公会管理员，直接进入下一个流程
                    onAgree.invoke(false)
                }
            }
        }
    }

    /**
     * Shows a two-button dialog with the given message, labelled with the base confirm and cancel
     * strings. The chosen button maps to onPositive or onNegative.
     */
    fun showTipsDialog(
        activity: Activity?,
        @StringRes messageRes: Int,
        onPositive: () -> Unit,
        onNegative: () -> Unit
    ) {
        // With no activity the dialog is never shown, so the request counts as refused and
        // onNegative runs.
        if (activity == null) {
            onNegative.invoke()
            return
        }
        // Each button dismisses the dialog before running its callback, so any follow-up UI starts
        // with the dialog already closed.
        activity.showDialog(
            messageResId = messageRes,
            positiveButtonResId = baseR.string.base_determine,
            positiveCallback = {
                it.dismiss()
                onPositive.invoke()
            },
            negativeButtonResId = baseR.string.base_cancel,
            negativeCallback = {
                it.dismiss()
                onNegative.invoke()
            }
        )
    }
}
