/*
 * A bottom sheet of actions on another user: setting a remark name, blocking, following,
 * reporting, opening their details page and a ban management web page. A caller first passes
 * params and a listener through build(); onInitialize then hands both to the view model, sets up
 * the rows from those params and binds the clicks. Block, follow and remark actions run through
 * the view model, and its observed results are forwarded to the listener. Most actions dismiss the
 * sheet afterwards.
 */
package com.lannonex.user.ui.info.operation

import android.view.View
import com.lannonex.base.core.component.BaseBindingBottomSheetDialogFragment
import app.tracking.EventTracker
import com.lannonex.base.R as BaseR
import com.lannonex.base.data.enums.common.ReportTargetType
import com.lannonex.base.data.enums.user.UserPermissions
import error.report.reportError
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.helper.navigation.H5Navigator
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import statistics.account.AccountStatistics
import com.lannonex.base.ui.dialog.UserActionSheet
import com.lannonex.base.ui.dialog.input.EditInputDialog
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.user.R
import user.databinding.UserDetailsOperationDialogBinding
import com.lannonex.utils.ktx.getDrawable
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.setThrottledClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserOperationDialog : Hilt_UserOperationDialog<UserDetailsOperationDialogBinding>(), UserActionSheet {

    /**
     * Returns the same instance so the caller can show it; without this call onInitialize returns
     * early and no rows are set up.
     */
    override fun build(params: UserActionSheet.Params, listener: UserActionSheet.UserActionListener?): BaseBindingBottomSheetDialogFragment<*> {
        this.params = params
        this.listener = listener
        return this
    }

    /**
     * Set only in build(); onInitialize checks isInitialized before reading it.
     */
    lateinit var params: UserActionSheet.Params

    var listener: UserActionSheet.UserActionListener? = null

    override fun getLayoutResId(): Int = R.layout.user_details_operation_dialog

    val viewModel by superViewModels<UserOperationViewModel>()

    override fun onInitializeAfter() {
        super.onInitializeAfter()

        // After a remark update succeeds, the listener gets the new name, the input text is saved
        // and the input dialog closes if it is open; the second lambda passes failures to
        // reportError.
        viewModel.remarkName.observe(this, {
            listener?.onRemarkChanged(it)
            remarkDialog?.saveCurrentText()
            if (remarkDialog?.isShowing == true) {
                remarkDialog?.dismiss()
            }
        }, {
            reportError(it)
        })
        viewModel.blackState.observe(viewLifecycleOwner, {
            listener?.onFollowChanged(it)
            // The block row label is refreshed from the new state before the sheet is dismissed.
            binding.itemPullBlack.setLeftText(if (it) getString2(BaseR.string.base_cancel_black) else getString2(R.string.user_details_operation_pull_black))
            dismiss()
        }, {
            reportError(it)
        })

        viewModel.followState.observe(viewLifecycleOwner, {
            listener?.onFriendChanged(it)
            dismiss()
        }, {
            reportError(it)
        })
    }

    fun bindClicks() {
        binding.itemName.setThrottledClick {
            // Operation code 1 is tracked when the remark dialog is opened; code 2 is tracked on
            // confirm.
            AccountStatistics.trackChatRemarksOperate(viewModel.targetUserId, 1)
            showRemarkDialog()
        }
        binding.itemUserManager.setThrottledClick {
            dismiss()
            H5Navigator.jumpByPath("/manage/user-info-ban")
        }
        binding.itemUserBasic.setThrottledClick {
            NavigationHelper.jumpUserDetails(viewModel.targetUserId, 2)
            dismiss()
        }
        binding.itemPullBlack.setThrottledClick {
            viewModel.toggleBlack()
        }
        binding.itemUnfollow.setThrottledClick {
            viewModel.toggleFollow()
        }
        binding.itemReport.setThrottledClick {
            // Tracking runs only when the statistics params are non-null, using a mutable copy of
            // them; navigation to the report page happens either way.
            viewModel.getParams().userStatisticsParams?.toMutableMap()?.let { params ->
                EventTracker.trackPersonalInfoClick(params, 36)
            }
            "/other/activity/to/report".navigateWithArgs("/key/target/type" to ReportTargetType.USER.name,
                "/key/target/id" to viewModel.targetUserId,
                "/key/report/statistical/params" to viewModel.getParams().userStatisticsParams
            )
            dismiss()
        }
        binding.itemCancel.setThrottledClick {
            dismiss()
        }
    }

    /**
     * Reads viewModel.getParams(), so it must run after initParams; onInitialize keeps that order.
     */
    fun updateViews() {
        binding.itemUserBasic.visibility = if (viewModel.getParams().isNeedViewUserInfoItem) View.VISIBLE else View.GONE
        binding.itemUserManager.visibility = if (UserHelper.hasPermission(UserPermissions.ROLE_RESET_AND_BAN_CHAT)) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.itemName.visibility = if (viewModel.getParams().isFriends) View.VISIBLE else View.GONE

        // The label and icon of the follow row both come from isFollowTa, so they always agree.
        binding.itemUnfollow.setLeftText(if (viewModel.getParams().isFollowTa) getString2(BaseR.string.base_unfollow) else getString2(BaseR.string.base_follow))
        binding.itemUnfollow.leftIconView?.setImageDrawable(
            if (viewModel.getParams().isFollowTa) getDrawable(BaseR.drawable.base_user_opertion_unfollow) else getDrawable(BaseR.drawable.base_user_opertion_follow)
        )

        binding.itemPullBlack.setLeftText(if (viewModel.getParams().isBlackTa) getString2(BaseR.string.base_cancel_black) else getString2(R.string.user_details_operation_pull_black))
    }

    /**
     * Created on first use and reused by later calls to showRemarkDialog.
     */
    private var remarkDialog: EditInputDialog? = null

    fun showRemarkDialog() {
        // Non-friends start with empty text; the remark row is hidden for them by updateViews.
        val text = if (viewModel.getParams().isFriends) viewModel.getParams().remarkName else ""
        if (remarkDialog == null) {
            remarkDialog = EditInputDialog(
                requireContext(),
                getString2(R.string.user_set_remark),
                getString2(R.string.user_set_remark_hint),
                text,
                12
            ).apply {
                // Tracking receives the raw input, while the view model receives it trimmed.
                confirmCallback = { content ->
                    AccountStatistics.trackChatRemarksOperate(viewModel.targetUserId, 2, content)
                    viewModel.updateRemarkName(content.trim())
                }
            }
        }

        // Resets the text each time, so a reused dialog shows the current remark rather than
        // earlier input.
        remarkDialog?.setContentText(text)

        // Skips show() when the dialog is already visible.
        if (remarkDialog?.isShowing != true) {
            remarkDialog?.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // An open remark dialog is closed and dropped together with the sheet.
        if (remarkDialog?.isShowing == true) {
            remarkDialog?.dismiss()
            remarkDialog = null
        }
        // The listener is told the sheet is going away, then released.
        listener?.onDestroy()
        listener = null
    }

    override fun onInitialize() {
        super.onInitialize()

        // params are only set through build(); a recreated dialog has none
        if (!::params.isInitialized) {
            return
        }

        // The view model gets params and listener before updateViews and bindClicks read from it;
        // a null listener leaves the view model's listener unchanged.
        viewModel.initParams(params)
        listener?.let {
            viewModel.listener = it
        }

        updateViews()
        bindClicks()
    }
}
