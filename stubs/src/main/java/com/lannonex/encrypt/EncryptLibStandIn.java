// Stand-in for the native library "encrypt" that EncryptLib loads (libencrypt.so, not available
// here). It hands the caller an RSA key of its own: a 1024-bit pair made once per process, whose
// public half goes out as the SMS token key and whose pair a local backend stand-in can use to
// answer. No key of the product is read, decoded or written here.
package com.lannonex.encrypt;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

public final class EncryptLibStandIn {

    private static KeyPair keyPair;

    private EncryptLibStandIn() {
    }

    /** The pair behind {@link #getSmsTokenKey()}, made on first use. */
    public static synchronized KeyPair getKeyPair() {
        if (keyPair == null) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(1024);
                keyPair = generator.generateKeyPair();
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
        return keyPair;
    }

    /** What EncryptLib.getSmsTokenKey() returns: a Base64 key, here the X.509 public key. */
    public static String getSmsTokenKey() {
        return Base64.getEncoder().encodeToString(getKeyPair().getPublic().getEncoded());
    }
}
