/*
 * Declares the contract for a region picker dialog: callers show it, receive the dialog together
 * with the picked region, and dismiss it.
 */
package com.lannonex.base.ui.dialog

import androidx.fragment.app.FragmentManager

import com.lannonex.base.data.model.common.RegionBean

/**
 * Description: site地区弹框
 */
interface RegionPickerDialog {

    fun show(fragmentManager: FragmentManager?)

    fun setOnRegionSelectedListener(listener: (RegionPickerDialog, RegionBean) -> Unit)

    fun dismiss()
}
