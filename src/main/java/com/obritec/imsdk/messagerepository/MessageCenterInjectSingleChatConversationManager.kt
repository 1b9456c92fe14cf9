/*
 * Resolves a SingleChatConversationManager from Koin each time it is invoked, preferring the
 * component's own scope and falling back to the root scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.obritec.imsdk.messagerepository

import com.obritec.imsdk.session.SingleChatConversationManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

public class MessageCenterInjectSingleChatConversationManager(
  private val thisInject: KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
) : () -> Any {
  public override fun invoke(): Any {
    val scope: Scope = if (thisInject is KoinScopeComponent) {
	thisInject.scope
    } else {
	thisInject.getKoin().scopeRegistry.rootScope
    }
    // The parameters lambda, if one is given, is handed to Koin unevaluated, and Koin calls it
    // while building the instance.
    return scope.get(SingleChatConversationManager::class, qualifier, parameters)
  }
}
