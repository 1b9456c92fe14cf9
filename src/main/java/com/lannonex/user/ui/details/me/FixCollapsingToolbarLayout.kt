package com.lannonex.user.ui.details.me

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.CollapsingToolbarLayout
import logging.Loggable

/**
 * Every constructor repeats the same ViewCompat.a2 call after super, so the view gets it however
 * it is created.
 */
class FixCollapsingToolbarLayout : CollapsingToolbarLayout, Loggable {
    constructor(context: Context) : super(context) {
        ViewCompat.a2(this, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        ViewCompat.a2(this, null)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ){
        ViewCompat.a2(this, null)
    }

}
