/*
 * Carries one optional language string, null by default.
 */
package com.lannonex.base.data.model.common

data class LanguageUpdateBean(
    var language: String? = null
)
