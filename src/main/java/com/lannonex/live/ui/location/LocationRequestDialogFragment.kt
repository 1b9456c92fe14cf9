/*
 * Shows a location-sharing prompt at most once per user and reports the user's choice.
 * showIfNotShown checks a per-user flag in MMKVStore, sets it and then shows the dialog. Both
 * buttons pass the choice to LocationRequestViewModel. The dialog closes only once requestState
 * reports a success or a failure.
 */
package com.lannonex.live.ui.location

import androidx.fragment.app.FragmentManager
import com.lannonex.utils.ktx.dp
import com.lannonex.base.service.user.UserHelper
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import com.lannonex.utils.ktx.setThrottledClick
import com.lannonex.utils.store.MMKVStore
import dagger.hilt.android.AndroidEntryPoint
import live.databinding.LocationRequestDialogBinding
import error.report.reportError

@AndroidEntryPoint
class LocationRequestDialogFragment : Hilt_LocationRequestDialogFragment<LocationRequestDialogBinding>() {
    companion object {
        fun showIfNotShown(fm: FragmentManager): Boolean {
            // 开放定位提醒，用户只会看到一次
            val key = "room_location_requested#" + UserHelper.userId
            if (MMKVStore.get(key, false)) return false

            // The flag is saved before the dialog is shown, so a prompt that is never answered
            // still counts as shown.
            MMKVStore.put(key, true)
            LocationRequestDialogFragment().showSafely(fm)

            return true
        }
    }

    override fun getLayoutResId() = R.layout.live_location_request_dialog

    val viewModel by superViewModels<LocationRequestViewModel>()

    override fun onInitialize() {
        super.onInitialize()
        // Back presses and outside taps do not close it, so the dialog ends only after a request
        // for one of the two buttons.
        isCancelable = false

        binding.negativeButton.setThrottledClick {
            viewModel.submit(false)
        }
        binding.positiveButton.setThrottledClick {
            viewModel.submit(true)
        }
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()

        // Both outcomes close the dialog, and a failure is reported first;
        // dismissAllowingStateLoss lets the result arrive after the state has been saved.
        viewModel.requestState.observe(this@LocationRequestDialogFragment, 
            success = {
                dismissAllowingStateLoss()
            },
            failure = {
                reportError(it)
                dismissAllowingStateLoss()
            }
        )
    }

    override fun getWindowWidth(): Int {
        return 285.dp
    }
}
