/*
 * Holds one string key and one string value as a protobuf message, which is either parsed from
 * wire bytes or assembled through its Builder. Both strings default to empty, and proto3 rules
 * apply throughout. An empty string is not written and does not overwrite on merge, and it cannot
 * be told apart from an unset one. The parsing constructor fills both fields and keeps
 * unrecognised fields, and writeTo and getSerializedSize emit those again. equals and hashCode
 * cover the key, the value and the unknown fields. The descriptor and accessor table come from
 * KeyValueConstProto.
 */
package com.peldador.iris.condition;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Protobuf type {@code KeyValueConst}: a key and its value ({@code string key = 1;
 * string value = 2}).
 */
public final class KeyValueConst extends GeneratedMessageV3 implements KeyValueConstOrBuilder {
    private static final long serialVersionUID = 0L;

    private KeyValueConst(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Uses empty strings rather than null, so the getters, writeTo and equals never meet null.
     */
    private KeyValueConst() {
        key_ = "";
        value_ = "";
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new KeyValueConst();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Parsing constructor: a later occurrence of a field overwrites an earlier one, so key "a"
     * followed by key "b" leaves "b".
     */
    private KeyValueConst(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 (key) and tag 18 is field 2 (value), since (2 << 3) | 2 =
                    // 18; both are length-delimited.
                    case 10:
                        // readStringRequireUtf8 fails with InvalidProtocolBufferException on
                        // invalid UTF-8 instead of substituting characters.
                        key_ = input.readStringRequireUtf8();
                        break;
                    case 18:
                        value_ = input.readStringRequireUtf8();
                        break;
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message, so a Builder merge can keep the fields read before
            // the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so an unfinished message still has built unknown fields.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return KeyValueConstProto.keyValueConstFieldAccessorTable
                .ensureFieldAccessorsInitialized(KeyValueConst.class, KeyValueConst.Builder.class);
    }

    private String key_;
    private String value_;

    @Override
    public final String getKey() {
        return key_;
    }

    @Override
    public final ByteString getKeyBytes() {
        // Encodes the string anew on each call; no ByteString is cached.
        return ByteString.copyFromUtf8(key_);
    }

    @Override
    public final String getValue() {
        return value_;
    }

    @Override
    public final ByteString getValueBytes() {
        return ByteString.copyFromUtf8(value_);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Empty strings are skipped, so a message with key "" and value "x" writes only field 2.
        if (!key_.isEmpty()) {
            output.writeString(1, key_);
        }
        if (!value_.isEmpty()) {
            output.writeString(2, value_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSize;
        // memoizedSize starts at -1, so the first call computes and stores the size and later
        // calls reuse it.
        if (size != -1) return size;

        size = 0;
        if (!key_.isEmpty()) {
            // Counts the tag, the length varint and the UTF-8 bytes: key "ab" gives 1 + 1 + 2 = 4
            // bytes.
            size += CodedOutputStream.computeStringSize(1, key_);
        }
        if (!value_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, value_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KeyValueConst)) {
            return super.equals(obj);
        }
        KeyValueConst other = (KeyValueConst) obj;
        // Compares both strings by content; an empty key equals an unset key.
        return getKey().equals(other.getKey()) && getValue().equals(other.getValue())
                && getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public final int hashCode() {
        // A stored 0 means the hash is not yet computed.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + KeyValueConstProto.keyValueConstDescriptor.hashCode();
        // Both fields are mixed into the hash whether or not they are empty, unlike the repeated
        // field of the collection.
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getKey().hashCode();
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getValue().hashCode();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static Builder newBuilder(KeyValueConst prototype) {
        return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    @Override
    public final Builder toBuilder() {
        // The default instance has nothing to copy, so a blank Builder is returned without a
        // merge.
        return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    @Override
    public final Builder newBuilderForType() {
        return newBuilder();
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements KeyValueConstOrBuilder {
        /**
         * Starts empty to match the default instance, so a fresh Builder builds an equal message.
         */
        private String key_ = "";
        private String value_ = "";

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return KeyValueConstProto.keyValueConstFieldAccessorTable
                    .ensureFieldAccessorsInitialized(KeyValueConst.class, KeyValueConst.Builder.class);
        }

        private Builder() {
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        @Override
        public Builder clear() {
            super.clear();
            // Resets both strings to empty, which is the same as unset on the wire.
            key_ = "";
            value_ = "";
            return this;
        }

        @Override
        public final Descriptors.Descriptor getDescriptorForType() {
            return KeyValueConstProto.keyValueConstDescriptor;
        }

        @Override
        public KeyValueConst getDefaultInstanceForType() {
            return KeyValueConst.getDefaultInstance();
        }

        @Override
        public KeyValueConst build() {
            KeyValueConst result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public KeyValueConst buildPartial() {
            KeyValueConst result = new KeyValueConst(this);
            // Strings are immutable, so the message can share the Builder's references without
            // copying.
            result.key_ = key_;
            result.value_ = value_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Same-type merges go to the typed overload; any other message goes to the superclass
            // merge.
            if (other instanceof KeyValueConst) {
                return mergeFrom((KeyValueConst) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(KeyValueConst other) {
            if (other == KeyValueConst.getDefaultInstance()) return this;
            // Copies only non-empty strings: merging key "k" with value "" into a Builder holding
            // value "v" gives key "k" and value "v".
            if (!other.getKey().isEmpty()) {
                key_ = other.key_;
            }
            if (!other.getValue().isEmpty()) {
                value_ = other.value_;
            }
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            KeyValueConst parsedMessage = null;
            try {
                // Parses into a separate message and merges it in the finally block, so a failed
                // parse still leaves the fields read before the error in the Builder.
                parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (KeyValueConst) e.getUnfinishedMessage();
                // Rethrows the underlying IOException when the stream failed, and otherwise the
                // protobuf exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public final String getKey() {
            return key_;
        }

        @Override
        public final ByteString getKeyBytes() {
            return ByteString.copyFromUtf8(key_);
        }

        public Builder setKey(String value) {
            // Rejects null; setKey("") leaves the key unwritten on the wire, because writeTo skips
            // empty strings.
            if (value == null) {
                throw new NullPointerException();
            }
            key_ = value;
            onChanged();
            return this;
        }

        @Override
        public final String getValue() {
            return value_;
        }

        @Override
        public final ByteString getValueBytes() {
            return ByteString.copyFromUtf8(value_);
        }

        public Builder setValue(String value) {
            // Rejects null; setValue("") leaves field 2 unwritten on the wire.
            if (value == null) {
                throw new NullPointerException();
            }
            value_ = value;
            onChanged();
            return this;
        }
    }

    /**
     * Shared empty instance; toBuilder and mergeFrom compare against it by identity.
     */
    private static final KeyValueConst defaultInstance = new KeyValueConst();

    public static KeyValueConst getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public KeyValueConst getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * A single stateless parser, through which every parse reaches the parsing constructor.
     */
    private static final Parser<KeyValueConst> parser = new AbstractParser<KeyValueConst>() {
        @Override
        public KeyValueConst parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new KeyValueConst(input, extensionRegistry);
        }
    };

    public static Parser<KeyValueConst> parser() {
        return parser;
    }

    @Override
    public final Parser<KeyValueConst> getParserForType() {
        return parser;
    }
}
