/*
 * ViewModel behind a room user panel that loads a user's in-room state, sends moderation and mic
 * requests through RoomRepository, handles follow and unfollow, and works out which action buttons
 * the viewer may see. getUserRoomStateInfo publishes the loaded RoomUserInfoBean through
 * userRoomInfo, and postBlack later edits that same cached bean in place. getAvailableOperations
 * and getFunctionKeys are pure calculations over the bean, seat and roles passed in. Requests run
 * through ApiViewModel's launch helpers, and the handlers shown here send every failure to
 * reportError.
 */
package com.lannonex.live.ui.room.base.user

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingCallback
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.data.enums.room.RoomRoleType
import com.lannonex.base.data.enums.room.RoomType
import com.lannonex.base.data.model.live.room.RoomUserInfoBean
import com.lannonex.base.service.user.UserHelper
import com.lannonex.live.data.enums.RoomBlackType
import com.lannonex.live.data.enums.RoomMicType
import com.lannonex.live.data.enums.RoomMuteType
import com.lannonex.live.data.enums.RoomShieldType
import com.lannonex.live.data.enums.UserOperationType
import com.lannonex.live.data.model.room.MicSeatInfo
import com.lannonex.live.data.repository.LiveRepository
import com.lannonex.live.data.repository.room.RoomRepository
import com.lannonex.live.data.request.RoomKickOutRequest
import com.lannonex.live.data.request.RoomModifyRoomRoleRequest
import com.lannonex.live.data.request.RoomMuteRequest
import com.lannonex.live.data.request.RoomPullBlackRequest
import com.lannonex.live.data.request.RoomShieldRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import logging.LogWriter
import error.report.reportError
import app.facade.UserRepository2
import javax.inject.Inject

