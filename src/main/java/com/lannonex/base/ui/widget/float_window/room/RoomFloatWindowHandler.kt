/*
 * Keeps one floating room view per window owner in step with the live room state. When the owner
 * changes, every roomState value from the room manager is passed to updateWindow, and a lifecycle
 * observer is added that re-syncs the view's drag position on resume. updateWindow creates the
 * view only when the owner has flag 1 and there is room info; otherwise it only clears a view that
 * already exists. The view is always looked up in the owner's container by the fixed id that
 * RoomFloatWindowView gives itself.
 */
package com.lannonex.base.ui.widget.float_window.room

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import app.facade.ChannelService2
import app.facade.LiveRoomManager
import com.lannonex.base.data.model.room.CurrentRoomStateInfo
import com.lannonex.base.R.id as ViewId
import com.lannonex.base.ui.widget.float_window.core.FloatWindowHandler
import com.lannonex.base.ui.widget.float_window.core.FloatWindowManager
import com.lannonex.base.ui.widget.float_window.core.FloatWindowOwner

class RoomFloatWindowHandler : FloatWindowHandler {

    fun getOrCreateRoomView(owner: FloatWindowOwner): RoomFloatWindowView? {
        val container = owner.container ?: return null
        // A new view is built only when the container has no child with the room id yet, so
        // repeated calls reuse the same view.
        return findRoomView(owner) ?: RoomFloatWindowView(container.context).apply { attachTo(container) }
    }

    fun findRoomView(owner: FloatWindowOwner): RoomFloatWindowView? {
        return owner.container?.findViewById(ViewId.base_float_widget_room)
    }

    override fun onOwnerChanged(windowOwner: FloatWindowOwner) {
        // With no lifecycle owner, neither the room state observer nor the lifecycle observer is
        // registered.
        val lifecycleOwner = windowOwner.lifecycleOwner ?: return
        getLiveRoomManager().roomState.observe(lifecycleOwner) {
            updateWindow(windowOwner, it)
        }
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                findRoomView(windowOwner)?.syncDragPosition()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                // The observer removes itself here, so it does not stay registered once onDestroy has
                // fired.
                lifecycleOwner.lifecycle.removeObserver(this)
            }
        })
    }

    fun getLiveRoomManager(): LiveRoomManager {
        return ChannelService2.getService().roomManager
    }

    fun updateWindow(owner: FloatWindowOwner, info: CurrentRoomStateInfo?) {
        // If flag 1 is not set, an existing view is cleared and no view is created, even when info
        // is non-null.
        if (!FloatWindowManager.hasFlag(owner, 1)) {
            findRoomView(owner)?.bindRoomInfo(null)
            return
        }
        // Null info only clears a view that already exists. Only non-null info with the flag set
        // can create one.
        if (info == null) {
            findRoomView(owner)?.bindRoomInfo(null)
        } else {
            getOrCreateRoomView(owner)?.bindRoomInfo(info)
        }
    }
}
