/*
 * Shows a menu of actions for one moment, with items that depend on whether the current user wrote
 * it and holds a shielding permission. The moment id, author id and author name come from fragment
 * arguments. onInitialize checks them, sets which items are visible and wires the clicks. Each
 * item opens a confirmation prompt whose confirm action calls the view model. onInitializeAfter
 * observes the three result streams, then shows a toast, notifies the listener and closes both
 * dialogs.
 */
package com.lannonex.moment.widget.dialog.operation

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.data.enums.user.UserPermissions
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.ui.dialog.common.showDialog
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.moment.R
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import moment.databinding.MomentOperationFragmentDialogBinding
import error.report.reportError

@AndroidEntryPoint
@Route(path = "/moment/fragment/dialog/moment/operation")
class MomentOperationDialogFragment :
    Hilt_MomentOperationDialogFragment<MomentOperationFragmentDialogBinding>() {

    /**
     * Each method has an empty default body, so a host overrides only the outcomes it needs; each
     * receives the moment id read from the arguments.
     */
    interface OperationListener {

        fun onMomentDeleted(momentId: String) {}

        fun onMomentBlocked(momentId: String) {}

        fun onMomentReported(momentId: String) {}
    }

    /**
     * Cleared in onDestroy, so a result delivered after destruction notifies no one.
     */
    var listener: OperationListener? = null

    private val viewModel: MomentOperationViewModel by superViewModels()

    /**
     * A missing argument falls back to an empty string, which onInitialize rejects as invalid
     * data.
     */
    private val momentId: String by lazy {
        arguments?.getString("/moment/id") ?: ""
    }

    private val momentUserId: String by lazy {
        arguments?.getString("/moment/user/id") ?: ""
    }

    /**
     * Used only to fill the report and block prompt titles; an empty name is not rejected.
     */
    private val momentUserName: String by lazy {
        arguments?.getString("/moment/user/name") ?: ""
    }

    /**
     * Runs as soon as the report item is tapped, before the prompt appears, so it fires even if
     * the user then cancels.
     */
    var reportCallback: (() -> Unit)? = null

    /**
     * Holds the most recent confirmation prompt so the result observers can close it; each
     * showTipsDialog call overwrites it.
     */
    private var tipsDialog: Dialog? = null

    override fun getLayoutResId(): Int = R.layout.moment_operation_fragment_dialog

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    override fun onInitialize() {
        super.onInitialize()
        // Returning early skips the visibility and click setup, so an invalid dialog never exposes
        // any action.
        if (momentUserId.isEmpty() || momentId.isEmpty()) {
            showToast(com.lannonex.base.R.string.base_error_data)
            dismiss()
            return
        }

        updateActionVisibility()
        bindClickListeners()
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // For each operation, success shows a toast, notifies the listener and dismisses both
        // dialogs. The second lambda reports the error and dismisses both without a toast or a
        // listener call.
        viewModel.blockLiveData.observe(this, {
            showToast(R.string.moment_block_success)
            listener?.onMomentBlocked(momentId)
            tipsDialog?.dismiss()
            this.dismiss()
        }, {
            reportError(it)
            tipsDialog?.dismiss()
            this.dismiss()
        })

        viewModel.reportLiveData.observe(this, {
            showToast(R.string.moment_report_success)
            listener?.onMomentReported(momentId)
            tipsDialog?.dismiss()
            this.dismiss()
        }, {
            tipsDialog?.dismiss()
            reportError(it)
            this.dismiss()
        })

        viewModel.deleteLiveData.observe(this, {
            showToast(R.string.moment_delete_success)
            listener?.onMomentDeleted(momentId)
            tipsDialog?.dismiss()
            dismiss()
        }, {
            reportError(it)
            tipsDialog?.dismiss()
            this.dismiss()
        })
    }

    /**
     * All items start hidden. For example, a viewer who is not the author but holds
     * ROLE_SHIELD_USER_DYNAMIC sees report and block, while the author sees only delete.
     */
    private fun updateActionVisibility() {
        binding.run {
            itemReport.visibility = View.GONE
            itemDelete.visibility = View.GONE
            itemBlock.visibility = View.GONE
        }
        if (momentUserId == UserHelper.userId) {
            //当前发布的是自己的Moment
            binding.itemDelete.visibility = View.VISIBLE
        } else {
            //当前发布的是其他用户的Moment
            binding.itemReport.visibility = View.VISIBLE
            //管理权限
            if (UserHelper.hasPermission(UserPermissions.ROLE_SHIELD_USER_DYNAMIC)) {
                binding.itemBlock.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The default confirm action only dismisses the prompt, but every caller here supplies its own
     * action, which does not dismiss; the observers close the prompt through tipsDialog.
     */
    private fun showTipsDialog(title: String, onConfirm: (dialog: DialogInterface) -> Unit = {
        it.dismiss()
    }) {
        tipsDialog = showDialog(
            title = title,
            positiveButtonResId = com.lannonex.base.R.string.base_determine,
            positiveCallback = onConfirm,
            negativeButtonResId = com.lannonex.base.R.string.base_cancel,
        )
    }

    private fun bindClickListeners() {
        binding.apply {
            itemReport.setOnClickListener {
                reportCallback?.invoke()
                // The author name is substituted into the format resource to build the prompt
                // title.
                showTipsDialog(
                    title = String.format(
                        getString2(R.string.moment_report_tips_format),
                        momentUserName
                    ),
                    onConfirm = { viewModel.reportMoment(momentId) }
                )
            }

            itemBlock.setOnClickListener {
                showTipsDialog(
                    title = String.format(
                        getString2(R.string.moment_block_tips_format),
                        momentUserName
                    ),
                    onConfirm = { viewModel.blockMoment(momentId) }
                )
            }

            // This prompt uses a fixed string without the author name, because only the author
            // ever sees this item.
            itemDelete.setOnClickListener {
                showTipsDialog(
                    title = getString2(R.string.moment_delete_tips),
                    onConfirm = { viewModel.deleteMoment(momentId) }
                )
            }

            // Cancel closes the menu without running any operation or notifying the listener.
            itemCancel.setOnClickListener {
                dismiss()
            }
        }
    }
}
