/*
 * Abstract popup window base that combines SuperPopupWindow with the Loggable interface.
 */
package com.lannonex.base.core.component

import android.content.Context

import com.lannonex.core.component.SuperPopupWindow

import logging.Loggable

abstract class BasePopupWindow(context: Context) : SuperPopupWindow(context), Loggable
