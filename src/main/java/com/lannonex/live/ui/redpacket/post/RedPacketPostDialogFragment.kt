/*
 * Runs a bottom-anchored dialog where the user composes a red packet for the current room. The
 * user picks a type, a packet count, a coin amount and an optional description. Each edit runs a
 * fixed chain: strip a lone zero, validate the count, recompute the displayed total, validate the
 * amount against the type's limits and the coin balance, then enable or disable the post button
 * from the visibility of the error and recharge views. The shared view model supplies the coin
 * balance on every resume and posts the packet. A successful result is handed to the room's red
 * packet handler, an event is posted, and the dialog closes.
 */
package com.lannonex.live.ui.redpacket.post

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.core.view.isVisible
import bundle.createBundle
import androidx.core.content.ContextCompat
import com.lannonex.base.data.enums.wallet.CurrencyType
import com.lannonex.base.support.event.wallet.expenditure.PostRedPacketEvent
import com.lannonex.base.support.helper.navigation.H5Navigator
import com.lannonex.base.support.helper.navigation.navigate
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.currentRoomContext
import com.lannonex.live.ui.redpacket.RedPacketViewModel
import com.lannonex.live.ui.room.audio.redpacket.RedPacketHandler
import com.lannonex.utils.KeyboardUtils
import com.lannonex.utils.ktx.addMaxLength
import com.lannonex.utils.ktx.setThrottledClick
import dagger.hilt.android.AndroidEntryPoint
import live.databinding.LiveRedPacketPostDialogBinding
import error.report.reportError
import org.greenrobot.eventbus.EventBus
import live.room.statistical.RoomStatisticsReporter

