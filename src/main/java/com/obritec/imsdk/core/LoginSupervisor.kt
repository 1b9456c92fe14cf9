/*
 * Holds a supervisor job for a user's coroutines. Logout cancels the job and all of its children,
 * and a cancelled job stays cancelled.
 */
package com.obritec.imsdk.core

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class LoginSupervisor(private val userId: String) {
    internal val supervisor: CompletableJob = SupervisorJob()

    internal fun logout() {
        supervisor.cancel("log out")
    }
}
