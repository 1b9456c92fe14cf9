/*
 * Gives each user config a Koin scope whose id is its userId, so all components reporting the same
 * userId get one shared scope; the getter repeats the lookup on every read instead of caching the
 * result.
 */
package com.obritec.imsdk.di

import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope
import org.koin.core.qualifier.TypeQualifier

interface UserLifeScope : KoinScopeComponent, UserConfig {
    // 按 userId 复用已存在的 scope，不存在时再创建
    override val scope: Scope
        get() {
            val id = userId
            return getKoin().getScopeOrNull(id) ?:
            getKoin().createScope(
                id,
                TypeQualifier(UserLifeScope::class)
            )
        }
}
