package com.lannonex.core.component

/**
 * A screen (activity, fragment, dialog) that components are started from: the helpers that open
 * pickers or look up the current room take it as their host.
 */
interface ComponentHost
