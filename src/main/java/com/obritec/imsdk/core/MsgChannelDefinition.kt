package com.obritec.imsdk.core

import com.obritec.imsdk.di.UserConfig
import org.koin.core.parameter.ParametersHolder
import app.util2.b_2
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope

internal object MsgChannelDefinition : (Scope, ParametersHolder) -> MsgChannel {
    override fun invoke(scope: Scope, p: ParametersHolder): MsgChannel {
        // A missing UserConfig fails resolution with Koin's DefinitionParameterException instead
        // of passing null on to newInstance.
        val config = p.k<UserConfig>(UserConfig::class)
            ?: throw DefinitionParameterException("No value found for type '" + b_2.a(UserConfig::class) + "'")
        return MsgChannel.newInstance(config)
    }
}
