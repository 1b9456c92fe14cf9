package com.obritec.imsdk.core

import com.obritec.imsdk.di.UserConfig
import com.obritec.imsdk.messagerepository.MessageCenter
import org.koin.core.parameter.ParametersHolder
import app.util2.b_2
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope

internal object MessageCenterDefinition : (Scope, ParametersHolder) -> MessageCenter {
    override fun invoke(scope: Scope, p: ParametersHolder): MessageCenter {
        // Without a UserConfig this throws DefinitionParameterException, so each MessageCenter
        // comes only from a config supplied at resolution.
        val config = p.k<UserConfig>(UserConfig::class)
            ?: throw DefinitionParameterException("No value found for type '" + b_2.a(UserConfig::class) + "'")
        return MessageCenter.newInstance(config)
    }
}
