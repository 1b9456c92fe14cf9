package com.lannonex.utils

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** A [CoroutineScope] that holds the given [coroutineContext]; cancel it to stop what it started. */
class ScopeHolder(override val coroutineContext: CoroutineContext) : CoroutineScope
