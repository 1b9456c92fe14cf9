/*
 * Koin definition that builds a LoginSupervisor from the id of the scope it resolves in, needing
 * no parameters.
 */
package com.obritec.imsdk.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginSupervisorDefinition : (Scope, ParametersHolder) -> LoginSupervisor {

    override fun invoke(scope: Scope, p: ParametersHolder): LoginSupervisor {
        return LoginSupervisor(scope.id)
    }
}
