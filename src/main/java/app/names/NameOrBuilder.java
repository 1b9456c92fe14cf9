/*
 * Read-only name accessors, shared by NameRecord and its Builder.
 */
package app.names;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NameOrBuilder extends MessageLiteOrBuilder {
    String getName();


    ByteString getNameBytes();
}
