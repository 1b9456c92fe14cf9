/*
 * Exposes the IO coroutine dispatcher under a single shared top-level name.
 */
package com.obritec.imsdk

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
