/*
 * Shows a gift panel inside a parent gift dialog: pages of gifts in a ViewPager with a dot
 * indicator, a count selector, a gold balance label and a send button. Subclasses supply the pager
 * adapter and load the gifts, then call setGiftPanels or onLoadError; setGiftPanels sets the
 * status view and picks an initial gift. The selected gift id and count are copied into an
 * OperationInfo record from the dialog's recorder, keyed by this panel's type name, so a later
 * setup can restore them. The balance comes from a view model scoped to the parent fragment, and
 * the count, send and balance clicks are throttled.
 */
package com.lannonex.base.ui.give_gift.panel

import android.os.SystemClock
import com.lannonex.utils.ktx.dp
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.lifecycle.ViewModelStoreOwner
import com.lannonex.base.R
import com.lannonex.base.core.component.BaseBindingFragment
import com.lannonex.base.data.enums.gift.GiftType
import com.lannonex.base.data.model.gift.GiftCountBean
import com.lannonex.base.data.model.gift.IGiftPanelItem
import com.lannonex.base.support.event.wallet.income.WalletRechargeEvent
import com.lannonex.base.ui.give_gift.GiftCountPopup
import com.lannonex.base.ui.give_gift.GiveGiftViewModel
import com.lannonex.base.ui.give_gift.IGiveGiftDialog
import com.lannonex.base.ui.give_gift.IGiveGiftDialog.DialogContext.PanelOperationRecorder.OperationInfo
import com.lannonex.base.ui.give_gift.rule.GiftRuleDialog
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.utils.ScreenUtils
import com.lannonex.utils.ktx.dp
import com.garrilix.status.Status
import com.garrilix.status.StatusController
import app.databinding.GiftDialogPanelStandardBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import error.report.reportError
import com.alibaba.android.arouter.launcher.ARouter

