/*
 * Base for the child pages of the blackboard settings dialog. It reaches the shared
 * BlackboardSettingViewModel and the click-report hook through the parent fragment, and yields
 * null or does nothing when the parent is not a BlackboardSettingDialogFragment.
 */
package com.lannonex.live.ui.blackboard.setting

import androidx.databinding.ViewDataBinding
import com.lannonex.base.core.component.BaseBindingFragment

abstract class BlackboardSettingChildFragment<B:ViewDataBinding> : BaseBindingFragment<B>() {

    abstract fun isInteractive(): Boolean

    /**
     * 获取父类的观察者模式
     */
    private fun findViewModel(): BlackboardSettingViewModel? {
        val parentFragment = parentFragment
        return if (parentFragment is BlackboardSettingDialogFragment) {
            parentFragment.getSettingViewModel()
        } else null
    }

    /**
     * Looked up again on each access, so it is null before attach or after detach.
     */
    val viewModel: BlackboardSettingViewModel?
        get() = findViewModel()

    fun reportToParent(clickType: Int) {
        val parentFragment = parentFragment
        if (parentFragment is BlackboardSettingDialogFragment) {
            parentFragment.logStatisticalClick(clickType)
        }
    }

}