@HiltViewModel
class RoomUserViewModel @Inject constructor(
    private val userImpl: UserRepository2,
    val liveRepository: LiveRepository,
    val roomRepository: RoomRepository
) : ApiViewModel() {

    /**
     * Loading state fed only by follow(), so observers can show progress and the outcome of a
     * follow request.
     */
    val followState = LoadingLiveData<Any?>(false)
    /**
     * Loading state fed only by unFollow().
     */
    val unFollowState = LoadingLiveData<Any?>(false)
    /**
     * Holds the last RoomUserInfoBean from getUserRoomStateInfo. postBlack changes its blackType
     * in place when a block request succeeds.
     */
    val userRoomInfo = LoadingLiveData<RoomUserInfoBean>(false)

    /**
     *     用户信息：服务器统一返回 RoomUserInfoBean
     */
    fun getUserRoomStateInfo(roomId: String, loginId: String) = launchWithLoading(loadingState = userRoomInfo) {
        // Whatever the repository returns becomes the success value of userRoomInfo.
        roomRepository.getUserRoomStateInfo(roomId, loginId)
    }

    /**
     * Locks or unlocks a mic seat. adminMicIndex defaults to null, so callers that target no
     * particular admin seat can leave it out.
     */
    fun operationLockMic(
        roomId: String,
        micType: RoomMicType?,
        isLock: Boolean,
        userId: String?,
        adminMicIndex: Int? = null
    ) = launchWithErrorHandler(exceptionHandler = {
        reportError(it)
    }) {
        // The exception handler above catches failures here and passes them to reportError.
        roomRepository.switchMicLock(roomId, isLock, micType, userId, adminMicIndex)
    }

    /**
     * Mutes or unmutes a user's mic. isLock and the optional adminMicIndex are passed to
     * switchOpenOperate unchanged.
     */
    fun operationMuteMic(roomId: String, loginId: String, isLock: Boolean, micType: RoomMicType?, adminMicIndex: Int? = null) =
        launchWithErrorHandler(exceptionHandler = {
            reportError(it)
        }) {
            roomRepository.switchOpenOperate(roomId, loginId, isLock, micType, adminMicIndex)
        }

    /**
     * Blocks or unblocks a user, sending the enum name as the type string. For example,
     * isUnBlack=false sends PULL_BLACK and, on success, sets the cached blackType to true.
     */
    fun postBlack(roomId: String, loginId: String, isUnBlack: Boolean) {
        val blackRequest = RoomPullBlackRequest(loginId, if (isUnBlack) RoomBlackType.UN_BLACK.name else RoomBlackType.PULL_BLACK.name, roomId)
        launchWithLoading(loadingState = object : LoadingCallback<Any>() {
            override fun onFailure(throwable: Throwable) {
                // super is called first so the loading callback's own failure handling still runs
                // before the error is reported.
                super.onFailure(throwable)
                reportError(throwable)
            }

            override fun onSuccess(result: Any) {
                super.onSuccess(result)
                // Keeps the cached bean in step without fetching it again. If nothing has loaded
                // yet, the safe calls skip the update. addKickOutOperations reads this flag to
                // decide whether BLOCK is offered.
                userRoomInfo.successValue?.userInRoomState?.blackType = !isUnBlack
            }
        }) { roomRepository.postBlack(blackRequest) }
    }

    /**
     * Sends a role change built by the caller, such as making a user admin or removing that role.
     */
    fun postModifyRoomRole(roomModifyRoomRoleRequest: RoomModifyRoomRoleRequest) =
        launchWithErrorHandler(exceptionHandler = {
            reportError(it)
        }) {
            roomRepository.postModifyRoomRole(roomModifyRoomRoleRequest)
        }

    /**
     * isUnMute=true sends UN_MUTE and false sends MUTE, both as enum names.
     */
    fun postMute(roomId: String, loginId: String, isUnMute: Boolean) =
        launchWithErrorHandler(exceptionHandler = {
            reportError(it)
        }) {
            roomRepository.postMute(RoomMuteRequest(roomId, if (isUnMute) RoomMuteType.UN_MUTE.name else RoomMuteType.MUTE.name, loginId))
        }

    /**
     * Parameter order differs from postMute: isUnShield comes before loginId.
     */
    fun postShield(roomId: String, isUnShield: Boolean, loginId: String) =
        launchWithErrorHandler(exceptionHandler = {
            reportError(it)
        }) {
            roomRepository.postShield(
                RoomShieldRequest(
                    roomId,
                    if (isUnShield) RoomShieldType.UN_SHIELD.name else RoomShieldType.SHIELD.name,
                    loginId
                )
            )
        }

    /**
     * Adds a toggle for each flag. A flag that is null, or a null bean or state, counts as not
     * set, so SHIELD and MUTE are offered.
     */
    private fun addShieldAndMuteOperations(operations: MutableList<UserOperationType>, roomUserInfo: RoomUserInfoBean?) {
        operations.add(if (roomUserInfo?.userInRoomState?.shieldType == true) UserOperationType.UNSHIELD else UserOperationType.SHIELD)
        operations.add(if (roomUserInfo?.userInRoomState?.muteType == true) UserOperationType.UNMUTE else UserOperationType.MUTE)
    }

    /**
     * Sends a kick-out request built by the caller and reports any failure.
     */
    fun setKickOut(roomKickOutRequest: RoomKickOutRequest) =
        launchWithErrorHandler(exceptionHandler = {
            reportError(it)
        }) {
            roomRepository.kickOut(roomKickOutRequest)
        }

    /**
     * Shared by the moderating roles: shield/mute toggles, then KICTOUT.
     */
    private fun addKickOutOperations(operations: MutableList<UserOperationType>, roomUserInfo: RoomUserInfoBean?) {
        addShieldAndMuteOperations(operations, roomUserInfo)
        operations.add(UserOperationType.KICTOUT)
        // BLOCK is added only when blackType is exactly false. A null state or an already blocked
        // user gets no block entry.
        if (roomUserInfo?.userInRoomState?.blackType == false) {
            operations.add(UserOperationType.BLOCK)
        }
    }

    /**
     * Builds string keys for the panel's function row. AT and private letter appear for anyone
     * other than the current user. Mic controls appear only when the target is on mic and the
     * viewer has admin permissions. Example: an admin views another user on a muted, unlocked seat
     * and gets AT, PRIVATE_LETTER, OPEN_MIC, LOCK_MIC.
     */
    fun getFunctionKeys(
        loginId: String? = null,
        roomUserInfoBean: RoomUserInfoBean,
        micSeatById: MicSeatInfo?,
        myRoleType: RoomRoleType?,
    ): List<String> {
        val operations: MutableList<String> = ArrayList()
        operations.clear()
        if (!UserHelper.isCurrentUser(loginId)) {
            operations.add("FUNCTION_AT")
            operations.add("FUNCTION_PRIVATE_LETTER")
        }
        if (roomUserInfoBean.userInRoomState?.inMic == true) {
            myRoleType?.let {
                if (it.haveAdminPermissions()) {
                    // With no seat info (null), both checks fail, so OFF_MIC and LOCK_MIC are
                    // offered.
                    if (micSeatById?.isMuteMic() == true) {
                        operations.add("FUNCTION_OPEN_MIC")
                    } else {
                        operations.add("FUNCTION_OFF_MIC")
                    }
                    if (micSeatById?.isLockMic() == true) {
                        operations.add("FUNCTION_UN_LOCK_MIC")
                    } else {
                        operations.add("FUNCTION_LOCK_MIC")
                    }
                }
            }
        }
        return operations
    }

    /**
     * Returns true when the viewer is not AUDIENCE (a null role also passes) and the target's role
     * name is AUDIENCE, ADMIN, SUPER_ADMIN or PRESENTER. An ANCHOR target counts only when the
     * viewer is not also ANCHOR. A null state or an unlisted role name gives false.
     */
    fun isRoleBelow(myRoleType: RoomRoleType?, roomUserInfo: RoomUserInfoBean): Boolean {
        if (myRoleType != RoomRoleType.AUDIENCE) {
            roomUserInfo.userInRoomState?.apply {
                // Roles are compared by enum name, because the bean stores roleType as a string.
                if (roleType == RoomRoleType.AUDIENCE.name) {
                    return true
                } else if (roleType == RoomRoleType.ADMIN.name) {
                    return true
                } else if (roleType == RoomRoleType.SUPER_ADMIN.name) {
                    return true
                } else if (roleType == RoomRoleType.ANCHOR.name) {
                    return myRoleType != RoomRoleType.ANCHOR
                } else if (roleType == RoomRoleType.PRESENTER.name) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns no operations when the viewed user is the current user. Otherwise the viewer's role
     * picks a branch keyed on the target's role name, and REPORT is appended last. Example: a
     * SUPER_ADMIN views an unshielded, unmuted, unblocked AUDIENCE user in a PROGRAM_ROOM and gets
     * SHIELD, MUTE, KICTOUT, BLOCK, ADMIN, PRESIDE, REPORT.
     */
    fun getAvailableOperations(
        roomType: RoomType?,
        roomUserInfo: RoomUserInfoBean?,
        myRoleType: RoomRoleType?
    ): List<UserOperationType> {
        val operations: MutableList<UserOperationType> = ArrayList()
        operations.clear()
        LogWriter.logI(
            RoomUserViewModel::class.java.simpleName,
            "当前我的角色=$myRoleType, 查看用户角色=${roomUserInfo?.userInRoomState?.roleType}，当前房间类型=$roomType", true
        )
        if (!UserHelper.isCurrentUser(roomUserInfo?.basicInfo?.userId)) {
            if (myRoleType != RoomRoleType.AUDIENCE) {
                // An ADMIN can moderate only audience members. For any other target role, only
                // REPORT is added.
                if (myRoleType == RoomRoleType.ADMIN) {
                    if (roomUserInfo?.userInRoomState?.roleType == RoomRoleType.AUDIENCE.name) {
                        addKickOutOperations(operations, roomUserInfo)
                    }
                } else if (myRoleType == RoomRoleType.SUPER_ADMIN) {
                    if (roomUserInfo?.userInRoomState?.roleType == RoomRoleType.ADMIN.name) {
                        addKickOutOperations(operations, roomUserInfo)
                        operations.add(UserOperationType.UNADMIN)
                    } else if (roomUserInfo?.userInRoomState?.roleType == RoomRoleType.PRESENTER.name && roomType == RoomType.PROGRAM_ROOM) {
                        addKickOutOperations(operations, roomUserInfo)
                        operations.add(UserOperationType.UNPRESIDE)
                    } else if (roomUserInfo?.userInRoomState?.roleType == RoomRoleType.AUDIENCE.name) {
                        addKickOutOperations(operations, roomUserInfo)
                        operations.add(UserOperationType.ADMIN)
                        addPresideOperation(operations, roomType)
                    }
                } else if (myRoleType == RoomRoleType.ANCHOR) {
                    if (roomUserInfo?.userInRoomState?.roleType == RoomRoleType.AUDIENCE.name) {
                        addKickOutOperations(operations, roomUserInfo)
                        operations.add(UserOperationType.ADMIN)
                        addPresideOperation(operations, roomType)
                    } else if (roomUserInfo?.userInRoomState?.roleType == RoomRoleType.ADMIN.name) {
                        addKickOutOperations(operations, roomUserInfo)
                        operations.add(UserOperationType.UNADMIN)
                        operations.add(UserOperationType.SUPERADMIN)
                    } else if (roomUserInfo?.userInRoomState?.roleType == RoomRoleType.SUPER_ADMIN.name) {
                        addKickOutOperations(operations, roomUserInfo)
                        operations.add(UserOperationType.UNSUPERADMIN)
                    } else if (roomUserInfo?.userInRoomState?.roleType == RoomRoleType.PRESENTER.name) {
                        addKickOutOperations(operations, roomUserInfo)
                        operations.add(UserOperationType.SUPERADMIN)
                        operations.add(UserOperationType.UNPRESIDE)
                    }
                } else if (myRoleType == RoomRoleType.PRESENTER) {
                    // A presenter gets only the shield and mute toggles, whatever the target's
                    // role, with no kick-out or block.
                    addShieldAndMuteOperations(operations, roomUserInfo)
                }
            }
            // When the anchor views another anchor, the method returns without REPORT, so only the
            // entries added above are kept.
            if (myRoleType == RoomRoleType.ANCHOR && (roomUserInfo?.userInRoomState?.roleType == RoomRoleType.ANCHOR.name)) {
                //主播，其他主播不允许操作
                return operations
            } else {
                operations.add(UserOperationType.REPORT)
            }
        }
        return operations
    }

    /**
     * Presiding applies only to PROGRAM_ROOM, so other room types never get PRESIDE.
     */
    private fun addPresideOperation(operations: MutableList<UserOperationType>, roomType: RoomType?) {
        if (roomType == RoomType.PROGRAM_ROOM) {
            operations.add(UserOperationType.PRESIDE)
        }
    }

    //取关
    fun unFollow(targetId: String) = launchWithLoading(loadingState = unFollowState) {
        // The result is published through unFollowState.
        userImpl.observeTargetUser(targetId)
    }

    // 上下麦
    fun upDownMic(roomId: String, micType: RoomMicType, isUp: Boolean) = launchWithErrorHandler(exceptionHandler = {
        reportError(it)
    }) { roomRepository.upDownMic(roomId, micType, !isUp) }

    /**
     * 抱上麦 下麦
     * unUserMic
     * @param roomId
     * @param type
     * @param isUp
     * @param loginId
     */

    fun upHugMic(roomId: String, type: RoomMicType?, isUp: Boolean, loginId: String) = launchWithErrorHandler(exceptionHandler = {
        reportError(it)
    }) { roomRepository.unUserMic(roomId, loginId, type, isUp) }

    //关注
    fun follow(targetId: String, targetName: String) = launchWithLoading(loadingState = followState) {
        // Passes targetName along with targetId, and publishes the result through followState.
        userImpl.observeNickname(targetId, targetName)
    }

}
