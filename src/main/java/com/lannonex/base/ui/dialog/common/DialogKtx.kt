/*
 * Extension functions build a CommonDialog from string resources or literal text and show it. The
 * Context and Fragment variants both end in the Activity variant, which is the only one that
 * creates and shows the dialog. Each variant returns the dialog, or null when it cannot reach an
 * Activity. Button clicks go through private dispatch helpers that drop the button index and hand
 * only the DialogInterface to the caller's callback.
 */
package com.lannonex.base.ui.dialog.common

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import logging.LogWriter

/**
 * For title and message, a non-zero resource id wins over the literal text: titleResId =
 * R.string.x with title = "Hi" shows the resource. Both callbacks default to dismissing the
 * dialog. If null is passed, the dispatch helper invokes nothing. The dialog is returned whether
 * or not it was shown.
 */
fun Activity.showDialog(
    title: CharSequence? = null,
    @StringRes titleResId: Int = 0,
    message: CharSequence? = null,
    @StringRes messageResId: Int = 0,
    positiveButtonText: CharSequence? = "",
    @StringRes positiveButtonResId: Int = 0,
    positiveCallback: ((DialogInterface) -> Unit)? = {
        it.dismiss()
    },
    negativeButtonText: CharSequence? = "",
    @StringRes negativeButtonResId: Int = 0,
    negativeCallback: ((DialogInterface) -> Unit)? = {
        it.dismiss()
    },
    cancelable: Boolean = false
): Dialog {
    // Configuration happens inside apply, so every setter runs before show is reached.
    val dialog = CommonDialog(this).apply {
        setCancelable(cancelable)
        // A zero id means no resource. When the id is zero and the text is null, setTitle is not
        // called at all, and the same holds for the message below.
        if (titleResId != 0) {
            setTitle(titleResId)
        } else if (title != null) {
            setTitle(title)
        }
        if (messageResId != 0) {
            setMessage(messageResId)
        } else if (message != null) {
            setMessage(message)
        }
        // Unlike title and message, each button is always configured by one branch or the other.
        // The literal text, which may be null, is passed through unchanged.
        if (positiveButtonResId != 0) {
            setPositiveButtonResId(positiveButtonResId) { d, which ->
                dispatchFirstButtonClick(positiveCallback, d, which)
            }
        } else {
            setPositiveButton(positiveButtonText) { d, which ->
                dispatchFirstButtonTextClick(positiveCallback, d, which)
            }
        }
        if (negativeButtonResId != 0) {
            setNegativeButtonResId(negativeButtonResId) { d, which ->
                dispatchSecondButtonClick(negativeCallback, d, which)
            }
        } else {
            setNegativeButton(negativeButtonText) { d, which ->
                dispatchSecondButtonTextClick(negativeCallback, d, which)
            }
        }
    }
    // Show is skipped for a finishing Activity, but the dialog is still returned, so a non-null
    // result does not mean it is visible.
    if (isFinishing.not()) {
        dialog.show()
    }
    return dialog
}

/**
 * Dispatches on the runtime type of the receiver. A Context that is not an Activity, such as the
 * application context, is logged and yields null, so no dialog is created.
 */
fun Context.showDialog(
    title: CharSequence? = null,
    @StringRes titleResId: Int = 0,
    message: CharSequence? = null,
    @StringRes messageResId: Int = 0,
    positiveButtonText: CharSequence? = "",
    @StringRes positiveButtonResId: Int = 0,
    positiveCallback: ((DialogInterface) -> Unit)? = {
        it.dismiss()
    },
    negativeButtonText: CharSequence? = "",
    @StringRes negativeButtonResId: Int = 0,
    negativeCallback: ((DialogInterface) -> Unit)? = {
        it.dismiss()
    },
    cancelable: Boolean = false
): Dialog? {
    return when (this) {
        is Activity -> {
            (this as Activity).showDialog(
                title,
                titleResId,
                message,
                messageResId,
                positiveButtonText,
                positiveButtonResId,
                positiveCallback,
                negativeButtonText,
                negativeButtonResId,
                negativeCallback,
                cancelable
            )
        }

        is Fragment -> {
            (this as Fragment).showDialog(
                title,
                titleResId,
                message,
                messageResId,
                positiveButtonText,
                positiveButtonResId,
                positiveCallback,
                negativeButtonText,
                negativeButtonResId,
                negativeCallback,
                cancelable
            )
        }

        else -> {
            LogWriter.logI("DialogKtx", "context不适合dialog")
            null
        }
    }
}

/**
 * The activity property is null while the fragment is not attached to an Activity, and in that
 * case nothing is created and null is returned. Otherwise the result is whatever the Activity
 * variant returns.
 */
fun Fragment.showDialog(
    title: CharSequence? = null,
    @StringRes titleResId: Int = 0,
    message: CharSequence? = null,
    @StringRes messageResId: Int = 0,
    positiveButtonText: CharSequence? = "",
    @StringRes positiveButtonResId: Int = 0,
    positiveCallback: ((DialogInterface) -> Unit)? = {
        it.dismiss()
    },
    negativeButtonText: CharSequence? = "",
    @StringRes negativeButtonResId: Int = 0,
    negativeCallback: ((DialogInterface) -> Unit)? = {
        it.dismiss()
    },
    cancelable: Boolean = false
): Dialog? {
    return activity?.let {
        it.showDialog(
            title,
            titleResId,
            message,
            messageResId,
            positiveButtonText,
            positiveButtonResId,
            positiveCallback,
            negativeButtonText,
            negativeButtonResId,
            negativeCallback,
            cancelable
        )
    }
}

/**
 * Ignores which and passes only the dialog to the callback. A null callback makes the click do
 * nothing here.
 */
private fun dispatchFirstButtonClick(
    firstCallback: ((DialogInterface) -> Unit)?,
    dialog: DialogInterface,
    which: Int
) {
    firstCallback?.invoke(dialog)
}

/**
 * Same behaviour as the first-button helper, used for the negative button set from a resource id.
 */
private fun dispatchSecondButtonClick(
    secondCallback: ((DialogInterface) -> Unit)?,
    dialog: DialogInterface,
    which: Int
) {
    secondCallback?.invoke(dialog)
}

/**
 * Used when the positive button was set from literal text rather than a resource id.
 */
private fun dispatchFirstButtonTextClick(
    firstCallback: ((DialogInterface) -> Unit)?,
    dialog: DialogInterface,
    which: Int
) {
    firstCallback?.invoke(dialog)
}

/**
 * Used when the negative button was set from literal text.
 */
private fun dispatchSecondButtonTextClick(
    secondCallback: ((DialogInterface) -> Unit)?,
    dialog: DialogInterface,
    which: Int
) {
    secondCallback?.invoke(dialog)
}
