/*
 * Data event carrying an optional type string that defaults to null.
 */
package com.lannonex.base.support.event

data class IMEvent(val type: String? = null)
