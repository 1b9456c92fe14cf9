/*
 * Koin definition that creates a ConsumeHistoryManager through its newInstance factory, feeding it
 * the UserConfig given as a resolution parameter and ignoring the scope.
 */
package com.obritec.imsdk.core

import com.obritec.imsdk.di.UserConfig
import com.obritec.imsdk.messagerepository.ConsumeHistoryManager
import org.koin.core.parameter.ParametersHolder
import org.koin.ext.getFullName
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope

internal object ConsumeHistoryManagerDefinition :
    (Scope, ParametersHolder) -> ConsumeHistoryManager {
    override fun invoke(scope: Scope, p: ParametersHolder): ConsumeHistoryManager {
        // Resolving without a UserConfig parameter throws DefinitionParameterException before the
        // factory is called.
        return ConsumeHistoryManager.newInstance(
            p.getOrNull<UserConfig>(UserConfig::class)
                ?: throw DefinitionParameterException("No value found for type '" + UserConfig::class.getFullName() + "'")
        )
    }
}
