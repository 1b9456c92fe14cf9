/*
 * Holds one main tab's title and icon resources, plus an optional selected icon and animation
 * path.
 */
package com.lannonex.fenbevo.ui.main.widget

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
data class MainTabBean(
    @StringRes val titleResId: Int,
    @DrawableRes val drawableResId: Int,
    @DrawableRes var drawableSelectedResId: Int? = null,
    var animationPath: String? = null,
)
