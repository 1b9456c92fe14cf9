/*
 * Request body for the module-info endpoint; every field is nullable and defaults to null.
 */
package com.lannonex.fenbevo.data.model

data class FMModuleInfoRequest(
    val pageNo: Int? = null,
    val pageSize: Int? = null,
    val tabConfigId: String? = null,
    val refBannerModuleConfigId: String? = null,
    val type: String? = null,
)
