/*
 * Declares a Koin module with one scope, keyed by the UserLifeScope type. It holds fourteen scoped
 * definitions, each built on first request within a scope instance and reused there until that
 * scope closes.
 */
package com.obritec.imsdk.di

import com.obritec.imsdk.core.AccountManagerDefinition
import com.obritec.imsdk.core.ClientUserDelegateDefinition
import com.obritec.imsdk.core.ConsumeHistoryManagerDefinition
import com.obritec.imsdk.core.DatabaseHolderDefinition
import com.obritec.imsdk.core.GroupChatCacheManagerDefinition
import com.obritec.imsdk.core.GroupConversationManagerDefinition
import com.obritec.imsdk.core.LoginStatusDefinition
import com.obritec.imsdk.core.LoginSupervisorDefinition
import com.obritec.imsdk.core.MessageCenterDefinition
import com.obritec.imsdk.core.MsgChannelDefinition
import com.obritec.imsdk.core.MsgManagerDefinition
import com.obritec.imsdk.core.NetStatusDefinition
import com.obritec.imsdk.core.SingleChatCacheManagerDefinition
import com.obritec.imsdk.core.SingleChatConversationManagerDefinition
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/**
 * One of each per logged-in user: they live in the user's scope (see [UserLifeScope]) and go with
 * it at logout.
 */
internal val imModule = module {
    // These definitions resolve only from a scope created for this qualifier, not from the root
    // scope.
    scope(TypeQualifier(UserLifeScope::class)) {
        // Each lambda gets the Scope as this and the ParametersHolder as it. injectParams puts a
        // UserConfig in that holder as its one value.
        scoped { LoginSupervisorDefinition(this, it) }
        scoped { AccountManagerDefinition(this, it) }
        scoped { ClientUserDelegateDefinition(this, it) }
        scoped { ConsumeHistoryManagerDefinition(this, it) }
        scoped { DatabaseHolderDefinition(this, it) }
        scoped { GroupChatCacheManagerDefinition(this, it) }
        scoped { GroupConversationManagerDefinition(this, it) }
        scoped { LoginStatusDefinition(this, it) }
        scoped { MessageCenterDefinition(this, it) }
        scoped { MsgChannelDefinition(this, it) }
        scoped { MsgManagerDefinition(this, it) }
        scoped { NetStatusDefinition(this, it) }
        scoped { SingleChatCacheManagerDefinition(this, it) }
        scoped { SingleChatConversationManagerDefinition(this, it) }
    }
}
