/*
 * Routable transparent activity that shows a single non-cancelable CommonDialog built from the
 * injected title, message and button text. It finishes itself when the button is pressed, or
 * straight away when both title and message are empty.
 */
package com.lannonex.base.ui.dialog

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.R
import com.lannonex.base.ui.dialog.common.CommonDialog
import com.lannonex.base.ui.transparent.TransparentActivity
import com.lannonex.utils.ktx.getString2

/**
 * 一个简单的Dialog的Activity
 */
@Route(path = "/base/single/dialog/activity")
class SingleDialogActivity : TransparentActivity() {
    @Autowired(name = "/title")
    @JvmField
    var title: String? = ""
    @Autowired(name = "/message")
    @JvmField
    var message: String? = ""

    @Autowired(name = "/button/text")
    @JvmField
    var buttonText: String? = ""

    override fun onInitialize() {
        super.onInitialize()
        // With nothing to display, the activity closes at once instead of leaving an empty
        // transparent screen.
        if (title.isNullOrEmpty() && message.isNullOrEmpty()) {
            //显示的信息为空
            finish()
            return
        }

        val dialog = CommonDialog(this)
        dialog.setCancelable(false)
        // Empty parts are skipped, so a dialog can have only a title or only a message.
        if (!title.isNullOrEmpty()) {
            dialog.setTitle(title)
        }
        if (!message.isNullOrEmpty()) {
            dialog.setMessage(message)
        }

        // The fallback applies when buttonText is null or empty.
        dialog.setPositiveButton(buttonText?.takeIf { it.isNotEmpty() } ?: getString2(R.string.base_determine)) { dialogInterface, _ ->
            dialogInterface.dismiss()
            // Finishing after dismissing keeps the transparent host from staying open once its
            // only dialog is gone.
            finish()
        }

        dialog.show()
    }
}
