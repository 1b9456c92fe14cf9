/*
 * Turns taps and long presses on a RecyclerView into calls to the two listener fields by feeding
 * its touch events to a GestureDetector. The touch listener is set in init and removed, with both
 * listeners, in onCleared.
 */
package com.lannonex.widget

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.utils.ClearListener

class RecyclerViewBlankAreaClickHelper(val recyclerView: RecyclerView) : ClearListener {

    var onClickListener: View.OnClickListener? = null
    var onLongClickListener: View.OnLongClickListener? = null

    init {
        setupTouchListener()
    }

    /**
     * Declared after init, but the touch listener reads it only when a touch arrives, so it exists
     * by then.
     */
    val gestureDetector: GestureDetector by lazy {
        GestureDetector(recyclerView.context, GestureCallback(this))
    }

    /**
     * The detector returns false on down, scroll and fling, so the RecyclerView still gets its own
     * touch handling.
     */
    private fun handleTouch(view: View, event: MotionEvent): Boolean =
        if (view is RecyclerView) gestureDetector.onTouchEvent(event) else false

    @SuppressLint("ClickableViewAccessibility")
    fun setupTouchListener() = recyclerView.setOnTouchListener { view, event ->
        handleTouch(view, event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCleared() {
        super.onCleared()
        onClickListener = null
        onLongClickListener = null
        recyclerView.setOnTouchListener(null)
    }

}
