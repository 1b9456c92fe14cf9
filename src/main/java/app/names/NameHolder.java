package app.names;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class NameHolder extends
        GeneratedMessageLite<NameHolder, NameHolder.Builder> implements
        NameHolderOrBuilder {
    public static final NameHolder DEFAULT_INSTANCE;
    private static volatile Parser<NameHolder> PARSER;
    private String name_ = "";

    private NameHolder() {
    }

    
    public static NameHolder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    
    public static Builder newBuilder(NameHolder prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    
    public static NameHolder parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    
    public static NameHolder parseDelimitedFrom(InputStream input,
                                       ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    
    public static NameHolder parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    
    public static NameHolder parseFrom(ByteString data,
                                       ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    
    public static NameHolder parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    
    public static NameHolder parseFrom(CodedInputStream input,
                                       ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    
    public static NameHolder parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    
    public static Parser<NameHolder> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    
    public static NameHolder parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    
    public static NameHolder parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    
    public static NameHolder parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    
    public static NameHolder parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    
    public static NameHolder parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    
    @Override
    public String getName() {
        return this.name_;
    }


    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }


    public void setName(String value) {
        if (value != null) {
            this.name_ = value;
            return;
        }
        throw new NullPointerException();
    }


    public void clearName() {
        this.name_ = getDefaultInstance().getName();
    }


    public void setNameBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.name_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override 
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NameHolder();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"name_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NameHolder> parser = PARSER;
                if (parser == null) {
                    synchronized (NameHolder.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        NameHolder defaultInstance = new NameHolder();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NameHolder.class, defaultInstance);
    }

    
    public static final class Builder extends 
            GeneratedMessageLite.Builder<NameHolder, Builder> implements NameHolderOrBuilder {
        private Builder() {
            super(NameHolder.DEFAULT_INSTANCE);
        }


        @Override
        public String getName() {
            return this.instance.getName();
        }


        @Override
        public ByteString getNameBytes() {
            return this.instance.getNameBytes();
        }

        public Builder setName(String value) {
            copyOnWrite();
            this.instance.setName(value);
            return this;
        }


        public Builder clearName() {
            copyOnWrite();
            this.instance.clearName();
            return this;
        }


        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            this.instance.setNameBytes(value);
            return this;
        }
    }
}
