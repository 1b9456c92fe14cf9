/*
 * Fills a mutable property with the instance of its reified type, resolved from a Koin scope. The
 * scope is either the global root scope, a given Koin's root scope or an explicit scope.
 */
package app.util2

import kotlin.reflect.KMutableProperty0

import org.koin.mp.KoinPlatformTools

import org.koin.core.Koin
import org.koin.core.scope.Scope

inline fun <reified T : Any> KMutableProperty0<T>.injectGlobal() {
    val scope = KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope
    set(scope.get())
}

inline fun <reified T : Any> KMutableProperty0<T>.injectWithKoin(koin: Koin) {
    val scope = koin.scopeRegistry.rootScope
    set(scope.get())
}

inline fun <reified T : Any> KMutableProperty0<T>.injectWithScope(scope: Scope) {
    set(scope.get())
}
