/*
 * A protocol buffers message holding one boolean field (field number 1), together with its
 * builder, its parser and a shared default instance whose value is false. Messages come from the
 * parser, which runs the stream constructor, or from Builder.buildPartial, which copies the
 * builder's value into a new instance. A builder is filled by merging another message or a stream,
 * since setValue is private. Serialization skips the field while it is false, and size, hash code
 * and the initialization check are cached in fields on the message. Descriptor and accessor table
 * come from ConditionProto.
 */
package com.peldador.iris.condition;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class BooleanConst extends GeneratedMessageV3 implements
        BooleanConstOrBuilder {
    private static final long serialVersionUID = 0L;

    private BooleanConst(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Used for the default instance and as the first step of the stream constructor, so any parsed
     * message starts at false.
     */
    private BooleanConst() {
        value_ = false;
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new BooleanConst();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until tag 0, which marks the end of input. Tag 8 is field 1 with varint wire type
     * (1 << 3 | 0 = 8). Any other tag is kept in unknownFields, and the loop also stops when
     * parseUnknownField returns false.
     */
    private BooleanConst(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry ends parsing at once with a NullPointerException, before any input is
        // read.
        if (extensionRegistry == null) {
            throw null;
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
                    default: {
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        this.value_ = input.readBool();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached so Builder.mergeFrom can still merge the fields
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so the unknown fields read so far are stored either
            // way.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return ConditionProto.boolConstFieldAccessorTable
                .ensureFieldAccessorsInitialized(BooleanConst.class, BooleanConst.Builder.class);
    }

    private boolean value_;

    @Override
    public final boolean getValue() {
        return value_;
    }

    /**
     * -1 means not yet checked, 1 means initialized and 0 means not; with no required field the
     * first check always stores 1.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // False is the default and is not written, so a message with value false serializes only
        // its unknown fields.
        if (value_ != false) {
            output.writeBool(1, value_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not yet computed; caching holds because a built message's fields do not change.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (value_ != false) {
            // With value true this adds 2 bytes, one for tag 8 and one for the value.
            size += CodedOutputStream
                    .computeBoolSize(1, value_);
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
        // A non-BooleanConst argument is left to the superclass comparison.
        if (!(obj instanceof BooleanConst)) {
            return super.equals(obj);
        }
        BooleanConst other = (BooleanConst) obj;

        boolean result = true;
        result = result && (getValue()
                == other.getValue());
        result = result && getUnknownFields().equals(other.getUnknownFields());
        return result;
    }

    @Override
    public final int hashCode() {
        // Zero means not yet computed, so a hash that comes out as 0 is recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, field number 1, the value and the unknown fields, each with its
        // own multiplier.
        int hash = 41;
        hash = (19 * hash) + ConditionProto.boolConstDescriptor.hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + Internal
                .hashBoolean(
                        getValue());
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static Builder newBuilder(BooleanConst prototype) {
        // Starts from an empty builder and copies the prototype's value and unknown fields into
        // it.
        return defaultInstance.toBuilder().mergeFrom4(prototype);
    }
    @Override
    public final Builder toBuilder() {
        // The default instance gets a fresh builder directly, since merging it would change
        // nothing.
        return this == defaultInstance
                ? new Builder() : new Builder().mergeFrom4(this);
    }

    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return defaultInstance.toBuilder();
    }

    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            BooleanConstOrBuilder {
        @Override
        protected FieldAccessorTable
    internalGetFieldAccessorTable() {
            return ConditionProto.boolConstFieldAccessorTable
                    .ensureFieldAccessorsInitialized(BooleanConst.class, BooleanConst.Builder.class);
        }

        private Builder() {
            boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
        }
        @Override
        public Builder clear() {
            super.clear();
            // Resets the builder's value to the default false, so a later build gives a message
            // equal to the default instance.
            value_ = false;

            return this;
        }

        @Override
        public final com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return ConditionProto.boolConstDescriptor;
        }

        @Override
        public BooleanConst getDefaultInstanceForType() {
            return BooleanConst.getDefaultInstance();
        }

        @Override
        public BooleanConst build() {
            // isInitialized on a message always returns true here, so build never throws.
            BooleanConst result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public BooleanConst buildPartial() {
            // Copies the builder's boolean into the new message, so later builder changes leave
            // the built message as it is.
            BooleanConst result = new BooleanConst(this);
            result.value_ = value_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }
        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }
        @Override
        public Builder mergeFrom(Message other) {
            // A BooleanConst is merged field by field; other message types go through the
            // descriptor-based merge of the superclass.
            if (other instanceof BooleanConst) {
                return mergeFrom4((BooleanConst) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom4(BooleanConst other) {
            // Identity check: merging the default instance leaves the builder unchanged and skips
            // onChanged.
            if (other == BooleanConst.getDefaultInstance()) return this;
            // False looks the same as unset, so it never overwrites: a builder holding true and
            // merged with a false message stays true.
            if (other.getValue() != false) {
                setValue(other.getValue());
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
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses a whole message first, then merges it into this builder.
            BooleanConst parsedMessage = null;
            try {
                parsedMessage = BooleanConst.parser.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the partly read message is still merged by the finally block
                // before the unwrapped IOException is rethrown.
                parsedMessage = (BooleanConst) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom4(parsedMessage);
                }
            }
            return this;
        }

        private boolean value_;

        @Override
        public final boolean getValue() {
            return value_;
        }

        /**
         * Private, so outside code changes the value only by merging; onChanged tells a parent
         * builder, if any, about the change.
         */
        private Builder setValue(boolean value) {

            value_ = value;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }

    /**
     * Built once in the static block and shared by getDefaultInstance, newBuilderForType and
     * Builder.getDefaultInstanceForType.
     */
    private static final BooleanConst defaultInstance;
    public static BooleanConst getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public BooleanConst getDefaultInstanceForType() {
        return defaultInstance;
    }

    static {
        defaultInstance = new BooleanConst();
    }

    private static final Parser<BooleanConst>
            parser = new AbstractParser<BooleanConst>() {
        public BooleanConst parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new BooleanConst(input, extensionRegistry);
        }
    };

    public static Parser<BooleanConst> parser() {
        return parser;
    }

    @Override
    public final Parser<BooleanConst> getParserForType() {
        return parser;
    }

}
