package com.lannonex.base.core.component

import com.lannonex.core.component.SuperDialogFragment
import logging.Loggable

/**
 * Adds the Loggable mixin to SuperDialogFragment.
 */
abstract class BaseDialogFragment : SuperDialogFragment(), Loggable
