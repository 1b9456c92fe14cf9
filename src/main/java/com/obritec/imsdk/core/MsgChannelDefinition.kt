package com.obritec.imsdk.core

import com.obritec.imsdk.di.UserConfig
import io.a_2
import app.util2.b_2
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope

internal object MsgChannelDefinition : (Scope, a_2) -> MsgChannel {
    override fun invoke(scope: Scope, p: a_2): MsgChannel {
        // A missing UserConfig fails resolution with Koin's DefinitionParameterException instead
        // of passing null on to newInstance.
        val config = p.k<UserConfig>(UserConfig::class)
            ?: throw DefinitionParameterException("No value found for type '" + b_2.a(UserConfig::class) + "'")
        return MsgChannel.newInstance(config)
    }
}
