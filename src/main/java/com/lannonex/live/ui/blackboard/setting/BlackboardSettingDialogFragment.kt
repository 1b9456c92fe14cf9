/*
 * Full-height dialog for editing a room blackboard, with text and picture tabs that share one
 * BlackboardSettingViewModel. newInstance stores the optional BlackboardBean and a source code in
 * arguments. onInitialize passes the bean and current room context to the view model, then builds
 * the tabs and listeners. onInitializeAfter reacts to the submit result. The back key, close icon
 * and root layout all call requestDismiss, which asks for confirmation while a child settings page
 * reports it is interactive, and clicks and results are reported as statistics events tagged with
 * role and entry source.
 */
package com.lannonex.live.ui.blackboard.setting

import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.reflect.TabTitleRenderer
import app.ui.TrackingPagerAdapter
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.ui.dialog.common.showDialog
import com.lannonex.core.exceptions.SuperException
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import com.lannonex.live.data.model.blackboard.BlackboardBean
import com.lannonex.live.support.room.currentRoomContext
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.showToast
import com.lannonex.widget.IconFontView
import dagger.hilt.android.AndroidEntryPoint
import error.report.reportError
import live.databinding.LiveBlackboardSettingDialogBinding
import live.room.statistical.RoomStatisticsReporter

