/*
 * Resolves a ConsumeHistoryManager from Koin on each invoke. It looks in the component's own scope
 * when it has one, and otherwise in the root scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.obritec.imsdk.messagerepository

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

public class MessageCenterInjectHistoryManager(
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
    // The qualifier and parameters are passed through unchanged, and either may be null to select
    // the default definition.
    return scope.get(ConsumeHistoryManager::class, qualifier, parameters)
  }
}
