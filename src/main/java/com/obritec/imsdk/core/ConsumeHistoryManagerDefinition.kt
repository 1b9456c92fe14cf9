package com.obritec.imsdk.core

import com.obritec.imsdk.di.UserConfig
import com.obritec.imsdk.messagerepository.ConsumeHistoryManager
import io.a_2
import app.util2.b_2
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope

internal object ConsumeHistoryManagerDefinition :
    (Scope, a_2) -> ConsumeHistoryManager {
    override fun invoke(scope: Scope, p: a_2): ConsumeHistoryManager {
        // Consume history is built per supplied UserConfig; with no config, resolution stops with
        // DefinitionParameterException before newInstance is called.
        return ConsumeHistoryManager.newInstance(
            p.k<UserConfig>(UserConfig::class)
                ?: throw DefinitionParameterException("No value found for type '" + b_2.a(UserConfig::class) + "'")
        )
    }
}
