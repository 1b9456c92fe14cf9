/*
 * Opens the region picker dialog from the code login screen and passes the chosen region to the
 * activity's view model.
 */
package com.lannonex.user.ui.login.code

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.lannonex.base.support.helper.navigation.navigateToDialogFragment
import com.lannonex.base.ui.dialog.RegionPickerDialog

/**
 * 地区选择点击回调
 */
internal class RegionSelectorClickListener(private val interval: Long, private val v: View, private val activity: LoginCodeActivity) : View.OnClickListener {
    private var lastClickTime = 0L
    override fun onClick(view: View?) {
        val currentTime = SystemClock.elapsedRealtime()
        // 大于设置的时间间隔 或 view是Checkable的时候
        if (currentTime - lastClickTime > interval || v is Checkable) {
            // Stored before the dialog opens, so taps within interval ms of this one open no
            // further picker.
            lastClickTime = currentTime
            val banner = v as LinearLayout
            val supportFragmentManager = activity.supportFragmentManager
            // A new dialog is created on each accepted click. The cast throws if the route does
            // not return an RegionPickerDialog.
            val dialog = "/other/region/dialog/fragment".navigateToDialogFragment() as RegionPickerDialog
            // The lambda's dialog parameter shadows the local one; the selection goes to
            // setSelectedRegion and the picker closes, and nothing on the screen is changed here.
            dialog.setOnRegionSelectedListener { dialog, region ->
                activity.loginViewModel.setSelectedRegion(region)
                dialog.dismiss()
            }
            dialog.show(supportFragmentManager)
        }
    }
}
