package com.obritec.imsdk.core

import com.obritec.imsdk.di.UserConfig
import com.obritec.imsdk.messagerepository.MessageCenter
import io.a_2
import app.util2.b_2
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope

internal object MessageCenterDefinition : (Scope, a_2) -> MessageCenter {
    override fun invoke(scope: Scope, p: a_2): MessageCenter {
        // Without a UserConfig this throws DefinitionParameterException, so each MessageCenter
        // comes only from a config supplied at resolution.
        val config = p.k<UserConfig>(UserConfig::class)
            ?: throw DefinitionParameterException("No value found for type '" + b_2.a(UserConfig::class) + "'")
        return MessageCenter.newInstance(config)
    }
}
