/*
 * Hosts the live room screen and keeps its single room fragment, tagged ROOM_FRAGMENT in
 * layout_content, in step with the room context published by the shared RoomGlobalViewModel's
 * roomHost. Each roomContextData emission goes to updateRoomView, which removes, attaches or swaps
 * the fragment, while an exitEvent emission finishes the activity. Because exitEvent is observed
 * without a lifecycle owner, onCleared detaches both observers; it runs from finish and again from
 * onDestroy. On start the screen is kept awake and a keep-alive foreground service is started, or
 * notification permission is requested first and the service is started from onActivityResult.
 */
package com.lannonex.live.ui.room

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.service.keeplive.RoomKeepLiveForegroundService
import com.lannonex.base.support.helper.navigation.navigate
import com.lannonex.core.vm.viewmodel.superGlobalViewModels
import com.lannonex.live.R
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.RoomFragmentHost
import com.lannonex.live.support.room.RoomHostProvider
import com.lannonex.live.ui.room.base.core.BaseRoomFragment
import com.lannonex.live.ui.room.base.core.RoomGlobalViewModel
import com.lannonex.utils.ClearListener
import com.lannonex.utils.FragmentUtils
import dagger.hilt.android.AndroidEntryPoint
import live.databinding.LiveRoomActivityBinding
import permission.util.PermissionHelper

@AndroidEntryPoint
@Route(path = "/live_new/room/activity")
class RoomActivity : Hilt_RoomActivity<LiveRoomActivityBinding>(), RoomHostProvider, ClearListener {

    companion object {

        fun start() {
            "/live_new/room/activity".navigate()
        }
    }

    // 单例 VM
    val globalViewModel by superGlobalViewModels<RoomGlobalViewModel>()

    // 通用 VM
    override val roomViewModelApi: RoomGlobalViewModel
        get() = globalViewModel

    override val activity: Activity
        get() = this

    // 当前直播间 Fragment
    override val roomFragmentHost: RoomFragmentHost?
        get() = roomFragment

    override fun initStatusBar() {
        ImmersionBar
            .with(this)
            .statusBarDarkFont(true)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.live_room_activity
    }

    /**
     * observeForever keeps the exit observer active even while the activity is stopped, so an exit
     * signal raised in the background still finishes it. Removing it is left to onCleared.
     */
    override fun initObservers() {
        super.initObservers()
        roomViewModelApi.roomHost.exitEvent.observeForever(exitActivityObserver)
        roomViewModelApi.roomHost.roomContextData.observe(lifecycleOwner) {
            updateRoomView(it)
        }
    }

    override val roomContext: RoomContext?
        get() = roomViewModelApi.roomHost.roomContext

//---------------------------- 直播间 Fragment 相关 ----------------------------

    // 房间 Fragment
    val roomFragment: BaseRoomFragment<*>?
        get() = supportFragmentManager.findFragmentByTag("ROOM_FRAGMENT") as? BaseRoomFragment<*>

    // 更新直播间 Fragment 通用UI
    fun updateRoomView(roomContext: RoomContext?) {
        // There are three cases. A null context removes any fragment being shown. With no fragment
        // yet, one is attached. An existing fragment is replaced only when roomContext.equalsView
        // rejects it; otherwise it stays and keeps its state.
        val currentRoomView = roomFragment
        if (roomContext == null) {
            logI(
                "updateRoomView() \u5f53\u524d\u623f\u95f4\u89c6\u56fe\u4e3a\u7a7a",
                save = true
            )
            if (currentRoomView != null) {
                // 移除当前的直播间View
                FragmentUtils.remove(
                    supportFragmentManager,
                    currentRoomView
                )
            }
            return
        }

        if (currentRoomView == null) {
            logI(
                "updateRoomView() \u9996\u6b21\u52a0\u8f7d\u5c55\u793a\u76f4\u64ad\u95f4",
                save = true
            )
            attachRoomView(roomContext)
        } else {
            if (!roomContext.equalsView(currentRoomView)) {
                logI(
                    "\u65b0\u623f\u95f4\u9700\u8981\u7684View\u4e0e\u5f53\u524d\u7684View\u4e0d\u4e00\u81f4\uff0c\u5c06\u65e7View\u66ff\u6362\u4e3a\u65b0view",
                    save = true
                )
                // 设置背景色
                binding.layoutContent.setBackgroundColor(Color.WHITE)
                replaceRoomView(roomContext)
            } else {
                logI(
                    "\u65b0\u623f\u95f4\u9700\u8981\u7684View\u4e0e\u5f53\u524d\u7684View\u4e00\u81f4\uff0c\u65e0\u9700\u66ff\u6362",
                    save = true
                )
            }
        }
    }

