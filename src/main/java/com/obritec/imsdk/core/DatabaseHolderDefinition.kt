/*
 * Koin definition that hands the UserConfig resolution parameter to DatabaseHolder.newInstance and
 * returns the result.
 */
package com.obritec.imsdk.core

import com.obritec.imsdk.db.DatabaseHolder
import com.obritec.imsdk.di.UserConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.ext.getFullName
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope

internal object DatabaseHolderDefinition : (Scope, ParametersHolder) -> DatabaseHolder {
    override fun invoke(scope: Scope, p: ParametersHolder): DatabaseHolder {
        // A missing config raises a DefinitionParameterException whose message carries
        // UserConfig's full class name, so the factory never sees null.
        return DatabaseHolder.newInstance(
            p.getOrNull<UserConfig>(UserConfig::class)
                ?: throw DefinitionParameterException("No value found for type '" + UserConfig::class.getFullName() + "'")
        )
    }
}
