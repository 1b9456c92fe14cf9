/*
 * Shows the loading layout in a transparent-styled dialog and passes the constructor's cancelable
 * flag (true by default) to setCancelable after base initialization.
 */
package com.lannonex.base.ui.dialog.loading

import android.content.Context
import com.lannonex.base.R
import com.lannonex.base.core.component.BaseDialog

open class LoadingDialog(context: Context, private val cancelable: Boolean = true) :
    BaseDialog(context, R.style.base_dialog_transparent) {

    override fun getLayoutId() = R.layout.base_dialog_loading

    override fun onInitialize() {
        super.onInitialize()
        setCancelable(cancelable)
    }
}