    // 首次加载一个房间View
    fun attachRoomView(roomContext: RoomContext) {
        // The fragment is bound to its context before the transaction is handed to FragmentUtils,
        // so the binding is in place before any of its lifecycle callbacks run.
        val fragment = roomContext.createView()
        fragment.bindRoomContext(roomContext)
        // The first load goes through replaceAll with only an enter animation and exit 0.
        // replaceRoomView instead uses replace with both switch-in and switch-out animations.
        FragmentUtils.replaceAll(
            supportFragmentManager,
            fragment,
            R.id.layout_content,
            tag = "ROOM_FRAGMENT"
        ) {
            it.setCustomAnimations(
                R.anim.live_room_fragment_first_in,
                0
            )
        }
    }

    // 替换一个房间View
    fun replaceRoomView(roomContext: RoomContext) {
        val fragment = roomContext.createView()
        fragment.bindRoomContext(roomContext)
        FragmentUtils.replace(
            supportFragmentManager,
            fragment,
            R.id.layout_content,
            tag = "ROOM_FRAGMENT"
        ) {
            it.setCustomAnimations(
                R.anim.live_room_fragment_switch_in,
                R.anim.live_room_fragment_switch_out
            )
        }
    }

//---------------------------- Activity的正常生命周期相关 ----------------------------

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10001 is the request code passed by ensureKeepLiveService, so only an OK result from
        // that permission request starts the service here.
        if (resultCode == Activity.RESULT_OK && requestCode == 10001) {
            RoomKeepLiveForegroundService.start(
                this,
                RoomActivity::class.java
            )
        }
    }
    override fun getFloatWindowType(): Int {
        return 0
    }

    /**
     * Keeps the screen on for the whole room session, then runs initData, initViews and the
     * keep-alive check in that order.
     */
    override fun onInitialize() {
        super.onInitialize()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initData()
        initViews()
        ensureKeepLiveService()
    }

    /**
     * With notification permission the foreground service starts at once. Without it, the start
     * waits for onActivityResult to receive an OK result for request 10001.
     */
    fun ensureKeepLiveService() {
        if (PermissionHelper.hasNotificationPermission(this)) {
            // 启动前台保护服务
            RoomKeepLiveForegroundService.start(
                this,
                RoomActivity::class.java
            )
        } else {
            PermissionHelper.requestNotificationPermission(
                this,
                10001
            )
        }
    }

    override fun onRelease() {
        super.onRelease()
        // On release the activity hands the room to the shared roomHost through minimizeRoom.
        globalViewModel.roomHost.minimizeRoom()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun showMessage(integer: Int?, message: CharSequence?) {
        super.showMessage(integer, message)
        // Message dialogs shown by this screen cannot be cancelled by the user.
        messageDialog?.setCancelable(false)
    }

    // 退房
    private val exitActivityObserver = Observer<Any?> {
        logI(
            msg = "exitActivityObserver",
            save = true
        )
        // Any value on exitEvent, including null, closes the activity.
        finish()
    }

    override fun finish() {
        super.finish()
        // Observers are detached right away in finish, so no later context update or exit event
        // reaches a finishing activity. The later call from onDestroy then finds nothing left to
        // remove.
        onCleared()
        overridePendingTransition(0, R.anim.live_room_out);
    }

    override fun onCleared() {
        super<ClearListener>.onCleared()
        roomViewModelApi.roomHost.roomContextData.removeObservers(lifecycleOwner)
        roomViewModelApi.roomHost.exitEvent.removeObserver(exitActivityObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        onCleared()
    }

    fun initViews() {
    }

    fun initData() {
    }
}
