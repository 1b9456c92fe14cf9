package com.lannonex.base.core.component

import com.lannonex.core.component.SuperFragment
import logging.Loggable

/**
 * Adds the Loggable mixin to SuperFragment.
 */
abstract class BaseFragment : SuperFragment(), Loggable
