/*
 * Koin definition that builds a GroupConversationManager through newInstance using the UserConfig
 * passed in at resolution time; the Scope parameter plays no part.
 */
package com.obritec.imsdk.core

import com.obritec.imsdk.di.UserConfig
import com.obritec.imsdk.session.GroupConversationManager
import org.koin.core.parameter.ParametersHolder
import org.koin.ext.getFullName
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope

internal object GroupConversationManagerDefinition : (Scope, ParametersHolder) -> GroupConversationManager {
    override fun invoke(scope: Scope, p: ParametersHolder): GroupConversationManager {
        // Absent a UserConfig parameter, creation fails with DefinitionParameterException rather
        // than a null config.
        return GroupConversationManager.newInstance(
            p.getOrNull<UserConfig>(UserConfig::class)
                ?: throw DefinitionParameterException("No value found for type '" + UserConfig::class.getFullName() + "'")
        )
    }
}
