package org.koin.core.component

import org.koin.core.scope.Scope

interface b_2 : a_2 {

    /**
     * Scope instance
     */
    val scope: Scope

    /**
     * Close current Scope
     */
    fun closeScope() {
        // Closes the scope only when this check passes; otherwise nothing happens.
        if (com.lannonex.base.R()) scope.b()
    }
}
