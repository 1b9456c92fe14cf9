package com.lannonex.utils

import android.content.Context
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/** A drawable shown in the text in place of the characters it spans, on the baseline. */
class IconSpan(context: Context, @DrawableRes iconRes: Int) : ImageSpan(context, iconRes, ALIGN_BASELINE)
