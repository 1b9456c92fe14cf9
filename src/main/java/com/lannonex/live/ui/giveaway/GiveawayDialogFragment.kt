/*
 * Shows a room giveaway dialog with a gift grid, title, rules, date range and a receive button,
 * all read from a GiveawayHandler found in the current room context. onInitialize reports the
 * open, builds the grid and attaches debounced click listeners. onInitializeAfter then observes
 * the view model's receive result and the handler's gift updates, and installs the handler's
 * status callback. A successful receive updates the handler's gift list, rebinds the views and
 * opens a result dialog. The status callback holds a reference to this dialog, so dismiss and
 * onDestroyView both clear it.
 */
package com.lannonex.live.ui.giveaway

import android.annotation.SuppressLint
import com.lannonex.utils.ktx.dp
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.lannonex.base.data.enums.gift.GiftPanelType
import com.lannonex.core.exceptions.ApiException
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import com.lannonex.live.data.model.giveaway.GiveawayBean
import com.lannonex.live.data.model.giveaway.GiveawayGiftBean
import com.lannonex.live.support.room.currentRoomContext
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.ui.room.audio.giveaway.GiveawayHandler
import com.lannonex.live.ui.room.base.give_gift.RoomGiveGiftDialogFragment
import com.lannonex.utils.ktx.setLayoutHeight
import com.lannonex.utils.ktx.showToast
import com.lannonex.widget.IconFontView
import dagger.hilt.android.AndroidEntryPoint
import live.databinding.LiveGiveawayDialogBinding
import app.date.DateUtils2
import error.report.reportError
import error.report.responseCode
import live.room.statistical.RoomStatisticsReporter
import com.lannonex.base.R as BaseR

