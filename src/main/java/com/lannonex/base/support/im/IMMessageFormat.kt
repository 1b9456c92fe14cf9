/*
 * Serializable contract for objects that produce an optional formatted string.
 */
package com.lannonex.base.support.im

import java.io.Serializable

interface IMMessageFormat : Serializable {
    fun format():String?
}
