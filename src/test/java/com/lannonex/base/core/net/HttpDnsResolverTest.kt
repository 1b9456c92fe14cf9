/*
 * Checks HttpDnsResolver.lookup on two names. A name the system cannot resolve is expected to get
 * the address given to the constructor. An address literal is expected back unchanged from the
 * system lookup.
 */
package com.lannonex.base.core.net

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpDnsResolverTest {

    private val resolver = HttpDnsResolver("127.0.0.2")

    @Test
    fun theApiHostThatTheSystemCannotResolveTakesTheFallbackHost() {
        // .example names never resolve, so the system lookup fails and the fallback host answers
        val addresses = resolver.lookup("api.app.example")
        assertEquals(listOf("127.0.0.2"), addresses.map { it.hostAddress })
    }

    @Test
    fun otherHostsAreLeftToTheSystem() {
        // An address literal resolves without any network query, so this case does not depend on
        // the machine's DNS.
        val addresses = resolver.lookup("127.0.0.1")
        assertEquals(listOf("127.0.0.1"), addresses.map { it.hostAddress })
    }
}
