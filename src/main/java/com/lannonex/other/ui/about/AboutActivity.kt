/*
 * Shows the about screen: on initialization it writes the app version into the version text and
 * wires click handlers for the logo, version check and the two policy items. Every handler is an
 * ItemClick, so quick repeat taps on one view are dropped before onItem runs. The version check
 * goes through the CommonGlobalViewModel's update handler, and the policy items open H5 pages by
 * path.
 */
package com.lannonex.other.ui.about

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.service.common.CommonGlobalViewModel
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.helper.ProjectHelper
import com.lannonex.base.support.helper.navigation.H5Navigator
import com.lannonex.core.vm.viewmodel.superGlobalViewModels
import com.lannonex.other.R
import com.lannonex.utils.AppUtils
import com.lannonex.utils.ktx.copyToClipboard
import com.lannonex.utils.ktx.showToast
import app.binding.AboutActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/other/about/activity")
class AboutActivity : Hilt_AboutActivity<AboutActivityBinding>() {

    val globalViewModel: CommonGlobalViewModel by superGlobalViewModels()

    override fun getLayoutId(): Int {
        return R.layout.other_about_activity
    }

    override fun onInitialize() {
        super.onInitialize()
        showVersionName()
        initEvent()
    }

    fun initEvent() {
        binding.logoImage.setOnClickListener(object : ItemClick() {
            override fun onItem() {
                // Only in debuggable builds does a logo tap copy the current authorization value;
                // if it is null nothing is copied, but the success toast still shows.
                if (ProjectHelper.isDebuggable()) {
                    UserHelper.authorization?.copyToClipboard()
                    showToast(com.lannonex.base.R.string.base_copy_success)
                }
            }
        })

        binding.checkVersionItem.setOnClickListener(object : ItemClick() {
            override fun onItem() {
                // A user's check: a toast reports that the installed version is already the
                // latest.
                globalViewModel.versionUpdateHandler.checkVersion2(
                    isUserAction = true,
                    onNoNewVersion = {
                        showToast(com.lannonex.base.R.string.base_latest_version)
                    }
                )
            }
        })

        binding.userPolicyItem.setOnClickListener(object : ItemClick() {
            override fun onItem() {
                H5Navigator.jumpByPath("/serviceypolice")
            }
        })

        binding.privacyPolicyItem.setOnClickListener(object : ItemClick() {
            override fun onItem() {
                H5Navigator.jumpByPath("/privacypolice")
            }
        })
    }

    @SuppressLint("SetTextI18n")
    fun showVersionName() {
        // The label resource is joined directly to the version name, so any separating space must
        // come from the string resource.
        var versionName = getString(R.string.other_about_version_name) + AppUtils.getVersionName()
        if (ProjectHelper.isDevEnvironment() && "".isNotEmpty()) {
            versionName += "（）"
        }
        binding.versionText.text = versionName
    }


}

/**
 * Click listener that ignores clicks arriving within [interval] ms of the last accepted one.
 */
private abstract class ItemClick(private val interval: Long = 800L) : View.OnClickListener {

    /**
     * Kept per listener instance, so each view is throttled on its own.
     */
    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // A tap passes only when more than interval ms have passed since the last accepted tap, or
        // when the listener itself implements Checkable. With the default 800, after a tap
        // accepted at 5000, a tap at 5600 gives 600 and is dropped without moving the time, while
        // a tap at 5900 gives 900 and is accepted.
        if (elapsedRealtime - lastClickTime > interval || this is Checkable) {
            lastClickTime = elapsedRealtime
            onItem()
        }
    }

    abstract fun onItem()
}
