/*
 * Focuses a view and shows the keyboard for it, or hides the keyboard from a view, activity or
 * dialog; every hide path ends in the view overload.
 */
package com.lannonex.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Shows and hides the soft keyboard. */
object KeyboardUtils {

    private fun imm(context: Context): InputMethodManager? =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    /** Focuses [view] and shows the keyboard for it once the view is attached. */
    @JvmStatic
    fun showKeyboard(view: View?) {
        view ?: return
        view.isFocusable = true
        // requestFocus fails on a view that is not focusable, so both flags are set before it.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // Posting waits until the view is attached and focused before asking for input.
        view.post { imm(view.context)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT) }
    }

    @JvmStatic
    fun hideKeyboard(view: View?) {
        view ?: return
        imm(view.context)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        activity ?: return
        // With no focused view, the decor view's window token still closes the keyboard.
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        hideKeyboard(view)
    }

    @JvmStatic
    fun hideKeyboard(dialog: Dialog?) {
        val view = dialog?.currentFocus ?: dialog?.window?.decorView ?: return
        hideKeyboard(view)
    }
}
