/*
 * Shows a bottom dialog with three actions: mark as read, clear all and cancel. onInitialize reads
 * the entry type from the fragment arguments and then wires the buttons. The mark and clear
 * buttons post a MessageMarkAndClear event on the default EventBus and then close. The event type
 * depends on whether the entry type is 1, the stranger chat entry. The dialog never acts on
 * messages itself; subscribers to those events do the work.
 */
package com.lannonex.message.widget.popup

import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.message.R
import com.lannonex.message.data.event.MessageMarkAndClear
import com.lannonex.message.data.event.MessageMarkClearType
import com.lannonex.utils.ktx.setThrottledClick
import dagger.hilt.android.AndroidEntryPoint
import app.message.binding.OperationMoreDialogBinding
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
@Route(path = "/message/fragment/dialog/opertion/more")
class OperationMoreBottomDialog : Hilt_OperationMoreBottomDialog<OperationMoreDialogBinding>() {

    // 入口类型，1：陌生人聊天入口
    @JvmField
    var entryType: Int? = 0

    override fun getLayoutResId(): Int {
        return R.layout.message_dialog_fragment_opertion_more
    }

    override fun onInitialize() {
        super.onInitialize()
        // Bundle.getInt returns 0 for a missing key, so this is null only when there are no
        // arguments at all.
        entryType = arguments?.getInt("message_key_entry_type")
        initClickListeners()
    }

    fun initClickListeners() {
        binding.readMarkView.setThrottledClick {
            val entryType = entryType
            // Anything other than 1 picks the index event: 0, null or 2 all post
            // MESSAGE_INDEX_REMARK.
            if (entryType != 1) {
                // 索引标记
                EventBus.getDefault()
                    .post(MessageMarkAndClear(MessageMarkClearType.MESSAGE_INDEX_REMARK))
            } else {
                // 陌生人标记
                EventBus.getDefault()
                    .post(MessageMarkAndClear(MessageMarkClearType.MESSAGE_STRANGER_REMARK))
            }

            // The dialog closes after posting, whichever event was chosen.
            dismiss()
        }

        binding.clearAllView.setThrottledClick {
            val entryType = entryType
            if (entryType != 1) {
                // 索引一键清空
                EventBus.getDefault()
                    .post(MessageMarkAndClear(MessageMarkClearType.MESSAGE_INDEX_CLEAR))
            } else {
                // 陌生人一键清空
                EventBus.getDefault()
                    .post(MessageMarkAndClear(MessageMarkClearType.MESSAGE_STRANGER_CLEAR))
            }

            dismiss()
        }

        // Cancel posts no event and only closes the dialog.
        binding.itemCancelView.setThrottledClick {
            dismiss()
        }
    }

}
