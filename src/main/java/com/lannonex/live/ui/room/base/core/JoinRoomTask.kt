/*
 * Runs one attempt to enter a live room: it checks the intent, resolves a room id by type when
 * needed, checks for a clash with the current room, sends the join request and handles retry
 * dialogs. A type intent first calls getJoinRoomType and then takes the same target-room path as a
 * direct intent. Join errors lead to a confirm dialog, a password dialog or failure, and both
 * dialogs resend the same request after changing it. The activity, listener and loading dialog are
 * shared state that endTask clears, so a callback that arrives after the task has ended finds a
 * null listener and reports nothing.
 */
package com.lannonex.live.ui.room.base.core

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lannonex.base.core.mvvm.LoadingCallback
import com.lannonex.base.data.model.live.room.JoinRoomIntent
import com.lannonex.base.data.model.live.room.JoinTargetRoomIntent
import com.lannonex.base.data.model.live.room.JoinTypeRoomIntent
import com.lannonex.base.ui.dialog.common.showDialog
import com.lannonex.base.ui.dialog.loading.LoadingDialog
import com.lannonex.core.callback.CallbackHolder
import com.lannonex.core.exceptions.ApiException
import com.lannonex.live.R
import com.lannonex.live.data.model.room.JoinRoomResult
import com.lannonex.live.data.model.room.JoinTypeRoomResult
import com.lannonex.live.data.request.GetJoinRoomRequest
import com.lannonex.live.data.request.JoinRoomRequest
import com.lannonex.live.support.room.RoomJoinApi
import com.lannonex.live.ui.room.base.lock.RoomLockDialog
import com.lannonex.utils.Clearable
import error.report.reportError
import error.report.responseCode
import logging.Loggable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import live.room.statistical.RoomStatisticsReporter

/**
 * 加入房间任务。
 */
