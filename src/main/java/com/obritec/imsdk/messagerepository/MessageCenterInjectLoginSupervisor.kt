/*
 * Each call of invoke fetches a LoginSupervisor from Koin, using the caller's scope if it is a
 * KoinScopeComponent and the root scope otherwise.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.obritec.imsdk.messagerepository

import com.obritec.imsdk.core.LoginSupervisor
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

public class MessageCenterInjectLoginSupervisor(
  private val thisInject: KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
) : () -> Any {
  public override fun invoke(): Any {
    // Scoped components resolve from their own scope so that scoped definitions are found, while
    // plain components fall back to the global root scope.
    val scope: Scope = if (thisInject is KoinScopeComponent) {
	thisInject.scope
    } else {
	thisInject.getKoin().scopeRegistry.rootScope
    }
    return scope.get(LoginSupervisor::class, qualifier, parameters)
  }
}
