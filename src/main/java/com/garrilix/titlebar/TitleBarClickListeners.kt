/*
 * Null-safe extensions attach a click lambda to the left, right or title view; a null bar or view
 * makes them do nothing.
 */
package com.garrilix.titlebar

import android.view.View

fun SuperTitleBar?.setOnLeftClickListener(onClick: (View?) -> Unit) {
    this?.leftView?.setOnClickListener { onClick(it) }
}

fun SuperTitleBar?.setOnRightClickListener(onClick: (View?) -> Unit) {
    this?.rightView?.setOnClickListener { onClick(it) }
}

fun SuperTitleBar?.setOnTitleClickListener(onClick: (View?) -> Unit) {
    this?.titleView?.setOnClickListener { onClick(it) }
}