class JoinRoomTask(
    activity: Activity,
    private val controller: RoomControllerImpl,
    private val dataProvider: RoomJoinApi,
    listener: JoinRoomTaskListener
) : Loggable, DefaultLifecycleObserver, Clearable {

    /**
     * Success, failure and same-room outcomes each go through endTask, so each is followed by
     * onTaskEnd.
     */
    interface JoinRoomTaskListener {

        // 加入成功
        fun onJoinSuccess(result: JoinRoomResult, typeRoomResult: JoinTypeRoomResult?)

        // 加入失败
        fun onJoinFailed()

        // 任务结束
        fun onTaskEnd()

        // 要加入房间与目前房间一致
        fun onSameRoom()

        // 加入行为冲突
        fun showConflictDialog(confirm: () -> Unit, cancel: () -> Unit)

    }

    /**
     * These are nullable so that onCleared can drop them and release the activity reference.
     */
    private var activity: Activity? = activity
    private var listener: JoinRoomTaskListener? = listener
    private var loadingDialog: LoadingDialog? = null
    /**
     * Only the type lookup sets this, and it is passed to onJoinSuccess; for direct target-room
     * joins it stays null.
     */
    private var typeRoomResult: JoinTypeRoomResult? = null

    // 计时器
    private var startTimeMillis = 0L

    /**
     * The task listens for lifecycle events only when the activity is a LifecycleOwner; otherwise
     * onDestroy is never delivered.
     */
    init {
        try {
            (activity as? LifecycleOwner)?.lifecycle?.addObserver(this)
        } catch (e: Exception) {
            logE("init()", e, save = true)
        }
    }

    /**
     * 开始任务
     */
    fun start(intent: JoinRoomIntent) {
        // The time is taken before the intent is checked, so the reported success duration covers
        // the whole flow, including time spent in the clash, confirm or password dialogs.
        startTimeMillis = System.currentTimeMillis()
        if (intent.isInvalid()) {
            logD("start() 参数无效", save = true)
            postJoinFailed()
            return
        }
        when (intent) {
            is JoinTargetRoomIntent -> {
                RoomStatisticsReporter.reportEntryRoom(intent.getStatisticalParams())
                joinTargetRoom(intent)
            }

            is JoinTypeRoomIntent -> {
                RoomStatisticsReporter.reportEntryRoom(intent.getStatisticalParams())
                joinByType(intent)
            }

            else -> {
                // An intent of any other JoinRoomIntent subtype fails without an entry statistics
                // report.
                postJoinFailed()
            }
        }
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * The first call sets the listener to null, so later calls find no listener and onTaskEnd
     * fires at most once.
     */
    fun endTask() {
        logI("endTask()", save = true)
        listener?.onTaskEnd()
        listener = null
        onCleared()
    }

    private fun joinByType(intent: JoinTypeRoomIntent) {
        showLoadingDialog()
        val request = GetJoinRoomRequest(intent.type, intent.typeId)
        // If a room is already open, its id is sent with the type lookup.
        controller.currentRoomId()?.let {
            request.setCurrentRoomId(it)
        }
        dataProvider.getJoinRoomType(request, object : CallbackHolder<JoinTypeRoomResult> {
            override fun onSuccess(result: JoinTypeRoomResult) {
                typeRoomResult = result
                // A null roomId becomes an empty string, which joinTargetRoom rejects as a
                // failure; the loading dialog shown above stays open into the join request.
                joinTargetRoom(intent.newTargetIntent(result.roomId ?: ""))
            }

            // Both callbacks run on the main thread because they show dialogs and call the
            // listener.
            override val coroutineContext: CoroutineContext
                get() = Dispatchers.Main

            override fun onFailure(throwable: Throwable) {
                typeRoomResult = null
                reportError(throwable)
                RoomStatisticsReporter.reportEntryRoomFailed(
                    intent.getStatisticalParams(),
                    throwable.message ?: ""
                )
                postJoinFailed()
            }
        })
    }

    /**
     * Error 20034 asks for confirmation, 20001 and 20002 ask for a password, and any other code,
     * or a throwable that is not an ApiException, fails the task. Only the 20001 path skips both
     * the statistics failure report and reportError.
     */
    private fun handleJoinFailure(
        intent: JoinRoomIntent,
        request: JoinRoomRequest,
        throwable: Throwable
    ) {
        logE("handlerJoinRoomFailure() $request", throwable, save = true)
        val code = (throwable as? ApiException)?.responseCode()
        when (code) {
            20034 -> {
                RoomStatisticsReporter.reportEntryRoomFailed(
                    intent.getStatisticalParams(),
                    throwable.message ?: ""
                )
                showLastAdminTipsDialog(intent, request)
            }

            20001 -> {
                showUnlockDialog(intent, request)
            }

            20002 -> {
                RoomStatisticsReporter.reportEntryRoomFailed(
                    intent.getStatisticalParams(),
                    throwable.message ?: ""
                )
                reportError(throwable)
                showUnlockDialog(intent, request)
            }

            else -> {
                RoomStatisticsReporter.reportEntryRoomFailed(
                    intent.getStatisticalParams(),
                    throwable.message ?: ""
                )
                reportError(throwable)
                postJoinFailed()
            }
        }
    }

    private fun joinTargetRoom(intent: JoinTargetRoomIntent) {
        logI("joinTargetRoom() intent:$intent", save = true)
        val targetRoomId = intent.roomId
        // An empty id, including one mapped from a null type lookup result, ends the task as
        // failed.
        if (targetRoomId.isEmpty()) {
            logI("joinTargetRoom() targetRoomId.isEmpty", save = true)
            postJoinFailed()
            return
        }
        val context = controller.roomContext
        // Without a current room context there is nothing to clash with, so the join is sent at
        // once.
        if (context == null) {
            logI("joinTargetRoom() 请求加入新的房间", save = true)
            requestJoinRoom(intent, JoinRoomRequest(targetRoomId, intent.followUserId))
            return
        }
        // 要加入房间与目前房间一致
        if (context.roomId == targetRoomId) {
            logI("joinTargetRoom() 要加入房间与目前房间一致", save = true)
            listener?.onSameRoom()
            endTask()
            return
        }
        // 要加入房间与目前房间冲突（不一致）
        logI("joinTargetRoom() 要加入房间与目前房间冲突（不一致）", save = true)
        // showConflictDialog returns Unit, so the elvis branch runs only when the listener is
        // already null; it then fails the task instead of leaving it waiting.
        listener?.showConflictDialog(
            confirm = {
                logI("joinTargetRoom() 继续加入动作：请求加入新的房间", save = true)
                requestJoinRoom(intent, JoinRoomRequest(targetRoomId, intent.followUserId))
            },
            cancel = {
                logI("joinTargetRoom() 取消加入动作", save = true)
                RoomStatisticsReporter.reportEntryRoomFailed(intent.getStatisticalParams(), "取消加入动作")
                postJoinFailed()
            }
        ) ?: postJoinFailed()
    }

    /**
     * After this runs, the dialog helpers do nothing for lack of an activity and listener calls
     * are skipped.
     */
    override fun onCleared() {
        super.onCleared()
        try {
            (activity as? LifecycleOwner)?.lifecycle?.removeObserver(this)
        } catch (e: Exception) {
            logE("onCleared()", e, save = true)
        }
        dismissLoadingDialog()
        loadingDialog = null
        activity = null
        listener = null
        typeRoomResult = null
    }

    /**
     * If the activity is destroyed mid-flow, the task reports failure and ends; onCleared removes
     * the observer, so this cannot fire after the task has ended.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        logI("onDestroy() owner:$owner", save = true)
        postJoinFailed()
    }

    private fun postJoinFailed() {
        logI("postJoinFailed()", save = true)
        listener?.onJoinFailed()
        endTask()
    }

    private fun postJoinSuccess(intent: JoinRoomIntent, result: JoinRoomResult) {
        logI("postJoinSuccess() result:${result.toJsonString()}", save = true)
        // The duration runs from the value set in start; for example, a start at 10000 ms and a
        // success at 12500 ms report 2500.
        RoomStatisticsReporter.reportEntryRoomSuccess(
            intent.getStatisticalParams(),
            System.currentTimeMillis() - startTimeMillis
        )
        listener?.onJoinSuccess(result, typeRoomResult)
        endTask()
    }

    /**
     * The first attempt and every retry come through here; showLoadingDialog reuses the existing
     * dialog instance instead of stacking a new one.
     */
    private fun requestJoinRoom(intent: JoinRoomIntent, request: JoinRoomRequest) {
        showLoadingDialog()
        dataProvider.joinRoom(request, object : LoadingCallback<JoinRoomResult>() {
            override fun onSuccess(result: JoinRoomResult) {
                super.onSuccess(result)
                // A response without data counts as a failure; the NullPointerException built here
                // is not an ApiException, so its code is null and handleJoinFailure takes its
                // default branch.
                if (result.isNullData()) {
                    handleJoinFailure(
                        intent,
                        request,
                        NullPointerException("NullData roomId:${request.roomId}")
                    )
                } else {
                    postJoinSuccess(intent, result)
                }
            }

            override val coroutineContext: CoroutineContext
                get() = Dispatchers.Main

            override fun onFailure(throwable: Throwable) {
                super.onFailure(throwable)
                // Every failure goes through the error-code mapping, which decides between a retry
                // dialog and ending the task.
                handleJoinFailure(intent, request, throwable)
            }
        })
    }

    /**
     * 关闭最后一个管理员动作询问弹窗。
     */
    private fun showLastAdminTipsDialog(
        intent: JoinRoomIntent,
        request: JoinRoomRequest
    ) {
        val activity = activity
        if (activity == null) {
            return
        }
        activity.showDialog(
            messageResId = R.string.live_room_close_last_admin_tips,
            positiveButtonResId = com.lannonex.base.R.string.base_determine,
            positiveCallback = {
                it.dismiss()
                request.confirmLeave = true // 继续离开，再次请求
                requestJoinRoom(intent, request)
            },
            negativeButtonResId = com.lannonex.base.R.string.base_cancel,
            negativeCallback = {
                it.dismiss()
                postJoinFailed()
            }
        )
    }

    private fun showLoadingDialog() {
        val activity = activity
        // The dialog is created once per task and only while an activity is held; after onCleared
        // it stays null and nothing is shown.
        if (loadingDialog == null && activity != null) {
            loadingDialog = LoadingDialog(activity, false)
        }
        loadingDialog?.show()
    }

    /**
     * 房间已加锁，弹出密码输入弹窗。
     */
    private fun showUnlockDialog(intent: JoinRoomIntent, request: JoinRoomRequest) {
        // Without an activity the method returns before any dialog is built.
        val activity = activity ?: return
        val dialog = RoomLockDialog(activity, "join_room_type").apply {
            forgotCallback = {
                it.dismiss()
                postJoinFailed()
            }
            // The entered password is stored on the request and the join is sent again; choosing
            // the forgot option instead ends the task as failed.
            submitCallback = { it, psw ->
                it.dismiss()
                request.password = psw
                requestJoinRoom(intent, request)
            }
        }
        dialog.show()
    }
}
