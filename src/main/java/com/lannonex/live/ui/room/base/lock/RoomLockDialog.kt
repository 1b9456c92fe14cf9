/*
 * Shows a code-entry dialog whose title and hint depend on the lock type. Throttled buttons hand
 * the entered code, or a forgot request, to callbacks the caller sets.
 */
package com.lannonex.live.ui.room.base.lock

import android.content.Context
import com.lannonex.utils.ktx.getString2
import com.lannonex.base.core.component.BaseBindingDialog
import com.lannonex.live.R
import live.databinding.LiveRoomUnlockDialogBinding

class RoomLockDialog(context: Context, val lockType: String) : BaseBindingDialog<LiveRoomUnlockDialogBinding>(context) {

    var submitCallback: ((RoomLockDialog, String) -> Unit)? = null

    var forgotCallback: ((RoomLockDialog) -> Unit)? = null

    override fun dismiss() {
        binding.codeView.hideKeyboard() //收起键盘
        super.dismiss()
        // Callbacks are cleared after dismissal, so a reused dialog needs them set again before
        // its buttons do anything.
        submitCallback = null
        forgotCallback = null
    }

    override fun getLayoutId(): Int {
        return R.layout.live_room_unlock_dialog
    }

    override fun onInitialize() {
        super.onInitialize()
        // Back presses and outside taps can't close it, so closing is left to code that calls
        // dismiss.
        setCancelable(false)
        if (lockType == "join_room_type") {
            binding.tvTitle.text = getString2(R.string.live_room_lock_room_locked)
            binding.tvHint.text = getString2(R.string.live_room_lock_enter_room_pwd)
        }else if(lockType == "setting_type"){
            binding.tvTitle.text = getString2(R.string.live_room_lock_setting_pwd)
        }

        binding.tvSubmit.setOnClickListener(SubmitClickListener(800L, binding.tvSubmit, this))
        binding.tvCancel.setOnClickListener(ForgotClickListener(800L, binding.tvCancel, this))

        binding.codeView.setOnInputListener {
            // Submit is enabled only while the input fills the view's maximum length, for example
            // 4 of 4 characters.
            binding.tvSubmit.isEnabled = binding.codeView.getInputMaxLength() == it.length
        }
    }

    override fun show() {
        super.show()
        // Clears code left over from a previous showing before raising the keyboard.
        binding.codeView.setContent("")
        binding.codeView.showKeyboard()
    }


    companion object {
    }

}
