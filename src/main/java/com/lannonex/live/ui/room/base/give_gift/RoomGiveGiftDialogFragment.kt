/*
 * Opens the room gift-sending dialog, either for the users on mic seats or for one given user. The
 * companion functions fetch or create a DialogContext and a shared panel data cache, both stored
 * in the room's RoomDataService, then build a Builder and show a new fragment with it. On
 * initialization the fragment first sets up the gift and backpack tabs and then fills the receiver
 * list from the Builder. Its tap and select-all handlers write the selected user ids back into the
 * DialogContext through refreshSelectionUi. After initialization it observes the view model's gift
 * result to show a toast, report it and notify listeners.
 */
package com.lannonex.live.ui.room.base.give_gift

import android.os.SystemClock
import com.lannonex.utils.ktx.dp
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.FragmentManager
import app.databinding.GiftDialogBodyBinding
import app.recycler.BaseLabelAdapter
import dagger.hilt.android.AndroidEntryPoint
import decoration.LinearSpacingDecoration
import error.report.reportError
import com.lannonex.base.R as BaseR
import com.lannonex.base.data.enums.gift.GiftPanelType
import com.lannonex.base.data.model.user.UserBean
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.ui.give_gift.IGiveGiftDialog
import com.lannonex.base.ui.give_gift.IGiveGiftDialog.DialogContext
import com.lannonex.live.R
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.support.room.getRoomMicSeatService
import com.lannonex.live.ui.room.base.core.service.data.RoomDataService
import com.lannonex.utils.ktx.dp
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.showToast
import live.databinding.LiveRoomGiveGiftDialogBinding
import live.room.statistical.RoomStatisticsReporter

@AndroidEntryPoint
class RoomGiveGiftDialogFragment : Hilt_RoomGiveGiftDialogFragment<LiveRoomGiveGiftDialogBinding>() {

    companion object {
        /**
         * The cache is stored under one fixed key, so both entry points for the same data service
         * share one panel cache. The cast assumes that any value already stored under this key is
         * a GiftPanelDataCache.
         */
        fun getPanelDataCache(dataService: RoomDataService): DialogContext.GiftPanelDataCache {
            val key = "give_gift_panel_data_cache"
            return dataService.getOrPutValue(key) { DialogContext.GiftPanelDataCache() } as DialogContext.GiftPanelDataCache
        }

        /**
         * Returns false when there is no data service or when the value under the key is not a
         * DialogContext. Otherwise it shows the dialog and returns true.
         */
        fun showGiveGiftDialogForRoom(
            roomContext: RoomContext,
            fragmentManager: FragmentManager,
            priorityPanel: GiftPanelType? = null
        ): Boolean {
            val roomId = roomContext.roomId
            val service = roomContext?.getRoomDataService() ?: return false

            // getOrPutValue reuses this context on later openings, so the selectedUserList from an
            // earlier seat dialog is restored in initSeatPanel. The user dialog uses its own key,
            // which keeps its selection apart.
            val key = "give_gift_context_room"
            val dialogContext =
                service.getOrPutValue(key) { DialogContext() } as? DialogContext
                    ?: return false

            val cache = getPanelDataCache(service)
            dialogContext.setPanelDataCache(cache)
            // Skips empty seats and the current user, and gives an empty list when there is no mic
            // seat value. For example, seats holding nobody, the current user and Bob give only
            // Bob.
            val seatList = roomContext?.getRoomMicSeatService()?.micSeats?.value?.let { micSeat ->
                micSeat.mapNotNull { item ->
                    val user = item.userInfo
                    if (user == null || UserHelper.isCurrentUser(user.userId)) {
                        return@mapNotNull null
                    }
                    Builder.ReceiveTarget(user)
                }
            }.orEmpty()

            val builder = Builder(
                context = dialogContext,
                roomId = roomId,
                seatList = seatList,
                priorityPanel = priorityPanel
            )
            RoomGiveGiftDialogFragment().show(builder, fragmentManager)
            return true
        }

        /**
         * Builds a Builder with a singleReceiveTarget and no seat list, so the dialog is fixed to
         * that one user.
         */
        fun showGiveGiftDialogForUser(
            roomContext: RoomContext,
            receiveUser: UserBean,
            fragmentManager: FragmentManager
        ): Boolean {
            val roomId = roomContext.roomId
            val service = roomContext?.getRoomDataService() ?: return false
            val key = "give_gift_context_user"
            val dialogContext =
                service.getOrPutValue(key) { DialogContext() } as? DialogContext
                    ?: return false

            val cache = getPanelDataCache(service)
            dialogContext.setPanelDataCache(cache)
            val builder = Builder(
                context = dialogContext,
                roomId = roomId,
                singleReceiveTarget = Builder.ReceiveTarget(receiveUser)
            )

            RoomGiveGiftDialogFragment().show(builder, fragmentManager)
            return true
        }
    }

    /**
     * When singleReceiveTarget is set, initSeatPanel ignores seatList and uses only that target.
     */
    class Builder(
        context: DialogContext,
        val roomId: String,
        val seatList: List<ReceiveTarget>? = null,
        val singleReceiveTarget: ReceiveTarget? = null,
        listener: IGiveGiftDialog.GiveGiftListener? = null,
        priorityPanel: GiftPanelType? = null
    ) : IGiveGiftDialog.Builder(context, listener, priorityPanel) {

        /**
         * Diff identity is delegated to the equalsItem of the wrapped UserBean. Any item that is
         * not a ReceiveTarget passes null to it.
         */
        class ReceiveTarget(val userInfo: UserBean) : BaseLabelAdapter.DiffItem {
            override fun equalsItem(item: BaseLabelAdapter.DiffItem?): Boolean {
                return userInfo.equalsItem((item as? ReceiveTarget)?.userInfo)
            }
        }
    }

