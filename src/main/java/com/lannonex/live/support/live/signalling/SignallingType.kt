/*
 * Serializable holder for a signalling message's option type, kept through code shrinking by
 * @Keep.
 */
package com.lannonex.live.support.live.signalling

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class SignallingType : Serializable {

    val optionType: String? = null
}
