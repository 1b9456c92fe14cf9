package com.lannonex.user.ui.details.me

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.CollapsingToolbarLayout
import logging.Loggable

/**
 * Every constructor repeats the same ViewCompat.setOnApplyWindowInsetsListener call after super, so the view gets it however
 * it is created.
 */
class FixCollapsingToolbarLayout : CollapsingToolbarLayout, Loggable {
    constructor(context: Context) : super(context) {
        ViewCompat.setOnApplyWindowInsetsListener(this, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        ViewCompat.setOnApplyWindowInsetsListener(this, null)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ){
        ViewCompat.setOnApplyWindowInsetsListener(this, null)
    }

}
