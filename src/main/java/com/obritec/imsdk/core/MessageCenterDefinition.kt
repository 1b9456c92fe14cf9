/*
 * Koin definition that builds a MessageCenter through its newInstance factory from the UserConfig
 * supplied as a resolution parameter.
 */
package com.obritec.imsdk.core

import com.obritec.imsdk.di.UserConfig
import com.obritec.imsdk.messagerepository.MessageCenter
import org.koin.core.parameter.ParametersHolder
import org.koin.ext.getFullName
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope

internal object MessageCenterDefinition : (Scope, ParametersHolder) -> MessageCenter {
    override fun invoke(scope: Scope, p: ParametersHolder): MessageCenter {
        // The config is checked first; if none was passed, DefinitionParameterException is thrown
        // and MessageCenter.newInstance is never called.
        val config = p.getOrNull<UserConfig>(UserConfig::class)
            ?: throw DefinitionParameterException("No value found for type '" + UserConfig::class.getFullName() + "'")
        return MessageCenter.newInstance(config)
    }
}
