package com.lannonex.utils

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.security.Key
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/** Digests, Base64 and RSA over byte arrays. */
object CryptoUtils {

    /** The MD5 digest of [text] (UTF-8) as lower-case hex. */
    @JvmStatic
    fun md5(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it.toInt() and 0xff) }
    }

    @JvmStatic
    fun base64Decode(input: String): ByteArray = Base64.decode(input, Base64.NO_WRAP)

    /** Encrypts [data] with the RSA [key] (X.509 public, else PKCS#8 private) and Base64-encodes it. */
    @JvmStatic
    fun encryptRSA2Base64(data: ByteArray, key: ByteArray, keySize: Int, transformation: String): ByteArray {
        return Base64.encode(rsa(data, key, keySize, transformation, true), Base64.NO_WRAP)
    }

    /** Base64-decodes [data] and decrypts it with the RSA [key] (PKCS#8 private, else X.509 public). */
    @JvmStatic
    fun decryptBase64RSA(data: ByteArray, key: ByteArray, keySize: Int, transformation: String): ByteArray {
        return rsa(Base64.decode(data, Base64.NO_WRAP), key, keySize, transformation, false)
    }

    private fun rsa(data: ByteArray, key: ByteArray, keySize: Int, transformation: String, encrypt: Boolean): ByteArray {
        val factory = KeyFactory.getInstance("RSA")
        val publicKey: () -> Key = { factory.generatePublic(X509EncodedKeySpec(key)) }
        val privateKey: () -> Key = { factory.generatePrivate(PKCS8EncodedKeySpec(key)) }
        val rsaKey = if (encrypt) {
            runCatching(publicKey).getOrElse { privateKey() }
        } else {
            runCatching(privateKey).getOrElse { publicKey() }
        }
        val cipher = Cipher.getInstance(transformation)
        cipher.init(if (encrypt) Cipher.ENCRYPT_MODE else Cipher.DECRYPT_MODE, rsaKey)
        // A block holds keySize/8 bytes; PKCS#1 padding takes 11 of them when encrypting.
        val blockSize = if (encrypt) keySize / 8 - 11 else keySize / 8
        val out = ByteArrayOutputStream()
        var offset = 0
        while (offset < data.size) {
            val length = minOf(blockSize, data.size - offset)
            out.write(cipher.doFinal(data, offset, length))
            offset += length
        }
        return out.toByteArray()
    }
}
