package publicsuffix

import com.google.thirdparty.publicsuffix.PublicSuffixType
import org.junit.Assert.assertEquals
import org.junit.Test

class PublicSuffixParserTest {

    @Test
    fun reversedLabelsJoinIntoDomainsWithTheirType() {
        // "com" is a registry node with two children: a registry leaf and a private leaf; "&"
        // marks a node with no entry of its own.
        val rules = PublicSuffixParser.parse("moc!.a?.b,?ten&.c:.d???")
        assertEquals(
            mapOf(
                "com" to PublicSuffixType.REGISTRY,
                "a.com" to PublicSuffixType.REGISTRY,
                "b.com" to PublicSuffixType.PRIVATE,
                "c.net" to PublicSuffixType.PRIVATE,
                "d.c.net" to PublicSuffixType.REGISTRY
            ),
            rules
        )
        assertEquals(listOf("com", "a.com", "b.com", "c.net", "d.c.net"), rules.keys.toList())
    }
}
