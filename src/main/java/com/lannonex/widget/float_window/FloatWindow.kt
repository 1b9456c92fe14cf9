package com.lannonex.widget.float_window

/**
 * What the shown item views call back: [remove] when one is done showing.
 */
interface FloatWindow {

    fun remove(view: FloatWindowView)
}
