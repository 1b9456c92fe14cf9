/*
 * Acts as a pass-through screen for joining a room. start navigates by route and puts the
 * JoinRoomIntent under "data"; onCreate reads it back, asks the shared RoomGlobalViewModel's
 * controller to join, and finishes immediately. The join is hosted by ProjectHelper's stable
 * activity when one exists, otherwise by this activity.
 */
package com.lannonex.live.ui.room.base.core

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.data.model.live.room.JoinRoomIntent
import com.lannonex.base.support.helper.ProjectHelper
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.core.vm.viewmodel.superGlobalViewModels
import dagger.hilt.android.AndroidEntryPoint
import drawer.DrawerCallback

/**
 * 房间初始化Activity
 */
@AndroidEntryPoint
@Route(path = "/live_new/room/init/activity")
class RoomInitActivity : Hilt_RoomInitActivity(), DrawerCallback {

    companion object {
        fun start(intent: JoinRoomIntent) {
            "/live_new/room/init/activity".navigateWithArgs("data" to intent)
        }
    }

    private val globalViewModel by superGlobalViewModels<RoomGlobalViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // as? turns a missing or differently typed extra into null. In that case no join happens,
        // but the activity still finishes.
        val joinRoomIntent = intent.getSerializableExtra("data") as? JoinRoomIntent
        if (joinRoomIntent != null) {
            val lastActivity = ProjectHelper.getStableActivity()
            globalViewModel.roomHost.joinRoom(lastActivity ?: this, joinRoomIntent)
        }
        // Runs on every path, so this activity never stays on screen.
        finish()
    }
}
