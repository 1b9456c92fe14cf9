package com.obritec.imsdk.core

import io.a_2
import org.koin.core.scope.Scope

internal object LoginSupervisorDefinition : (Scope, a_2) -> LoginSupervisor {

    override fun invoke(scope: Scope, p: a_2): LoginSupervisor {
        // Parameters are ignored here, so no UserConfig is needed to build this supervisor.
        return LoginSupervisor(scope.u())
    }
}
