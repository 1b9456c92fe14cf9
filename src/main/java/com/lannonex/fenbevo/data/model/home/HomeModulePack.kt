/*
 * Bundles a home config with the module data it loaded, or with the error that loading raised.
 */
package com.lannonex.fenbevo.data.model.home

import java.io.Serializable

data class HomeModulePack(
    val config: HomeConfig,
    val data: HomeModuleInfo?,
    @Transient val throwable: Throwable?
) :
    Serializable {

    /**
     * The throwable is transient, so after deserialization it is null and this reads true.
     */
    val isSuccessState: Boolean
        get() = throwable == null
}
