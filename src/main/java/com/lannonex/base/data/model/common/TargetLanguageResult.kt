/*
 * Holds a target language string that outside code can read but not set.
 */
package com.lannonex.base.data.model.common

import java.io.Serializable

class TargetLanguageResult: Serializable {

    var targetLanguage: String? = null
        private set

}
