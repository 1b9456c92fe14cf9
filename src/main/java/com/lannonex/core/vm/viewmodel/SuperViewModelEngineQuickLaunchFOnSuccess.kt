/*
 * Passes each collected value to scope.onSuccess; under collectLatest, a newer value cancels a
 * running call.
 */
package com.lannonex.core.vm.viewmodel

internal suspend fun quickLaunchFOnSuccess(
        it: Any?,
        scope: ViewModelEngine.LaunchScope<Any?>
) {
    scope.onSuccess?.invoke(it)
}
