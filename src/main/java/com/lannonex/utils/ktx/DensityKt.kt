package com.lannonex.utils.ktx

import android.content.res.Resources
import android.util.TypedValue

/** This many dp in pixels, rounded to the nearest whole pixel. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** This many dp in pixels. */
val Float.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

/** This many dp in pixels, as a float. */
fun Int.fromDpToPx(): Float = toFloat().dp
