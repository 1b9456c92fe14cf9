/*
 * Koin definition that creates a SingleChatConversationManager through newInstance from the
 * UserConfig passed in when it is resolved; the Scope argument is not read.
 */
package com.obritec.imsdk.core

import com.obritec.imsdk.di.UserConfig
import com.obritec.imsdk.session.SingleChatConversationManager
import org.koin.core.parameter.ParametersHolder
import org.koin.ext.getFullName
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope

internal object SingleChatConversationManagerDefinition : (Scope, ParametersHolder) -> SingleChatConversationManager {
    override fun invoke(scope: Scope, p: ParametersHolder): SingleChatConversationManager {
        // No UserConfig among the parameters means a DefinitionParameterException naming that
        // type, so the factory never receives null.
        return SingleChatConversationManager.newInstance(
            p.getOrNull<UserConfig>(UserConfig::class)
                ?: throw DefinitionParameterException("No value found for type '" + UserConfig::class.getFullName() + "'")
        )
    }
}
