package com.lannonex.core.component

import android.content.Context
import android.widget.PopupWindow

/** The popup component the app's popups build on. */
open class SuperPopupWindow(context: Context) : PopupWindow(context), ComponentHost
