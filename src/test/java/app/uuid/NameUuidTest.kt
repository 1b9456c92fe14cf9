/*
 * Checks that nameUuidMd5 and nameUuidSha1 give the expected name-based UUIDs for one name within
 * the namespace UUID held in dns.
 */
package app.uuid

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test

class NameUuidTest {

    private val dns = UUID.fromString("6ba7b810-9dad-11d1-80b4-00c04fd430c8")

    @Test
    fun nameBasedUuidsFollowRfc4122() {
        assertEquals(UUID.fromString("6fa459ea-ee8a-3ca4-894e-db77e160355e"), nameUuidMd5(dns, "python.org"))
        assertEquals(UUID.fromString("886313e1-3b8a-5372-9b90-0c9aee199e5d"), nameUuidSha1(dns, "python.org"))
    }
}