    val receiveTargetAdapter = ReceiveTargetAdapter()

    override fun getLayoutResId(): Int = R.layout.live_room_give_gift_dialog

    override fun getPageIndex(): Int = 2

    override fun getBodyBinding(): GiftDialogBodyBinding = binding.layoutBody

    /**
     * The indices follow the tab order in initTabs. Panel types that have no tab here give null.
     */
    override fun findPanelPosition(panelType: GiftPanelType): Int? {
        return when (panelType) {
            GiftPanelType.GIFT_PANEL -> 0
            GiftPanelType.BACKPACK_PANEL -> 1
            else -> null
        }
    }

    /**
     * Tabs are set up before the seat panel, following the base initialization.
     */
    override fun onInitialize() {
        super.onInitialize()
        initTabs()
        initSeatPanel()
    }

    fun initTabs() {
        val tabs = listOf(
            getString2(BaseR.string.base_gift),
            getString2(BaseR.string.base_backpack)
        )
        // Each route lines up by index with the tab title at the same position.
        val urls = listOf(
            "/live_new/room/give/gift/dialog/fragment/panel/gift",
            "/live_new/room/give/gift/dialog/fragment/panel/backpack"
        )
        setupPanels(tabs, urls)
    }

    fun initSeatPanel() {
        binding.recyclerViewSeat.adapter = receiveTargetAdapter
        binding.recyclerViewSeat.addItemDecoration(
            LinearSpacingDecoration(
                space = 10.dp
            )
        )
        // If the builder is not this Builder type, the receiver list stays empty.
        val gBuilder = getBuilder() as? Builder
        if (gBuilder != null) {
            if (gBuilder.singleReceiveTarget != null) {
                // Overwrites any stored selection with just this user, so the only target starts
                // selected. The select-all button is hidden in this mode.
                getDialogContext()?.selectedUserList = mutableListOf(gBuilder.singleReceiveTarget.userInfo.userId)
                receiveTargetAdapter.setItemsWithSelection(
                    items = listOf(gBuilder.singleReceiveTarget),
                    selectedUserIds = getDialogContext()?.selectedUserList
                )
                binding.tvAllSelect.visibility = View.GONE
            } else {
                // Reapplies the ids stored in the DialogContext. Ids of users who are no longer
                // seated match nothing and drop out when refreshSelectionUi rewrites the list.
                receiveTargetAdapter.setItemsWithSelection(
                    items = gBuilder.seatList,
                    selectedUserIds = getDialogContext()?.selectedUserList
                )
                binding.tvAllSelect.visibility = View.VISIBLE
            }
        }

        // Taps do nothing in single-target mode, so the only receiver cannot be deselected.
        receiveTargetAdapter.setItemClickListener { _, _, position ->
            if (!hasSingleReceiveTarget()) {
                // Passes a payload object, which lets the payload bind refresh only the selection
                // look.
                receiveTargetAdapter.toggleSelected(position, Any())
                refreshSelectionUi()
            }
        }

        val tvAllSelect = binding.tvAllSelect
        tvAllSelect.setOnClickListener(object : View.OnClickListener {
            // Each listener instance keeps its own time. It starts at 0, so the first tap is
            // always accepted.
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // ignore repeated taps within 800 ms
                if (elapsedRealtime - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = elapsedRealtime
                    // Acts as a toggle: with nothing selected it selects every target, and with
                    // any selection, even a partial one, it clears all of them.
                    if (isSelectionEmpty()) {
                        receiveTargetAdapter.select { true }
                    } else {
                        receiveTargetAdapter.clearSelection()
                    }
                    refreshSelectionUi()
                }
            }
        })

        // Syncs the DialogContext and the button text with the selection that was just restored.
        refreshSelectionUi()
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // On success it shows a toast, reports the result and calls notifyGiftSent with the
        // result. On failure it only reports the error.
        getViewModel().getRoomGiveGiftLiveData().observe(this@RoomGiveGiftDialogFragment, {
            showToast(BaseR.string.base_give_gift_success)
            RoomStatisticsReporter.reportGiveGiftResult(giftSent = "3")
            notifyGiftSent(it)
        }, {
            reportError(it)
        })
    }

    fun isAnySeatSelected(): Boolean {
        return receiveTargetAdapter.selectedCount > 0
    }

    fun isSelectionEmpty(): Boolean {
        return receiveTargetAdapter.selectedCount <= 0
    }

    fun hasSingleReceiveTarget(): Boolean {
        val builder = getBuilder() as? Builder
        return builder?.singleReceiveTarget != null
    }

    fun refreshSelectionUi() {
        // Rebuilds selectedUserList from the adapter's current selection, so the DialogContext
        // always mirrors what the list shows.
        getDialogContext()?.selectedUserList = receiveTargetAdapter.selectedList().map { it.userInfo.userId }.toMutableList()
        // An empty selection shows the themed select-all style, and any selection shows the
        // bordered cancel style.
        if (isSelectionEmpty()) {
            binding.tvAllSelect.setBackgroundResource(BaseR.drawable.base_shape_theme_12dp)
            binding.tvAllSelect.setText(BaseR.string.base_select_all)
        } else {
            binding.tvAllSelect.setBackgroundResource(BaseR.drawable.base_shape_ffffff_15dp_border_1dp)
            binding.tvAllSelect.setText(BaseR.string.base_cancel)
        }
    }
}
