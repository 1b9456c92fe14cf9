package publicsuffix;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Queues;
import com.google.thirdparty.publicsuffix.PublicSuffixType;

import java.util.Deque;

/**
 * Parser for the serialized public suffix tree. The result is a flat ordered
 * map of (domain, type) pairs.
 */
@GwtCompatible
public final class PublicSuffixParser {
    /**
     * Empty separator, so the reversed labels on the stack are concatenated as they are, with
     * nothing added between them.
     */
    public static final Joiner joiner = Joiner.on("");

    /**
     * Parses one node and its children, adding every domain seen to the builder.
     *
     * @return the number of characters read
     */
    public static int parseRules(Deque<CharSequence> reversedParents,
                                 CharSequence serializedTree,
                                 int start,
                                 ImmutableMap.Builder<String, PublicSuffixType> builder) {
        // Read all the characters in this node label.
        int mark = start;
        int serializedTreeLength = serializedTree.length();
        char headType = 0;
        // The label runs up to the first of the five marker characters. If no marker follows,
        // headType keeps the last character read and no entry is written.
        while (mark < serializedTreeLength) {
            headType = serializedTree.charAt(mark);
            if (headType == '&'
                    || headType == '?'
                    || headType == '!'
                    || headType == ':'
                    || headType == ',') {
                break;
            }
            mark++;
        }

        // Push the domain part in the current node onto the stack.
        CharSequence reversed = reverse2(serializedTree.subSequence(start, mark));
        // push adds at the head and join walks from the head, so the current label comes first:
        // "moc" then "elpmaxe." joins to "example.com".
        reversedParents.push(reversed);
        if (headType == '!'
                || headType == '?'
                || headType == ':'
                || headType == ',') {
            // Write out the domain seen so far, whether exception or normal.
            String domain = joiner.join(reversedParents);
            // An empty joined domain is never added to the map.
            if (domain.length() > 0) {
                builder.put(domain, typeOf(headType));
            }
        }
        // Skips the marker so that children start after it.
        mark++;

        // '?' and ',' end a leaf; the other markers are followed by child nodes.
        if (headType != '?' && headType != ',') {
            // Parse all the children of this node, and tell each about the label
            // preceding it.
            while (mark < serializedTreeLength) {
                int branchLength = parseRules(reversedParents, serializedTree, mark, builder);
                mark += branchLength;

                // Stop once the next character ends this branch.
                char next = serializedTree.charAt(mark);
                // The terminator that closes the child list is consumed here, so the parent
                // resumes after it.
                if (next == '?' || next == ',') {
                    mark++;
                    break;
                }
            }
        }

        // Pop the stack and return how much we read to set our parent's mark.
        reversedParents.pop();
        // The count includes every marker and terminator consumed, which lets the caller advance
        // its own mark.
        return mark - start;
    }

    public static ImmutableMap<String, PublicSuffixType> parse(CharSequence src) {
        ImmutableMap.Builder<String, PublicSuffixType> builder
                = ImmutableMap.builder();
        int mark = 0;
        int end = src.length();
        while (mark < end) {
            // Each call reads one root branch and returns how far it advanced.
            mark += parseRules(Queues.newArrayDeque(), src, mark, builder);
        }
        return builder.build();
    }

    /** The type a node's marker gives: ':' and ',' private, '!' and '?' registry. */
    private static PublicSuffixType typeOf(char code) {
        return code == ':' || code == ',' ? PublicSuffixType.PRIVATE : PublicSuffixType.REGISTRY;
    }

    public static CharSequence reverse2(CharSequence str) {
        // Returns the StringBuilder itself rather than a String.
        return new StringBuilder(str).reverse();
    }
}
