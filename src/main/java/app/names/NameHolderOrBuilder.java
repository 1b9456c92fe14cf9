package app.names;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/** The read side of {@link NameHolder} and its builder. */
public interface NameHolderOrBuilder extends MessageLiteOrBuilder {
    String getName();

    ByteString getNameBytes();
}