@AndroidEntryPoint
class BlackboardSettingDialogFragment :
    Hilt_BlackboardSettingDialogFragment<LiveBlackboardSettingDialogBinding>() {

    companion object {
        fun newInstance(
            blackboard: BlackboardBean?,
            source: Int
        ): BlackboardSettingDialogFragment {
            return BlackboardSettingDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("data", blackboard)
                    putInt("source", source)
                }
            }
        }
    }

    private val viewModel by superViewModels<BlackboardSettingViewModel>()

    fun getSettingViewModel(): BlackboardSettingViewModel {
        return viewModel
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // On success, a result with no error is logged, the success toast is shown and the dialog
        // closes; on failure, the throwable's message and code are logged and the error is
        // reported, leaving the dialog open.
        viewModel.submitResult.observeResult(
            {
                logStatisticalResult(null)
                showToast(com.lannonex.base.R.string.base_operation_success)
                dismissAllowingStateLoss()
            },
            {
                logStatisticalResult(it)
                reportError(it)
            },
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.live_blackboard_setting_dialog
    }

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getTheme(): Int {
        return R.style.live_vote_setting_dialog
    }

    /**
     * Each loading message makes the dialog non-cancelable by back press or outside touch.
     */
    override fun showLoadingMessage(id: Int?, message: CharSequence?) {
        super.showLoadingMessage(id, message)

        dialog?.setCancelable(false)
    }

    override fun onInitialize() {
        super.onInitialize()
        // Action 1 is logged each time the dialog initializes.
        logStatisticalClick(1)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .titleBar(binding.layoutRoot)
            .init()

        // Panning instead of resizing keeps the full-height layout fixed while the keyboard,
        // requested visible on open, overlaps it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        // A missing argument or one that is not a BlackboardBean becomes null, and the view model
        // receives it as is.
        val data = arguments?.getSerializable("data") as? BlackboardBean
        viewModel.initialize(currentRoomContext, data)

        setupTabs()
        setupListeners()
    }

    private fun setupTabs() {
        val fragments = listOf<String>(
            getString2(com.lannonex.base.R.string.base_word),
            getString2(com.lannonex.base.R.string.base_picture)
        )
        val pagerAdapter = TabPagerAdapter(fragments, childFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        // Keeping both pages alive means switching tabs never recreates either child page.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.bindViewPager(
            binding.viewPager,
            TabTitleRenderer(
                titles = fragments,
                selectedTextAppearance = R.style.live_vote_result_tab_text_selected,
                unSelectedTextAppearance = R.style.live_vote_result_tab_text_unselected
            )
        )

        // An existing IMAGE blackboard opens on the picture tab (index 1); any other type, or no
        // blackboard, stays on the text tab.
        viewModel.getBlackboard()?.let {
            if (it.type == "IMAGE") {
                binding.viewPager.currentItem = 1
            }
        }
    }

    private fun setupListeners() {
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {
                // States 0 and 1 are ViewPager's idle and dragging states, logged as actions 5 and
                // 2; settling (2) is not logged.
                when (state) {
                    0 -> {
                        logStatisticalClick(5)
                    }

                    1 -> {
                        logStatisticalClick(2)
                    }
                }
            }

            override fun onPageSelected(position: Int) {

            }
        })

        dialog?.setOnKeyListener { _, keyCode, event ->
            var consume = false
            // Back is consumed only on key-up, so one press makes a single dismiss request.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                requestDismiss()
                consume = true
            }
            consume
        }
        // Both listeners ignore taps within 800 ms of the last accepted one.
        binding.icClose.setOnClickListener(ThrottledIconClickListener(800, binding.icClose,this))
        binding.layoutRoot.setOnClickListener(ThrottledLayoutClickListener(800, binding.layoutRoot,this))
    }

    private fun requestDismiss() {
        logStatisticalClick(8)
        // Any child page that is a BlackboardSettingChildFragment and reports interactive triggers
        // the confirm prompt instead of an immediate close.
        val needConfirm = childFragmentManager.fragments.firstOrNull {
            it is BlackboardSettingChildFragment<*> && it.isInteractive()
        }
        if (needConfirm != null) {
            // Confirm (action 9) closes both the prompt and this dialog; cancel (action 10) closes
            // only the prompt.
            showDialog(
                messageResId = R.string.live_vote_close_setting_tips,
                positiveButtonResId = R.string.live_vote_close_setting_tips_confirm,
                positiveCallback = {
                    logStatisticalClick(9)
                    it.dismiss()
                    dismissAllowingStateLoss()
                },
                negativeButtonResId = com.lannonex.base.R.string.base_cancel,
                negativeCallback = {
                    logStatisticalClick(10)
                    it.dismiss()
                })
        } else {
            dismissAllowingStateLoss()
        }
    }

    private fun logStatistical(event: String, block: (HashMap<String, Any>) -> Unit) {
        val params = HashMap<String, Any>()
        // Missing arguments or a missing key both give source 0.
        val source = arguments?.getInt("source") ?: 0
        params.put("roles", RoomStatisticsReporter.currentRoleCode())
        params.put("enter_source", source)
        block(params)
        RoomStatisticsReporter.reportEventWithParams(event, params)
    }

    fun logStatisticalClick(action: Int) {
        logStatistical("room_small_blackboard_click") {
            it.put("action", action)
        }
    }

    private fun logStatisticalResult(throwable: Throwable?) {
        logStatistical("room_small_blackboard_result") {
            // picture_num holds the selected tab index, 0 for text and 1 for picture.
            it.put("picture_num", binding.viewPager.currentItem)
            if (throwable == null) {
                it.put("result", 1)
            } else {
                it.put("result", 2)
                it.put("failed_cause", throwable.message ?: "")
                // Failures that are not SuperException report code 0, and a null message becomes
                // an empty string.
                it.put("failed_code", (throwable as? SuperException)?.code ?: 0)
            }
        }
    }

    /**
     * The title list is passed twice to TrackingPagerAdapter; position 0 builds the text page and
     * every other position builds the image page.
     */
    private class TabPagerAdapter(
        fragments: List<String>,
        manager: FragmentManager,
    ) : TrackingPagerAdapter(manager, fragments, fragments) {
        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                BlackboardSettingFragment()
            } else {
                BlackboardSettingImageFragment()
            }
        }
    }

    class ThrottledIconClickListener(
        private val interval: Long,
        private val view: IconFontView,
        private val fragment: BlackboardSettingDialogFragment,
    ) : View.OnClickListener {
        /**
         * Starts at 0, and elapsedRealtime counts from boot, so the first click normally passes.
         */
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            // A click passes only when more than interval ms have elapsed since the last accepted
            // one; with 800, clicks at 1000, 1500 and 1900 ms run at 1000 and 1900 only.
            if (currentTime - lastClickTime > interval || (this as Any) is Checkable) {
                lastClickTime = currentTime
                fragment.requestDismiss()
            }
        }
    }

    /**
     * Applies the same throttle to the root layout, so taps on it also request dismissal.
     */
    class ThrottledLayoutClickListener(
        private val interval: Long,
        private val view: FrameLayout,
        private val fragment: BlackboardSettingDialogFragment,
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastClickTime > interval || (this as Any) is Checkable) {
                lastClickTime = currentTime
                fragment.requestDismiss()
            }
        }
    }
}
