/*
 * Returns a new random UUID string on every call, with no shared state.
 */
package com.obritec.imsdk.core

import java.util.UUID

object CidGenerator {
    fun generatorCid() = UUID.randomUUID().toString()
}
