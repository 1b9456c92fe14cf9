/*
 * Dialog of fixed 358 by 317 dp that lists the current room's gift records, read once in
 * onInitialize from the room's gift record service. With no room context, no service or an empty
 * list, it shows the empty layout with a hint. Otherwise it hides that layout and hands the
 * records to GiftRecordAdapter. Tapping a row opens the sender's user details dialog.
 */
package com.lannonex.live.ui.room.base.gift_record

import android.view.View
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.dp
import android.widget.TextView
import com.lannonex.base.core.component.BaseBindingDialogFragment
import com.lannonex.live.R
import com.lannonex.live.support.room.currentRoomContext
import com.lannonex.live.support.room.getGiftRecordService
import com.lannonex.live.ui.room.base.user.RoomUserDetailsDialog
import live.databinding.GiftRecordDialogBinding

/**
 * 房间 - 礼物记录
 *
 */
class RoomGiftRecordDialog : BaseBindingDialogFragment<GiftRecordDialogBinding>() {

    /**
     * Lazy, so the adapter is built on first access, which in this dialog happens in onInitialize.
     */
    val roomGiftRecordAdapter by lazy {
        GiftRecordAdapter()
    }

    override fun getLayoutResId(): Int {
        return R.layout.live_room_gift_record_dialog
    }

    override fun getTheme(): Int {
        return com.lannonex.base.R.style.base_dialog
    }

    override fun onInitialize() {
        super.onInitialize()
        binding.recyclerView.adapter = roomGiftRecordAdapter
        roomGiftRecordAdapter.setItemClickListener { adapter, view, position ->
            val item = roomGiftRecordAdapter.getItemOrNull(position)
            // A tap does nothing when the position has no item or the item's senderId is null.
            item?.senderId?.let {
                RoomUserDetailsDialog.FACTORY.create(it)
                    .showSafely(requireActivity().supportFragmentManager)
            }
        }
        val records =
            currentRoomContext?.getGiftRecordService()?.getRecords()
        if (records == null) {
            showEmptyView()
            return
        }
        if (records.isEmpty()) {
            showEmptyView()
            return
        }
        binding.layoutEmpty.visibility = View.GONE
        roomGiftRecordAdapter.setData2(records)
    }

    fun showEmptyView() {
        binding.layoutEmpty.visibility = View.VISIBLE
        // The hint view comes from the base status layout. If it is not found, the text is
        // skipped.
        val view = findViewById<TextView>(com.lannonex.base.R.id.base_status_hint_content)
        view?.text = getString2(R.string.live_room_gift_record_no_gift_record_yet)
    }

    override fun getWindowWidth(): Int {
        return 358.dp
    }

    override fun getWindowHeight(): Int {
        return 317.dp
    }
}
