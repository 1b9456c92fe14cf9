/*
 * Holder for a default resource's settings; every field is nullable and defaults to null.
 */
package com.lannonex.base.data.model.common

class DefaultResourceBean(
    val enable: Boolean? = null,
    val expireDate: String? = null,
    val height: Int? = null,
    val id: String? = null,
    val name: String? = null,
    val type: String? = null,
    val url: String? = null,
    val width:Int?= null,
)
