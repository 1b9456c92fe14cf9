package com.lannonex.base.support.utils

import android.content.Context
import com.lannonex.base.R
import com.lannonex.utils.ktx.copyToClipboard
import com.lannonex.utils.ktx.showToast
import java.util.Locale

object ClipboardUtils {

    /** Puts [text] on the system clipboard; with [showToast] the user is told that it was copied. */
    @JvmStatic
    fun copyToClipboard(context: Context, text: String, showToast: Boolean) {
        if (text.copyToClipboard() && showToast) showToast(context, R.string.base_copy_success)
    }

    /** The number a metadata string holds, or 0 when it holds none. */
    @JvmStatic
    fun toLong(value: String?): Long = value?.trim()?.toLongOrNull() ?: 0L

    /** A play time in milliseconds as minutes:seconds, e.g. 83000 gives "01:23". */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        val seconds = millis.coerceAtLeast(0) / 1000
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
