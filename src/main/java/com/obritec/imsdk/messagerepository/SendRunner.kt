/*
 * Runs the given suspending function directly and returns once it completes.
 */
package com.obritec.imsdk.messagerepository

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.runSend(collectFunc: suspend () -> Unit) {
    collectFunc.invoke()
}
