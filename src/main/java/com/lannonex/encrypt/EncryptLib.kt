/*
 * Loads the native "encrypt" library on first access, then exposes getSmsTokenKey from it.
 */
package com.lannonex.encrypt

object EncryptLib {

    init {
        System.loadLibrary("encrypt")
    }

    external fun getSmsTokenKey(): String

}
