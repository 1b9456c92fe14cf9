/*
 * A full-height dialog pinned to the bottom of the screen that shows gift panels as pages, with a
 * tab bar linked to those pages. show() stores the builder, which supplies the shared dialog
 * context, the priority panel and the result listener. setupPanels() builds the pager and tabs
 * from lists of titles and panel paths, then restores a selected page. Each tab selection writes
 * its position back into the dialog context. onInitialize() registers the dialog as an observer of
 * the activity lifecycle so it dismisses when the activity is destroyed. onDestroy() unregisters
 * it and drops the builder, and wallet events queue a balance refresh.
 */
package com.lannonex.base.ui.give_gift

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.databinding.GiftDialogBodyBinding
import app.ui.TitledFragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.lannonex.base.R
import com.lannonex.base.core.component.BaseBindingDialogFragment
import com.lannonex.base.data.enums.gift.GiftPanelType
import com.lannonex.base.data.model.gift.result.BaseGiveGiftResult
import com.lannonex.base.support.event.wallet.WalletEvent
import com.lannonex.base.support.helper.navigation.navigateToFragment
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.widget.applyTabStyle
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseGiveGiftDialogFragment<B : ViewDataBinding> : BaseBindingDialogFragment<B>(),
    IGiveGiftDialog, IGiveGiftDialog.DialogHost, LifecycleObserver {

    /**
     * Set only by show(). It is null before show() and after onDestroy(), so getDialogContext(),
     * getBuilder() and notifyGiftSent() return null or do nothing at those times.
     */
    private var builder: IGiveGiftDialog.Builder? = null
    /**
     * Renames the generated getter so it does not clash on the JVM with the public getViewModel()
     * function below.
     */
    @get:JvmName("giveGiftViewModel")
    private val viewModel by superViewModels<GiveGiftViewModel>()

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    abstract fun getBodyBinding(): GiftDialogBodyBinding

    abstract fun findPanelPosition(panelType: GiftPanelType): Int?

    override fun getWindowGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Call this instead of the plain show(manager, tag), so the builder is in place before the
     * lifecycle callbacks read it.
     */
    override fun show(builder: IGiveGiftDialog.Builder, manager: FragmentManager) {
        this.builder = builder
        super.show(manager, "IGiveGiftDialog")
    }

    fun getSelectedPanel(): IGiveGiftDialog.GiftPanelCallback? {
        return findPanelByPosition(getBodyBinding().tabLayout.selectedTabPosition)
    }

    /**
     * The position indexes only the child fragments that implement GiftPanelCallback, in
     * fragment-manager order. A null position, or no such panels, returns null.
     */
    fun findPanelByPosition(position: Int?): IGiveGiftDialog.GiftPanelCallback? {
        position ?: return null
        val fragments = childFragmentManager.fragments
            .filterIsInstance<IGiveGiftDialog.GiftPanelCallback>()
        return if (fragments.isNullOrEmpty()) null else fragments[position]
    }

    @CallSuper
    open fun setupTabListener() {
        getBodyBinding().tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                this@BaseGiveGiftDialogFragment.onTabSelected(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabListener()
    }

    /**
     * Saves the position in the shared dialog context, which setupPanels() uses as the fallback
     * page.
     */
    open fun onTabSelected(position: Int) {
        getDialogContext()?.selectedPanelPosition = position
    }

    override fun bindPanel(panelView: IGiveGiftDialog.GiftPanelCallback) {
    }

    fun setupPanels(tabs: List<String>, panelPaths: List<String>) {
        val adapter = PanelPagerAdapter(panelPaths, childFragmentManager)
        // Setting the limit to the panel count keeps every created panel page alive rather than
        // destroying it when the user swipes away.
        getBodyBinding().viewPager.offscreenPageLimit = panelPaths.size
        getBodyBinding().viewPager.adapter = adapter

        val tabAdapter = GiftTabAdapter(tabs)
        getBodyBinding().tabLayout.bindViewPager(getBodyBinding().viewPager, tabAdapter)
        getBodyBinding().tabLayout.applyTabStyle()
        // 记录当前选中的礼物面板位置
        var selectedPosition: Int? = builder?.priorityPanel?.let(::findPanelPosition)
        if (selectedPosition == null) {
            selectedPosition = getDialogContext()?.selectedPanelPosition
        }

        // Accepts only 0 until the page count. With 3 panels, a saved 5 is ignored and the pager
        // stays on its first page.
        if (selectedPosition != null && selectedPosition >= 0 &&
            selectedPosition < (getBodyBinding().viewPager.adapter?.count ?: 0)
        ) {
            // Posting defers the switch until the pager has been laid out, and false jumps to the
            // page without animation.
            getBodyBinding().viewPager.post {
                getBodyBinding().viewPager.setCurrentItem(selectedPosition, false)
            }
        }
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
    }

    open fun notifyGiftSent(result: BaseGiveGiftResult) {
        builder?.listener?.onResult(this, result)
    }

    override fun getDialogContext() = builder?.dialogContext

    override fun getBuilder() = builder

    override fun getTheme(): Int {
        return R.style.base_bottom_sheet_dialog_transparent
    }

    /**
     * Called when the activity is destroyed. It dismisses with state loss allowed, because state
     * may already have been saved by then.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onActivityDestroy() {
        dismissAllowingStateLoss()
    }

    /**
     * Removes the observer added in onInitialize() and clears the listener and builder, so no
     * reference to them outlives the dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        getActivityLifecycle()?.removeObserver(this)

        builder?.listener = null
        builder = null
    }

    override fun onInitialize() {
        super.onInitialize()
        getActivityLifecycle()?.addObserver(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletEvent(event: WalletEvent) {
        // 用户余额的刷新事件
        lifecycleTask.addTask(Lifecycle.Event.ON_RESUME, "REFRESH_WALLET") {
            // Not run at once: it is queued under REFRESH_WALLET to run on ON_RESUME.
            getViewModel().refreshGoldBalance(false)
        }
    }

    fun getViewModel() = viewModel

    private class PanelPagerAdapter(list: List<String>, manager: FragmentManager) :
        TitledFragmentPagerAdapter(manager, list) {
        override fun getItem(position: Int): Fragment {
            // Every path must resolve to a fragment, because !! throws on null.
            return navigateToFragment<Fragment>(fragments[position])!!
        }
    }
}
