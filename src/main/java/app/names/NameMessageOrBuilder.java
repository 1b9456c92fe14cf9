package app.names;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/** The read side of {@link NameMessage} and its builder. */
public interface NameMessageOrBuilder extends MessageLiteOrBuilder {
    String getName();

    ByteString getNameBytes();
}
