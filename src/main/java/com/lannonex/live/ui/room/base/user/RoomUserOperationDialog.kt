/*
 * A popup that lists user operation types and reports the chosen one through a listener. The
 * adapter is only built in onInitialize, so setOperations called before that changes nothing. A
 * tap dismisses the popup first, then passes the popup, position and type to the listener.
 */
package com.lannonex.live.ui.room.base.user

import android.content.Context
import com.lannonex.base.core.component.BaseBindingPopupWindow
import com.lannonex.live.R
import com.lannonex.live.data.enums.UserOperationType
import live.databinding.RoomUserOperationPopupBinding

class RoomUserOperationDialog(
    context: Context,
) : BaseBindingPopupWindow<RoomUserOperationPopupBinding>(context) {

    override fun getLayoutId(): Int = R.layout.live_room_user_operation_popup

    var operationAdapter: UserOperationAdapter? = null

    override fun onInitialize() {
        super.onInitialize()
        setOutsideTouchable(true)
        operationAdapter = UserOperationAdapter()
        binding.recyclerView.adapter = operationAdapter
        operationAdapter?.setItemChildClickListener { adapter, view, position ->
            dismiss()
            operationListener?.invoke(this, position, adapter.getItems()[position])
        }
    }

    fun setOperations(operations: List<UserOperationType>?) {
        operations?.let {
            // A null list keeps the current items, yet the refresh below still runs.
            operationAdapter?.setData2(it)
        }
        operationAdapter?.notifyDataSetChanged()
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        onPopupShown()
    }

    override fun dismiss() {
        super.dismiss()
    }

    fun onPopupShown() {

    }

    /**
     * Stays null until the caller sets it; a tap with no listener only closes the popup.
     */
    var operationListener: ((RoomUserOperationDialog, Int, UserOperationType) -> Unit)? = null
}
