/*
 * Writes a serializable object, with every object it references, into a byte array in Java
 * serialization form.
 */
package com.obritec.imsdk.plugin

import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import java.io.Serializable

object ByteUtils {
    /**
     * The object in Java serialization form.
     */
    fun object2Bytes(obj: Serializable): ByteArray {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(obj) }
        return bytes.toByteArray()
    }
}
