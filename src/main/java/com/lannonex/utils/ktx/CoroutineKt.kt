package com.lannonex.utils.ktx

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [block] on the main thread, outside any lifecycle: callbacks from billing, RTM and other
 * SDK threads hand their results to the UI through it.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun launchMain(block: suspend CoroutineScope.() -> Unit): Job =
    GlobalScope.launch(Dispatchers.Main, block = block)