@AndroidEntryPoint
class GiveawayDialogFragment :
    Hilt_GiveawayDialogFragment<LiveGiveawayDialogBinding>() {

    val adapter: GiveawayAdapter = GiveawayAdapter()

    val viewModel: GiveawayViewModel by superViewModels()

    /**
     * Resolved once, when the fragment is constructed. It is null when there is no room context or
     * no handler is registered under this simple class name, and every use below is null-safe, so
     * nothing gets bound in that case.
     */
    val handler: GiveawayHandler? =
        currentRoomContext?.getRoomDataService()?.roomContext?.getHandler(GiveawayHandler::class.java.simpleName) as GiveawayHandler?

    override fun getLayoutResId(): Int {
        return R.layout.live_giveaway_dialog
    }

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onInitialize() {
        super.onInitialize()
        // The giveaway id passed here may be null if the handler or its giveaway is missing.
        RoomStatisticsReporter.reportGiveaway(handler?.giveaway?.id, 4)
        setupGiftGrid()
        bindClickListeners()
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()

        // The first lambda handles a successful receive and the second handles a failure.
        viewModel.resultLiveData.observe(this@GiveawayDialogFragment, {
            RoomStatisticsReporter.reportGiveaway(it.id, 6, it.getGiftIds())
            // 更新活动数据
            handler?.updateGiftList(it.giftAwardConfigList?.toMutableList())
            // 实时更新领取按钮
            bindGiveawayInfo()
            // 显示领取结果页面
            GiveawayResultDialogFragment.create(it).showSafely(childFragmentManager)
        }, {
            // Every failure is reported. Only an ApiException yields a code; any other error
            // leaves the dialog open.
            reportError(it)
            val code = (it as? ApiException)?.responseCode()
            // 特定错误码：刷新数据并关闭弹窗
            if (code == 20038 || code == 20039) {
                // 重新拉取
                handler?.requestData()
                // dismiss also clears the handler's statusCallback.
                dismiss()
            }
        })

        // This binds only when the live data already holds a value. bindGiveawayInfo itself reads
        // handler.giveaway, not this value.
        handler?.giveawayLiveData?.value?.let {
            bindGiveawayInfo()
        }

        // Each gift emission refreshes the button text and the adapter's times.
        handler?.giftLiveData?.observe(this) { gift ->
            updateReceiveButton(gift)
        }

        // This callback captures the dialog, so dismiss() and onDestroyView() clear it again.
        handler?.statusCallback = {
            when (it) {
                "UPDATE" -> {
                    showToast(R.string.live_giveaway_activity_update)
                }

                "CLOSE" -> {
                    showToast(R.string.live_giveaway_activity_closed)
                    // The callback unregisters itself here, because dismiss sets statusCallback to
                    // null.
                    dismiss()
                }
            }
        }
    }

    /**
     * Dismisses the dialog when the root view is tapped, ignoring repeat taps within interval
     * milliseconds.
     */
    private class DismissClickListener(
        private val interval: Long,
        private val target: View,
        private val fragment: GiveawayDialogFragment,
    ) : View.OnClickListener {

        /**
         * Starts at 0, so the first click normally passes the interval check.
         */
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val now = SystemClock.elapsedRealtime()
            // With interval 800, if a click is accepted at 1000, a click at 1500 is ignored (500
            // is not more than 800) and a click at 1801 is accepted.
            if (now - lastClickTime > interval || (this as Any) is Checkable) {
                lastClickTime = now
                fragment.dismiss()
            }
        }

    }

    /**
     * Uses the same debounce as DismissClickListener and dismisses the dialog from the close icon.
     */
    private class CloseClickListener(
        private val interval: Long,
        private val target: View,
        private val fragment: GiveawayDialogFragment,
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime > interval || (this as Any) is Checkable) {
                lastClickTime = now
                (target as IconFontView)
                fragment.dismiss()
            }
        }

    }

    /**
     * Sends a receive request when the giveaway is available. The timestamp advances even when no
     * request is sent.
     */
    private class ReceiveClickListener(
        private val interval: Long,
        private val target: View,
        private val fragment: GiveawayDialogFragment,
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime > interval || (this as Any) is Checkable) {
                lastClickTime = now
                (target as TextView)
                fragment.handler?.giveaway?.takeIf { fragment.handler != null && it.isAvailable() }?.let {
                    // The request carries only the giveaway id.
                    fragment.viewModel.requestReceive(GiveawayBean(id = fragment.handler!!.giveaway!!.id))
                }
            }
        }

    }

    /**
     * Opens the give-gift dialog on its backpack panel and closes this one. Nothing happens
     * without a room context, but the debounce timestamp still advances.
     */
    private class BackpackClickListener(
        private val interval: Long,
        private val target: View,
        private val fragment: GiveawayDialogFragment,
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime > interval || (this as Any) is Checkable) {
                lastClickTime = now
                (target as ImageView)
                fragment.currentRoomContext?.run {
                    // This uses parentFragmentManager, so the gift dialog does not depend on this
                    // dialog, which is dismissed right after.
                    RoomGiveGiftDialogFragment.showGiveGiftDialogForRoom(this, fragment.parentFragmentManager, GiftPanelType.BACKPACK_PANEL)
                    fragment.dismiss()
                }
            }
        }

    }

    fun bindClickListeners() {
        // All four listeners use 800 ms, and each keeps its own timer, so taps on different views
        // are not debounced against each other.
        binding.root.setOnClickListener(DismissClickListener(800L, binding.root, this))
        binding.close.setOnClickListener(CloseClickListener(800L, binding.close, this))
        binding.button.setOnClickListener(ReceiveClickListener(800L, binding.button, this))
        binding.pack.setOnClickListener(BackpackClickListener(800L, binding.pack, this))
    }

    fun bindGiveawayInfo() {
        handler?.giveaway?.run {
            binding.title.text = titleI18n?.firstText
            binding.rule.text = explainI18n?.firstText
            // Both dates are formatted as MM/dd and joined with a dash after the fixed "SG:"
            // prefix.
            binding.date.text = "SG: ${DateUtils2.formatMillis("MM/dd", startDate)}-${DateUtils2.formatMillis("MM/dd", endDate)}"
            // With six columns, 24 gifts make four rows. From that size on, the grid is capped at
            // 232dp; smaller lists wrap their content.
            if (getListSize() >= 24) {
                binding.recyclerView.setLayoutHeight(232.dp)
            } else {
                binding.recyclerView.setLayoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            adapter.setList(giftAwardConfigList)
            updateReceiveButton()
        }
    }

    fun setupGiftGrid() {
        // Six columns, which the 24-item height rule in bindGiveawayInfo relies on.
        val pack = GridLayoutManager(context, 6)
        binding.recyclerView.layoutManager = pack
        binding.recyclerView.adapter = adapter
    }

    @SuppressLint("SetTextI18n")
    fun updateReceiveButton(gift: GiveawayGiftBean? = null) {
        handler?.giveaway?.run {
            val active = getDoing()
            adapter.updateTime(gift)
            if (gift == null) {
                // Without a gift, the countdown uses the time of the item returned by getDoing,
                // which may be null.
                binding.button.text = String.format(getString(R.string.live_giveaway_receive_gift_after), active?.time)
            } else {
                binding.button.text = String.format(getString(R.string.live_giveaway_receive_gift_after), gift.time)
            }
            // The tag records the last background applied, so the un-receive style is reset only
            // when a different one is showing.
            if (binding.button.tag == null || binding.button.tag != R.drawable.live_giveaway_un_receive) {
                binding.button.setTextColor(ContextCompat.getColor(requireContext(), BaseR.color.base_color_66B63B21))
                binding.button.setBackgroundResource(R.drawable.live_giveaway_un_receive)
                binding.button.tag = R.drawable.live_giveaway_un_receive
            }
            if (isAvailable()) {
                binding.button.text = getString(R.string.live_giveaway_receive)
                binding.button.setTextColor(ContextCompat.getColor(requireContext(), BaseR.color.base_color_B63B21))
                binding.button.setBackgroundResource(R.drawable.live_giveaway_receive)
                binding.button.tag = R.drawable.live_giveaway_receive
            }
            if (isCompleted()) {
                binding.button.text = getString(R.string.live_giveaway_completed)
                binding.button.setTextColor(ContextCompat.getColor(requireContext(), BaseR.color.base_color_33000000))
                binding.button.setBackgroundResource(BaseR.drawable.base_shape_0d000000_30dp)
                binding.button.tag = BaseR.drawable.base_shape_0d000000_30dp
            }
            // The full list is reset only when there is no gift or the gift is not in progress.
            // During an in-progress update, only times change through updateTime.
            if (gift == null || !gift.isDoing()) {
                adapter.setList(giftAwardConfigList)
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // The callback is cleared after the dialog is dismissed, so the handler no longer refers
        // to this fragment.
        handler?.statusCallback = null
    }

    override fun onDestroyView() {
        // The callback is cleared before the view is torn down, which covers destruction that does
        // not go through dismiss.
        handler?.statusCallback = null
        super.onDestroyView()
    }

    companion object {

        /**
         * Takes no arguments, because all state is read from the room's GiveawayHandler.
         */
        fun create(): GiveawayDialogFragment {
            return GiveawayDialogFragment()
        }

    }

}