@AndroidEntryPoint
class RedPacketPostDialogFragment : Hilt_RedPacketPostDialogFragment<LiveRedPacketPostDialogBinding>(),
    RedPacketTypeDialogFragment.TypeSelectListener {

    companion object {
        /**
         * The room id is stored under "room_id" and read back in onInitializeAfter.
         */
        fun newInstance(roomId: String?): RedPacketPostDialogFragment {
            return RedPacketPostDialogFragment().apply {
                arguments = createBundle("room_id" to roomId)
            }
        }
    }

    /**
     * Stays null until onInitializeAfter reads it from the arguments.
     */
    private var roomId: String? = null
    /**
     * Stays 0 until the first balance arrives, so before then any positive total shows the
     * recharge tip.
     */
    private var coinBalance: Long = 0

    private val viewModel by superViewModels<RedPacketViewModel>()
    /**
     * Resolved once, when the fragment is constructed. Without a room context it is null, and a
     * successful post then skips the handler call.
     */
    private val redPacketHandler: RedPacketHandler? =
        getRoomContext()?.getHandler<RedPacketHandler>(RedPacketHandler::class.java.simpleName)

    /**
     * When true, the amount field is the whole pool. When false, it is a per-packet value
     * multiplied by the count. It is sent negated as the second argument of postRedPacket.
     */
    var isRandomType = true

    override fun getLayoutResId(): Int = R.layout.live_red_packet_post_dialog

    override fun onInitialize() {
        super.onInitialize()
        // Resizes the window so the inputs stay above the soft keyboard.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        binding.etDescInput.addMaxLength(20)

        // Forwards to the type label so both views share its throttle, statistics report and
        // picker.
        binding.ivTypeArrow.setThrottledClick(800) {
            binding.tvType.performClick()
        }

        // Hides the keyboard before showing the picker. The selection comes back through
        // onNormalSelected or onLuckySelected.
        binding.tvType.setThrottledClick(800) {
            RoomStatisticsReporter.reportRoomOperate(getRoomContext()?.roomId, 2)
            KeyboardUtils.hideKeyboard(getHostActivity())
            RedPacketTypeDialogFragment().apply {
                setOnTypeSelectListener(this@RedPacketPostDialogFragment)
            }.showSafely(childFragmentManager)
        }

        binding.ivClose.setThrottledClick(800) {
            RoomStatisticsReporter.reportRoomOperate(getRoomContext()?.roomId, 15)
            dismissAllowingStateLoss()
        }

        binding.tvHistory.setThrottledClick(800) {
            RoomStatisticsReporter.reportRoomOperate(getRoomContext()?.roomId, 10)
            H5Navigator.jumpByPath("/redpacket-record", "FULL")
        }
        binding.tvCharge.setThrottledClick(800) {
            RoomStatisticsReporter.reportRoomOperate(getRoomContext()?.roomId, 9)
            "/wallet/activity".navigate()
        }

        binding.clCoin.setThrottledClick(800) {
            "/wallet/activity".navigate()
        }

        // Parses the count again for the request rather than reusing a cached value.
        binding.tvPost.setThrottledClick(800) {
            RoomStatisticsReporter.reportRedPackageOperate(
                getRoomContext()?.roomId, 17, if (isRandomType) 1 else 2,
                parseCountInput()
            )
            // Disabled before the request so repeated taps cannot post twice. Only the failure
            // branch of redPacketResult enables it again; success closes the dialog.
            binding.tvPost.isEnabled = false
            viewModel.postRedPacket(
                roomId, !isRandomType, parseCountInput(), parseTotalInput(), getDescription()
            )
        }

        // Order matters here. The amount check reads the count (a random pool must be at least the
        // count), and updateSubmitButton reads the views the validators just set. Clearing a lone
        // "0" fires this watcher again with empty text.
        binding.etCountInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                clearZeroInput(s.toString(), binding.etCountInput)
                validateCountInput()
                updateTotalAmount()
                validateTotalInput()
                updateSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Skips count validation because the count text has not changed.
        binding.etTotalInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                clearZeroInput(s.toString(), binding.etTotalInput)
                updateTotalAmount()
                validateTotalInput()
                updateSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The description never blocks posting, because getDescription falls back to the hint.
        binding.etDescInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                updateSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The touch handlers only report statistics and return false, so the field still gets
        // focus and cursor handling.
        binding.etCountInput.setOnTouchListener { view, event ->
            onCountInputTouch(view, event)
        }
        binding.etTotalInput.setOnTouchListener { view, event ->
            onTotalInputTouch(view, event)
        }
        binding.etDescInput.setOnTouchListener { view, event ->
            onDescInputTouch(view, event)
        }

        updateSubmitButton()
    }

    private fun onCountInputTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                RoomStatisticsReporter.reportRoomOperate(getRoomContext()?.roomId, 5)
            }
        }
        return false
    }

    private fun onTotalInputTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                RoomStatisticsReporter.reportRoomOperate(getRoomContext()?.roomId, 6)
            }
        }
        return false
    }

    private fun onDescInputTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                RoomStatisticsReporter.reportRoomOperate(getRoomContext()?.roomId, 7)
            }
        }
        return false
    }

    /**
     * Fetched again on every resume, so a top-up done on the wallet page shows up on return.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchCoinBalance()
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // Read here, after the arguments are attached, rather than in a field initializer.
        roomId = arguments?.getString("room_id")

        // The first lambda handles a fetched balance; the second handles a failure, which is
        // logged and reported.
        viewModel.coinBalance.observe(this, { coin ->
            binding.tvCoinCount.text = coin.toString()
            coinBalance = coin
            logI("fetch coin balance success. coin: $coin", "RedPacketPostDialogFragment", true)
        }, {
            logE("fetch coin balance failed.", "RedPacketPostDialogFragment", true)
            reportError(it)
        })

        // On success, report 18 carries the type code (1 random, 2 normal) and the count. The
        // result is passed to the room handler, a gold-currency event is posted and the dialog
        // closes.
        viewModel.redPacketResult.observe(this, { data ->
            RoomStatisticsReporter.reportRedPackageOperate(
                getRoomContext()?.roomId, 18, if (isRandomType) 1 else 2,
                parseCountInput()
            )
            redPacketHandler?.sendRedPacket(data)
            EventBus.getDefault().post(PostRedPacketEvent(CurrencyType.GOLD))
            dismissAllowingStateLoss()
        }, {
            // Lets the user retry after a failed post.
            binding.tvPost.isEnabled = true
            logE("Send red packet failed, message: ${it.message}", "RedPacketPostDialogFragment", true)
            reportError(it)
        })
    }

    override fun showLoadingMessage(msgId: Int?, msg: CharSequence?) {
        super.showLoadingMessage(msgId, msg)
        // Stops back-press or outside taps from closing the dialog while loading is shown.
        dialog?.setCancelable(false)
    }

    /**
     * Compares the balance with the displayed total, not the raw input. With a balance of 50, a
     * normal type, a count of 3 and a value of 20, the total is 60, so the tip shows and posting
     * is blocked. When isShow is false, the tip is hidden.
     */
    private fun updateChargeVisibility(isShow: Boolean) {
        if (isShow) {
            val value = parseSingleValue()
            val coinEnough = coinBalance >= value.toLong()
            binding.tvCharge.isVisible = !coinEnough
            binding.ivChargeArrow.isVisible = !coinEnough
        } else {
            binding.tvCharge.isVisible = false
            binding.ivChargeArrow.isVisible = false
        }
    }

    /**
     * Each setText fires its watcher, so validation reruns. The count is cleared last, so its
     * watcher runs after both other fields are empty.
     */
    private fun clearInputs() {
        binding.etTotalInput.setText("")
        binding.etDescInput.setText("")
        binding.etCountInput.setText("")
    }

    /**
     * Only the exact text "0" is cleared, so no amount or count can start with a typed zero.
     */
    private fun clearZeroInput(value: String, editText: EditText) {
        if (value == "0") {
            editText.setText("")
        }
    }

    /**
     * A random pool must be at least the count and at most 6000. A normal per-packet value must be
     * at most 200. For example, random with count 10 and total 8 shows the error with "10". An
     * empty field hides the error, and input stays false, which also hides the recharge tip.
     */
    private fun validateTotalInput() {
        var input = false
        val inputValue = parseTotalInput()
        val countValue = parseCountInput()
        if (binding.etTotalInput.text.isNotEmpty()) {
            if (isRandomType) {
                if (inputValue < countValue) {
                    binding.tvTotalInputError.text =
                        getString(R.string.live_red_packet_total_input_error_tips, countValue.toString())
                    binding.tvTotalInputError.isVisible = true
                } else if (inputValue > 6000) {
                    binding.tvTotalInputError.text = getString(R.string.live_red_packet_type_random_limit_error)
                    binding.tvTotalInputError.isVisible = true
                } else {
                    binding.tvTotalInputError.isVisible = false
                    input = true
                }
            } else {

                if (inputValue > 200) {
                    binding.tvTotalInputError.text = getString(R.string.live_red_packet_type_normal_limit_error)
                    binding.tvTotalInputError.isVisible = true
                } else {
                    binding.tvTotalInputError.isVisible = false
                    input = true
                }
            }
        } else {
            binding.tvTotalInputError.isVisible = false
        }
        updateChargeVisibility(input)
    }

    private fun validateCountInput() {
        // An empty field counts as 0. Counts above 100 show the error and turn the text red;
        // otherwise the default color returns.
        val count = binding.etCountInput.text.toString().let { if (it.isEmpty()) 0 else it.toInt() }
        if (count > 100) {
            binding.tvCountInputError.isVisible = true
            binding.etCountInput.setTextColor(
                ContextCompat.getColor(
                    binding.etCountInput.context,
                    com.lannonex.base.R.color.base_color_E55245
                )
            )
        } else {
            binding.tvCountInputError.isVisible = false
            binding.etCountInput.setTextColor(
                ContextCompat.getColor(
                    binding.etCountInput.context,
                    com.lannonex.base.R.color.base_color_E5000000
                )
            )
        }
    }

    /**
     * For the normal type, a value of 50 with a count of 4 shows 200.
     */
    private fun updateTotalAmount() {
        if (isRandomType) {
            binding.tvTotalCoin.text = parseTotalInput().toString()
        } else {
            binding.tvTotalCoin.text = (parseTotalInput() * parseCountInput()).toString()
        }
    }

    /**
     * Posting requires both error labels hidden, no recharge tip, and a non-empty count and
     * amount. A disabled button is faded to 0.2 alpha.
     */
    private fun updateSubmitButton() {
        val allErrorHidden = (!binding.tvTotalInputError.isVisible && !binding.tvCountInputError.isVisible)
        val noChargeTip = !binding.tvCharge.isVisible
        val anyEmpty = binding.etCountInput.text.isEmpty() || binding.etTotalInput.text.isEmpty()
        val enabled = allErrorHidden && noChargeTip && !anyEmpty
        binding.tvPost.isEnabled = enabled
        binding.tvPost.alpha = if (enabled) 1.0f else 0.2f
    }

    /**
     * A blank or whitespace-only description is replaced by the field's hint text.
     */
    private fun getDescription(): String {
        val text = binding.etDescInput.text.toString().trim()
        return text.ifEmpty { binding.etDescInput.hint.toString() }
    }

    /**
     * Reads back the total that updateTotalAmount wrote, so it must run after that update.
     */
    private fun parseSingleValue(): Int {
        return binding.tvTotalCoin.text.toString().let { if (it.isEmpty()) 0 else it.toInt() }
    }

    private fun parseTotalInput(): Int {
        // Empty text gives 0. toInt throws NumberFormatException for text beyond the Int range.
        return binding.etTotalInput.text.toString().let { if (it.isEmpty()) 0 else it.toInt() }
    }

    private fun parseCountInput(): Int {
        // Empty text gives 0, the same parse as the amount field.
        return binding.etCountInput.text.toString().let { if (it.isEmpty()) 0 else it.toInt() }
    }

    /**
     * Read fresh on each call, unlike redPacketHandler, which is fixed at construction.
     */
    private fun getRoomContext(): RoomContext? = currentRoomContext

    override fun getWindowGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getTheme(): Int {
        // Uses a full-screen dialog style with no animation.
        return com.lannonex.base.R.style.base_dialog_fullscreen_no_anim
    }

    /**
     * Sets the pool type, relabels the amount field as a total and clears all inputs, which resets
     * validation through the watchers.
     */
    override fun onNormalSelected() {
        isRandomType = true
        binding.tvType.text = getString(R.string.live_red_packet_type_random)
        binding.tvRedPackTotalLabel.text = getString(R.string.live_red_packet_coin_total)
        clearInputs()
        RoomStatisticsReporter.reportRoomOperate(getRoomContext()?.roomId, 3)
    }

    /**
     * Sets the per-packet type. The amount field now holds a single value that updateTotalAmount
     * multiplies by the count.
     */
    override fun onLuckySelected() {
        isRandomType = false
        binding.tvType.text = getString(R.string.live_red_packet_type_normal)
        binding.tvRedPackTotalLabel.text = getString(R.string.live_red_packet_single_value)
        clearInputs()
        RoomStatisticsReporter.reportRoomOperate(getRoomContext()?.roomId, 4)
    }
}
