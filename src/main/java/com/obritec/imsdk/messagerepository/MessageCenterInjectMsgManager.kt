/*
 * Fetches a MsgManager from Koin on every invoke, taking it from the component's own scope or else
 * from the root scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.obritec.imsdk.messagerepository

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

public class MessageCenterInjectMsgManager(
  private val thisInject: KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
) : () -> Any {
  public override fun invoke(): Any {
    val scope: Scope = if (thisInject is KoinScopeComponent) {
	thisInject.scope
    } else {
	// Reaches the root scope through the internal scope registry, which is why the file opts in to
	// KoinInternalApi.
	thisInject.getKoin().scopeRegistry.rootScope
    }
    return scope.get(MsgManager::class, qualifier, parameters)
  }
}
