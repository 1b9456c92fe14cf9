/*
 * Base for pager child fragments that share one UserDetailsViewModel. The model is found by
 * walking up the parent fragment chain to the first UserDetailsViewModelOwner. Once it is found,
 * the fragment collects the model's refreshFlow while resumed and calls refresh() for each
 * ACTION_REFRESH value.
 */
package com.lannonex.user.ui.details.core

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.lannonex.base.core.component.BaseBindingFragment

/**
 * 用户主页ViewPager子页面Fragment基类
 * 封装对应的ViewModel
 */
abstract class BaseDetailsChildFragment<B : ViewDataBinding> : BaseBindingFragment<B>() {

    var viewModel: UserDetailsViewModel? = null

    override fun onInitialize() {
        super.onInitialize()
        // If no owner is found, viewModel stays null: getUserId() then returns "" and no refresh
        // is ever collected.
        viewModel = findDetailsParent()?.getViewModel()
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()

        // 收到刷新通知时统一调用refresh()
        bind(Lifecycle.State.RESUMED) {
            viewModel?.refreshFlow?.collect { value ->
                when (value) {
                    UserDetailsViewModel.ACTION_REFRESH -> refresh()
                }
            }
        }
    }

    /**
     * 查找对应的ViewModel持有者
     */
    fun findDetailsParent(): UserDetailsViewModelOwner? {
        var ancestor: Fragment? = parentFragment
        // Only fragments are checked, so the loop ends at the first owner or when the chain
        // reaches a fragment with no parent.
        while (ancestor != null && ancestor !is UserDetailsViewModelOwner) {
            ancestor = ancestor.parentFragment
        }
        return ancestor as? UserDetailsViewModelOwner?
    }

    /**
     * 获取主页用户ID
     */
    fun getUserId(): String = viewModel?.userId ?: ""

    /**
     * Subclasses override this to reload their data; the default does nothing.
     */
    open fun refresh() {
        // Empty
    }
}
