/*
 * Serializable pair of an int type code and optional text.
 */
package com.lannonex.base.support.im.data.model.basis

import java.io.Serializable

class TextArray : Serializable {
    var type: Int = 0
    var text: String? = null
}
