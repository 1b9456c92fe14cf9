/*
 * Builds name-based UUIDs from a namespace and a name, using MD5 with version 3 or SHA-1 with
 * version 5.
 */
package app.uuid

import java.util.UUID

fun nameUuidMd5(namespace: UUID, name: String): UUID = nameUuid(namespace, name, DigestHasher("MD5", 3))

fun nameUuidSha1(namespace: UUID, name: String): UUID = nameUuid(namespace, name, DigestHasher("SHA-1", 5))