abstract class StandardGiftPanelFragment :
    BaseBindingFragment<GiftDialogPanelStandardBinding>(),
    IGiveGiftDialog.GiftPanelCallback {

    /**
     * Scoped to the parent fragment rather than this one, so every panel in the same dialog reads
     * the same balance LiveData.
     */
    val giftViewModel by superViewModels<GiveGiftViewModel>(ownerProducer = { parentFragment as ViewModelStoreOwner })

    fun getStatusView(): StatusController = binding.statusView

    /**
     * Backing value for count; starts at 1 and is also the count pre-selected in the popup.
     */
    var count2: Int = 1
    
    /** 父弹窗提供的上下文，可能为空 */
    fun getDialogContext(): IGiveGiftDialog.DialogContext? = parentDialog?.getDialogContext()

    /**
     * Read this when the UI and record must stay in step; assigning it also writes the record and
     * the label.
     */
    var count: Int
        get() {
            return count2
        }
        set(value) {
            count2 = value
            operationInfo?.count = value

            // Touches binding, so count must not be assigned before the binding exists.
            binding.countText.text = "$value"
        }

    val parentDialog: IGiveGiftDialog.DialogHost?
        get() {
            return parentFragment as? IGiveGiftDialog.DialogHost
        }

    /**
     * Looked up on each access, so it is null whenever the dialog context or its recorder is
     * missing, and every write through it is then skipped.
     */
    val operationInfo: OperationInfo?
        get() {
            return getDialogContext()?.getPanelOperationRecorder()?.getOperationInfo(getPanelType().name)
        }

    val pagerAdapter by lazy { createPagerAdapter() }

    /** This panel's tab position in its dialog. */
    private var panelPosition: Int = 0

    override fun setPanelPosition(position: Int) {
        panelPosition = position
    }

    override fun getLayoutResId(): Int = R.layout.base_gift_dialog_panel_standard

    /** 子类必须实现，创建对应的 PanelPagerAdapter */
    abstract fun createPagerAdapter(): PanelPagerAdapter

    /** Loads the panel's gifts again. */
    abstract fun reloadData()

    override fun getSelectedCount(): Int = count

    /**
     * With nothing selected, the count options for GiftType.GIFT are used.
     */
    override fun getGiftCounts(): List<GiftCountBean>? {
        return GiftCountBean.getCountList(getSelectedItem()?.getGiftType() ?: GiftType.GIFT)
    }

    override fun getSelectedItem(): IGiftPanelItem? {
        // Guards calls from the dialog that arrive before this panel's views exist.
        if (!isBindingInitialized) return null

        return pagerAdapter.findSelectedItem()
    }

    override fun getSelectedGiftId(): String? {
        if (!isBindingInitialized) return null

        return pagerAdapter.selectedGiftId()
    }

    fun onWalletRecharged() {
    }

    open fun onPriceClick() {
    }

    open fun showCountPopup(v: TextView) {
        // No count options means no popup.
        val list = getGiftCounts() ?: return

        GiftCountPopup(requireContext(), list, count2).run {
            listener = { popup, bean, position ->
                popup.dismiss()
                this@StandardGiftPanelFragment.count = bean.count
            }
            // Anchored to the bottom-end corner of the window, offset 15dp and 47dp.
            showAtLocation(v, Gravity.BOTTOM or Gravity.END, 15.dp, 47.dp)
        }
    }

    open fun openWallet() {
        ARouter.getInstance().build("/wallet/activity").navigation()
    }

    override fun observeData() {
        super.observeData()
        // Both callbacks redraw the label, so a failed fetch falls back to "--" when no success
        // value is cached.
        observeResult(giftViewModel.getGoldBalanceLiveData(), {
            updatePrice()
        }, {
            updatePrice()
        })

        bindPrice()
    }

    open fun updatePrice() {
        // Shows "--" when the LiveData holds no success value.
        binding.balanceText.text = giftViewModel.getGoldBalanceLiveData().successValue?.toString() ?: "--"
    }

    open fun bindPrice() {
        getPanelType()
        val balance = giftViewModel.getGoldBalanceLiveData().successValue

        if (balance != null) {
            binding.balanceText.text = balance.toString()
        } else {
            binding.balanceText.text = "--"
            // Fetches only when no balance is cached; the observer in observeData then
            // refreshes the label.
            giftViewModel.refreshGoldBalance()
        }
    }

    /**
     * 基础错误处理
     */
    open fun onLoadError(error: Throwable) {
        reportError(error)
        // One empty page keeps the pager at a single blank page instead of showing stale gifts.
        pagerAdapter.setList(listOf(ArrayList()))
        binding.indicator.visibility = View.GONE

        getStatusView().showError()
    }

    override fun onInitialize() {
        super.onInitialize()

        // 初始化 ViewPager 指示器
        setupIndicator()

        // 初始化UI监听器
        setupListeners()

        // 初始化选择数量
        operationInfo?.count?.let { count = it } ?: let {
            // Reassigns the current value so the setter writes count2 into the label and, if
            // present, into the record; the elvis branch runs when the record or its count is
            // null.
            count = count
        }
    }

    open fun setupIndicator() {
        // Setting the adapter here, before setupListeners, means the pager shows the lazily
        // created adapter from the first layout.
        binding.viewPager.adapter = pagerAdapter

        binding.indicator.apply {
            val normalColor = R.drawable.base_shape_circle_ffffff_a30_6dp
            val checkedColor = R.drawable.base_shape_circle_ffffff_a70_6dp
            // Dots are 6dp wide and high, with a 6dp gap.
            val indicatorSize = 6.dp

            setIndicatorGap(6.dp)
            setIndicatorDrawable(normalColor, checkedColor)

            setIndicatorSize(indicatorSize, indicatorSize, indicatorSize, indicatorSize)
        }
    }

    open fun setGiftPanels(list: ArrayList<ArrayList<IGiftPanelItem>>) {
        // 设置 ViewPager 的预加载页面数
        binding.viewPager.offscreenPageLimit = when {
            // Keeps every page alive; 3 pages give a limit of 3, and an empty list gives 1.
            list.size > 0 -> list.size
            else -> 1
        }
        // 设置适配器数据
        pagerAdapter.setList(list)

        // The indicator appears only with two or more pages.
        binding.indicator.visibility = if (list.size > 1) View.VISIBLE else View.GONE

        binding.indicator.setupWithViewPager(binding.viewPager)

        // 更新状态
        if (list.isNotEmpty()) {
            // Only the last page decides between empty and content: [[a, b], []] shows empty, [[],
            // [a]] shows content.
            if (list.lastOrNull().isNullOrEmpty()) {
                getStatusView().showEmpty()
            } else {
                getStatusView().showContent()
            }
        } else {
            getStatusView().showEmpty()
        }

        selectInitialGift(list)
    }

    fun onShowGiftRule(title: String?, url: String?) {
        GiftRuleDialog().apply {
            setTitle(title)
            setUrl(url)
        }.show(childFragmentManager, "GiftRuleDialog")
    }

    /** 选中初始礼物 */
    fun selectInitialGift(list: ArrayList<ArrayList<IGiftPanelItem>>) {
        // An existing selection is kept, so a reload does not override the user's pick.
        if (pagerAdapter.findSelectedItem() != null) {
            // 已存在选中项，无需选择
            return
        }

        var targetPage = 0
        var targetGift: IGiftPanelItem? = null

        // If the remembered gift is on several pages, the last match wins. If it is not found,
        // the last page is shown.
        operationInfo?.giftId?.let { giftId ->
            list.forEachIndexed { index, giftPanelItems ->
                giftPanelItems.find {
                    it.getGiftId() == giftId
                }?.let {
                    targetPage = index
                    targetGift = it
                }
            }
        }

        // Without a remembered match, the last gift of the last page is chosen; an empty list
        // passes null.
        targetGift?.let {
            onSelectedGift(it)
        } ?: run {
            // For an empty list lastIndex is -1, so the page is clamped to 0.
            targetPage = list.lastIndex.coerceAtLeast(0)
            onSelectedGift(list.lastOrNull()?.lastOrNull())
        }

        try {
            if (targetPage < pagerAdapter.itemCount) {
                // Posted so the page switch runs after the pager has handled the new list.
                binding.viewPager.post {
                    binding.viewPager.setCurrentItem(targetPage, false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun onSelectedGift(item: IGiftPanelItem?) {
        // Compared before the record's giftId is overwritten below: picking the remembered gift
        // keeps its count, any other gift resets it to 1.
        if (item?.getGiftId() != operationInfo?.giftId) {
            count = 1
        }
        pagerAdapter.setSelectedItem(item)

        operationInfo?.run {
            giftId = item?.getGiftId()
        }

        // Lets the parent dialog re-read this panel's selection and count.
        parentDialog?.bindPanel(this)

        // Must follow setSelectedItem, since it reads the selection back from the adapter.
        updateGiftDescription()
    }

    /** 更新礼物描述 */
    open fun updateGiftDescription() {
        val item = getSelectedItem()
        when {
            // Null item or blank text hides the description.
            item?.getGiftDescribe().isNullOrEmpty() -> {
                binding.giftDescribeText.visibility = View.GONE
            }

            else -> {
                binding.giftDescribeText.text = item?.getGiftDescribe()
                binding.giftDescribeText.visibility = View.VISIBLE
            }
        }
    }

    /** 初始化事件 */
    open fun setupListeners() {
        // 错误状态，重试按钮监听
        getStatusView().setOnRetryClickListener(object : StatusController.OnRetryClickListener {
            override fun onRetryClick(statusController: StatusController, status: Status) {
                // The loading state is shown before reloadData so the error view is replaced right
                // away.
                statusController.showStatus(Status.StatusLoading)
                reloadData()
            }
        })

        // 礼物/道具选择监听，选中礼物/道具后分发选中事件
        pagerAdapter.setOnItemClickListener { adapter, view, position ->
            if (adapter is GiftPanelAdapter) {
                // Clicks from any other adapter type are ignored.
                val item = adapter.getItem(position)
                onSelectedGift(item)
            }
        }
        // 选择数量监听
        binding.countText.setOnClickListener(CountClickListener(800, binding.countText) {
            showCountPopup(binding.countText)
        })
        // 价格点击监听
        binding.sendText.setOnClickListener(PriceClickListener(800, binding.sendText) {
            onPriceClick()
        })
        // 充值监听
        binding.balanceLayout.setOnClickListener(WalletClickListener(800, binding.balanceLayout) {
            openWallet()
        })
    }

    /**
     * Delivered on the main thread, so UI work in onWalletRecharged needs no thread switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletRechargeEvent(event: WalletRechargeEvent) {
        onWalletRecharged()
    }

    /**
     * Runs action only if more than delay ms passed since the last accepted click, or always when
     * target is Checkable. With delay 800, clicks at 1000, 1500 and 1900 ms run at 1000, skip 1500
     * and run at 1900, since only accepted clicks move lastClickTime.
     */
    internal class CountClickListener(
        private val delay: Long,
        private val target: View,
        private val action: () -> Unit
    ) : View.OnClickListener {
        /**
         * Zero lets the first click pass, as elapsedRealtime counts from boot.
         */
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime > delay || target is Checkable) {
                lastClickTime = now
                action.invoke()
            }
        }
    }

    /**
     * Same throttle rule as CountClickListener, used for the send button.
     */
    internal class PriceClickListener(
        private val delay: Long,
        private val target: View,
        private val action: () -> Unit
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime > delay || target is Checkable) {
                lastClickTime = now
                action.invoke()
            }
        }
    }

    /**
     * Same throttle rule, used for the balance area that opens the wallet.
     */
    internal class WalletClickListener(
        private val delay: Long,
        private val target: View,
        private val action: () -> Unit
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime > delay || target is Checkable) {
                lastClickTime = now
                action.invoke()
            }
        }
    }
}
