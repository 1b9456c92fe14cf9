/*
 * Debug bottom sheet for a live room, with rows that pause or resume RTM message dispatch, flip
 * the room theme between light and dark, and handle signalling. Every room lookup goes through
 * currentRoomContext, so the service calls do nothing when no room context is present.
 * handleDebugSignalling parses a raw signalling JSON string and hands the result to the RTM
 * service's onMessageReceived2, as if it had been received.
 */
package com.lannonex.live.ui.room.base.debug

import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import com.lannonex.base.core.component.BaseBindingDialogFragment
import com.lannonex.live.R
import com.lannonex.live.data.enums.RoomTheme
import com.lannonex.live.support.live.signalling.SignallingMessage
import com.lannonex.live.support.live.signalling.SignallingMessageConverter
import com.lannonex.live.support.room.currentRoomContext
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.support.room.getRoomRtmService
import com.lannonex.live.ui.room.base.core.service.data.RoomDataService
import live.databinding.LiveRoomDebugDialogBinding

class RoomDebugDialog : BaseBindingDialogFragment<LiveRoomDebugDialogBinding>() {

    override fun getLayoutResId() = R.layout.live_room_debug_dialog

    override fun getTheme() = com.lannonex.base.R.style.base_bottom_sheet_dialog

    override fun getWindowGravity() = Gravity.BOTTOM

    fun handleDebugSignalling(signalling: String) {
        // The safe cast gives null when the parsed result is not a SignallingMessage; in that case
        // the log still records the raw JSON and nothing is dispatched.
        val message = SignallingMessageConverter().parseSignalling(signalling) as? SignallingMessage
        logI("debugReceiveSignalling json:$signalling signalling:$message ,data:${message?.signallingData} ,isUnknownSignalling:${message?.isUnknownSignalling}")

        // Passes empty strings for uid and extra because an injected message has no real sender.
        message?.let { safeMessage ->
            currentRoomContext?.getRoomRtmService()?.onMessageReceived2(safeMessage, "", "")
        }

    }

    @Suppress("unused")
    fun sendTestMessage() {
        // A fixed payload run through handleDebugSignalling; the log line shows whether it was
        // parsed as unknown signalling.
        val signalling =
            """{"optionType":"xxxx","sceneType":"public","msg":"测试消息","timestamp":1675854419432}"""
        handleDebugSignalling(signalling)
    }

    fun setRtmEnabled(enabled: Boolean) {
        currentRoomContext?.getRoomRtmService()?.setMessageDispatchEnabled(enabled)
    }

    val roomDataService: RoomDataService?
        get() = currentRoomContext?.getRoomDataService()

    /**
     * Falls back to LIGHT when there is no room data service or its theme has no value yet, so the
     * first tap switches to DARK.
     */
    val currentTheme: RoomTheme
        get() = roomDataService?.theme?.value ?: RoomTheme.LIGHT

    /**
     * Reports true when no RTM service is reachable, so the row then reads as started.
     */
    val isRtmRunning: Boolean
        get() = currentRoomContext?.getRoomRtmService()?.isMessageDispatchEnabled() ?: true

    fun updateRtmStatusText(enabled: Boolean) {
        binding.cmiRtmMessage.apply {
            val status = if (enabled) "已启动" else "已停止"
            setRightText(status)
        }
    }

    fun updateThemeText(theme: RoomTheme) {
        binding.cmiTheme.apply {
            val text = if (theme == RoomTheme.LIGHT) "亮色" else "暗色"
            setRightText(text)
        }
    }

    override fun onInitialize() {
        super.onInitialize()
        // The initial texts come from the current service state, not from state kept in the
        // dialog.
        updateRtmStatusText(isRtmRunning)
        updateThemeText(currentTheme)
        binding.cmiRtmMessage.run {
            this.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0
                override fun onClick(v: View?) {
                    val currentTime = SystemClock.elapsedRealtime()
                    // A tap that comes within 800 ms of the last accepted tap on this row is
                    // dropped, and each listener keeps its own lastClickTime.
                    if (currentTime - lastClickTime > 800 || this is Checkable) {
                        lastClickTime = currentTime
                        // Reads the service state again on each tap. With no service, the tap sets
                        // nothing, yet the text still changes to stopped.
                        val enabled = !isRtmRunning
                        setRtmEnabled(enabled)
                        updateRtmStatusText(enabled)
                    }
                }
            })
        }
        binding.cmiTheme.run {
            this.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0
                override fun onClick(v: View?) {
                    val currentTime = SystemClock.elapsedRealtime()
                    if (currentTime - lastClickTime > 800 || this is Checkable) {
                        lastClickTime = currentTime
                        // Read once, so the flip and the label start from the same theme. Example:
                        // LIGHT becomes DARK and the label shows 暗色.
                        val currentTheme = currentTheme
                        val newTheme = if (currentTheme == RoomTheme.LIGHT) {
                            RoomTheme.DARK
                        } else {
                            RoomTheme.LIGHT
                        }
                        updateThemeText(newTheme)
                        // The label is updated before setTheme, so it changes even when there is
                        // no data service to store the new theme.
                        roomDataService?.setTheme(newTheme)
                    }
                }
            })
        }

        binding.cmiDebugSignalling.run {
            this.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0
                override fun onClick(v: View?) {
                    val currentTime = SystemClock.elapsedRealtime()
                    if (currentTime - lastClickTime > 800 || this is Checkable) {
                        lastClickTime = currentTime
                    }
                }
            })
        }
    }
}
