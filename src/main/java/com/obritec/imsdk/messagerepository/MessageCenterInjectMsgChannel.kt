/*
 * Looks up a MsgChannel in Koin whenever it is invoked, choosing the component's scope if it has
 * one and the root scope if not.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.obritec.imsdk.messagerepository

import com.obritec.imsdk.core.MsgChannel
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

public class MessageCenterInjectMsgChannel(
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
    // If no definition matches, Koin's get throws rather than returning null. The result is typed
    // Any, so callers cast it.
    return scope.get(MsgChannel::class, qualifier, parameters)
  }
}
