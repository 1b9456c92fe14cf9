package com.lannonex.utils.ktx

import androidx.annotation.StringRes
import com.lannonex.utils.AppUtils

/** The app's string [resId], filled with [formatArgs] when there are any. */
fun getString2(@StringRes resId: Int, vararg formatArgs: Any?): String =
    if (formatArgs.isEmpty()) AppUtils.getApp().getString(resId)
    else AppUtils.getApp().getString(resId, *formatArgs)
