// Stand-in for the native library "encrypt" that EncryptLib loads (libencrypt.so, not available
// here). It hands the caller an RSA key of its own: a 1024-bit pair made once per process, whose
// public half goes out as the SMS token key and whose private half the backend stand-in uses to
// answer. Processes started with the system property stubs.encrypt.keyPairFile share one pair: the
// first to need it makes it and writes it to that file, the others read it from there. No key of
// the product is read, decoded or written here.
package com.lannonex.encrypt;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.List;

public final class EncryptLibStandIn {

    /** The system property naming the file of the shared pair (X.509 public, PKCS#8 private, Base64 lines). */
    public static final String KEY_PAIR_FILE = "stubs.encrypt.keyPairFile";

    private static KeyPair keyPair;

    private EncryptLibStandIn() {
    }

    /** The pair behind {@link #getSmsTokenKey()}, made (or read from the shared file) on first use. */
    public static synchronized KeyPair getKeyPair() {
        if (keyPair == null) {
            String file = System.getProperty(KEY_PAIR_FILE);
            try {
                if (file != null && Files.exists(Path.of(file))) {
                    List<String> lines = Files.readAllLines(Path.of(file));
                    KeyFactory factory = KeyFactory.getInstance("RSA");
                    keyPair = new KeyPair(factory.generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(lines.get(0)))),
                            factory.generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(lines.get(1)))));
                } else {
                    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                    generator.initialize(1024);
                    keyPair = generator.generateKeyPair();
                    if (file != null) {
                        Files.write(Path.of(file), List.of(Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded()),
                                Base64.getEncoder().encodeToString(keyPair.getPrivate().getEncoded())));
                    }
                }
            } catch (GeneralSecurityException | IOException e) {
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
