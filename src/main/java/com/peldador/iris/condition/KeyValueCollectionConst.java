/*
 * Holds an ordered list of key-value constants as a protobuf message, which is either parsed from
 * wire bytes or assembled through its Builder. The parser reads each field-1 record into a
 * KeyValueConst and keeps unrecognised fields, so that writeTo can emit them again. A built
 * message keeps its list unmodifiable, while the Builder works on a mutable list that buildPartial
 * copies. Field metadata comes from KeyValueConstProto, whose field numbers must match the tags
 * used here. Size and hash are computed once and then memoized, which relies on the message not
 * changing after construction.
 */
package com.peldador.iris.condition;

import com.google.protobuf.AbstractParser;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code KeyValueCollectionConst}: a list of key-value constants
 * ({@code repeated KeyValueConst value = 1}).
 */
public final class KeyValueCollectionConst extends GeneratedMessageV3 implements KeyValueCollectionConstOrBuilder {
    private static final long serialVersionUID = 0L;

    private KeyValueCollectionConst(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Starts with an empty list, so the default instance and a fresh parse never hold null.
     */
    private KeyValueCollectionConst() {
        value_ = Collections.emptyList();
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new KeyValueCollectionConst();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Parsing constructor: it reads tags until the end of input (tag 0), or until
     * parseUnknownField rejects a tag, and appends each element to a local list.
     */
    private KeyValueCollectionConst(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        List<KeyValueConst> values = new ArrayList<>();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10. Each occurrence
                    // appends one nested KeyValueConst in wire order, so repeated records add to
                    // the list rather than replace it.
                    case 10:
                        values.add(input.readMessage(KeyValueConst.parser(), extensionRegistry));
                        break;
                    default:
                        // Any other tag is kept in unknownFields; a false return from
                        // parseUnknownField stops the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message, so Builder.mergeFrom can still merge what was
            // parsed before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing fails, so an unfinished message also gets an unmodifiable
            // list and built unknown fields.
            value_ = Collections.unmodifiableList(values);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return KeyValueConstProto.keyValueCollectionConstFieldAccessorTable
                .ensureFieldAccessorsInitialized(KeyValueCollectionConst.class, KeyValueCollectionConst.Builder.class);
    }

    /**
     * Unmodifiable once the message is constructed: emptyList by default, or wrapped by the
     * parsing constructor and by buildPartial.
     */
    private List<KeyValueConst> value_;

    @Override
    public final List<KeyValueConst> getValueList() {
        return value_;
    }

    @Override
    public final KeyValueConst getValue(int index) {
        // Throws IndexOutOfBoundsException when index is outside 0 to getValueCount() - 1.
        return value_.get(index);
    }

    @Override
    public final int getValueCount() {
        return value_.size();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Writes each element as its own field-1 record, in list order; an empty list writes only
        // the unknown fields.
        for (KeyValueConst value : value_) {
            output.writeMessage(1, value);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // memoizedSize starts at -1, so the first call computes and stores the size and later
        // calls return the stored value.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        for (KeyValueConst value : value_) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // encoded size.
            size += CodedOutputStream.computeMessageSize(1, value);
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
        if (!(obj instanceof KeyValueCollectionConst)) {
            return super.equals(obj);
        }
        KeyValueCollectionConst other = (KeyValueCollectionConst) obj;
        // List equality depends on order, so the same elements in a different order are unequal.
        return getValueList().equals(other.getValueList())
                && getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public final int hashCode() {
        // A stored 0 means the hash is not yet computed; a hash that happens to come out as 0 is
        // simply recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + KeyValueConstProto.keyValueCollectionConstDescriptor.hashCode();
        // An empty list adds nothing for field 1, so an empty collection and the default instance
        // hash alike when neither has unknown fields.
        if (getValueCount() > 0) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getValueList().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static Builder newBuilder(KeyValueCollectionConst prototype) {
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

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements KeyValueCollectionConstOrBuilder {
        /**
         * Mutable working list; because buildPartial copies it, later addValue calls do not change
         * messages that were already built.
         */
        private List<KeyValueConst> value_ = new ArrayList<>();

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return KeyValueConstProto.keyValueCollectionConstFieldAccessorTable
                    .ensureFieldAccessorsInitialized(KeyValueCollectionConst.class, KeyValueCollectionConst.Builder.class);
        }

        private Builder() {
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        @Override
        public Builder clear() {
            super.clear();
            // Swaps in a new list instead of clearing the old one, so views returned earlier by
            // getValueList keep showing the old elements.
            value_ = new ArrayList<>();
            return this;
        }

        @Override
        public final Descriptors.Descriptor getDescriptorForType() {
            return KeyValueConstProto.keyValueCollectionConstDescriptor;
        }

        @Override
        public KeyValueCollectionConst getDefaultInstanceForType() {
            return KeyValueCollectionConst.getDefaultInstance();
        }

        @Override
        public KeyValueCollectionConst build() {
            KeyValueCollectionConst result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public KeyValueCollectionConst buildPartial() {
            KeyValueCollectionConst result = new KeyValueCollectionConst(this);
            // Copies and then wraps the list, so the message gets its own snapshot of the
            // Builder's elements.
            result.value_ = Collections.unmodifiableList(new ArrayList<>(value_));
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
            if (other instanceof KeyValueCollectionConst) {
                return mergeFrom((KeyValueCollectionConst) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(KeyValueCollectionConst other) {
            if (other == KeyValueCollectionConst.getDefaultInstance()) return this;
            // Appends rather than replaces: merging a message holding [b, c] into a Builder
            // holding [a] gives [a, b, c].
            value_.addAll(other.value_);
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
            KeyValueCollectionConst parsedMessage = null;
            try {
                // Parses into a separate message and then merges it. On
                // InvalidProtocolBufferException, the finally block still merges the partly read
                // message before the exception is rethrown, so the Builder keeps what was read.
                parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (KeyValueCollectionConst) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public final List<KeyValueConst> getValueList() {
            // Read-only view of the live list, so it reflects later addValue calls on this
            // Builder.
            return Collections.unmodifiableList(value_);
        }

        @Override
        public final KeyValueConst getValue(int index) {
            return value_.get(index);
        }

        @Override
        public final int getValueCount() {
            return value_.size();
        }

        public Builder addValue(KeyValueConst value) {
            // Rejects null, so writeTo, getSerializedSize and hashCode never meet a null element.
            if (value == null) {
                throw new NullPointerException();
            }
            value_.add(value);
            onChanged();
            return this;
        }
    }

    /**
     * Shared empty instance; toBuilder compares against it by identity.
     */
    private static final KeyValueCollectionConst defaultInstance = new KeyValueCollectionConst();

    public static KeyValueCollectionConst getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public KeyValueCollectionConst getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * A single stateless parser, through which every parse reaches the parsing constructor.
     */
    private static final Parser<KeyValueCollectionConst> parser = new AbstractParser<KeyValueCollectionConst>() {
        @Override
        public KeyValueCollectionConst parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new KeyValueCollectionConst(input, extensionRegistry);
        }
    };

    public static Parser<KeyValueCollectionConst> parser() {
        return parser;
    }

    @Override
    public final Parser<KeyValueCollectionConst> getParserForType() {
        return parser;
    }
}
