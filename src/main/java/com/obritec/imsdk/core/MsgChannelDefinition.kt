/*
 * Koin definition that builds a MsgChannel via newInstance from the UserConfig given when
 * resolving.
 */
package com.obritec.imsdk.core

import com.obritec.imsdk.di.UserConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.ext.getFullName
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope

internal object MsgChannelDefinition : (Scope, ParametersHolder) -> MsgChannel {
    override fun invoke(scope: Scope, p: ParametersHolder): MsgChannel {
        // A resolution without a UserConfig parameter ends in a DefinitionParameterException
        // naming that type.
        val config = p.getOrNull<UserConfig>(UserConfig::class)
            ?: throw DefinitionParameterException("No value found for type '" + UserConfig::class.getFullName() + "'")
        return MsgChannel.newInstance(config)
    }
}
