/*
 * Dialog that shows a room notice from its arguments as scrollable text. It offers an edit entry
 * only to users whose room role has admin permissions. That entry opens the notice setting dialog
 * and dismisses this one.
 */
package com.lannonex.live.ui.room.base.notice

import android.os.Bundle
import com.lannonex.utils.ktx.dp
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.lannonex.base.core.component.BaseBindingDialogFragment
import com.lannonex.live.R
import com.lannonex.live.support.room.currentRoomContext
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.utils.ktx.dp
import live.databinding.RoomNoticeDialogBinding

class RoomNoticeDialog : BaseBindingDialogFragment<RoomNoticeDialogBinding>() {
    /**
     * Null when there are no arguments or they hold no notice.
     */
    val noticeText: String?
        get() = arguments?.getString("notice")

    override fun getLayoutResId() = R.layout.live_room_notice_dialog

    override fun onInitialize() {
        super.onInitialize()

        // Lets text longer than the fixed 358 dp window scroll inside the text view.
        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvContent.text = noticeText

        // A missing room context, data service or role all count as not admin.
        val isAdmin = currentRoomContext?.getRoomDataService()?.getRoleTypeOrDefault()?.haveAdminPermissions() ?: false
        if (isAdmin) {
            binding.tvEdit.visibility = View.VISIBLE
            binding.vLine.visibility = View.VISIBLE
        } else {
            binding.tvEdit.visibility = View.GONE
            binding.vLine.visibility = View.GONE
        }
        binding.tvEdit.setOnClickListener(DebouncedNoticeClickListener(this))
    }

    override fun getWindowHeight(): Int {
        return 358.dp
    }

    override fun getWindowWidth(): Int {
        // Falls back to 315 dp when the dialog has no context.
        return context?.resources?.getDimensionPixelSize(com.lannonex.base.R.dimen.base_width_dialog) ?: 315.dp
    }

    companion object {
        fun newInstance(content: String?): RoomNoticeDialog {
            return RoomNoticeDialog().apply {
                val args = Bundle()
                args.putString("notice", content)
                arguments = args
            }
        }
    }
}
