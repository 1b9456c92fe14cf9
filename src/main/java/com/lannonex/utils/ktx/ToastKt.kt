/*
 * Shows short toasts from text or from a string resource. Every overload ends in the text one,
 * which posts to the main thread when it is called from another thread.
 */
package com.lannonex.utils.ktx

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import com.lannonex.utils.AppUtils

/** Shows [message] as a short toast, from any thread; null or empty text shows nothing. */
fun showToast(context: Context?, message: CharSequence?) {
    if (message.isNullOrEmpty()) return
    // The application context keeps the toast from holding on to an activity.
    val ctx = (context ?: AppUtils.getApp()).applicationContext
    if (Looper.myLooper() == Looper.getMainLooper()) {
        Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show()
    } else {
        Handler(Looper.getMainLooper()).post { Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show() }
    }
}

fun showToast(context: Context?, @StringRes resId: Int) {
    val ctx = context ?: AppUtils.getApp()
    showToast(ctx, ctx.getString(resId))
}

fun showToast(message: CharSequence?) = showToast(null, message)

fun showToast(@StringRes resId: Int) = showToast(null, resId)
