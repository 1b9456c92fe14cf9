/*
 * Gets each new float window owner passed on by FloatWindowManager.dispatchOwner.
 */
package com.lannonex.base.ui.widget.float_window.core

import logging.Loggable

interface FloatWindowHandler : Loggable {

    fun onOwnerChanged(owner: FloatWindowOwner)
}
