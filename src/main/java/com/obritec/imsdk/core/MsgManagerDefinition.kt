/*
 * Koin definition that passes the UserConfig resolution parameter to MsgManager.newInstance; the
 * scope is unused.
 */
package com.obritec.imsdk.core

import com.obritec.imsdk.di.UserConfig
import com.obritec.imsdk.messagerepository.MsgManager
import org.koin.core.parameter.ParametersHolder
import org.koin.ext.getFullName
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope

internal object MsgManagerDefinition : (Scope, ParametersHolder) -> MsgManager {
    override fun invoke(scope: Scope, p: ParametersHolder): MsgManager {
        // If the parameters hold no UserConfig, a DefinitionParameterException with the type's
        // full name is raised instead.
        return MsgManager.newInstance(
            p.getOrNull<UserConfig>(UserConfig::class)
                ?: throw DefinitionParameterException("No value found for type '" + UserConfig::class.getFullName() + "'")
        )
    }
}
