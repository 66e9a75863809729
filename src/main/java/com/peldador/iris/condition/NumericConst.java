/*
 * Holds one protobuf int64 field, number 1, and moves it to and from the binary wire format.
 * Parsing runs through the static parser, which calls the stream constructor; it reads tags until
 * the input ends, keeps field 1 and stores every other field as an unknown field. The Builder
 * collects a value, and buildPartial copies it into a new message, while mergeFrom4 copies a
 * nonzero value and the unknown fields from another message. Serialized size and hash code are
 * cached after their first computation. A zero value is never written, so an absent field and a
 * value of 0 read back the same.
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

/**
 * Protobuf type {@code NumericConst}: one whole number ({@code int64 value = 1}).
 */
public final class NumericConst extends GeneratedMessageV3 implements
        NumericConstOrBuilder {
    private static final long serialVersionUID = 0L;

    private NumericConst(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private NumericConst() {
        value_ = 0L;
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new NumericConst();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Tag 0 means the input has ended. parseUnknownField returns false on an end-group tag, which
     * also stops the loop.
     */
    private NumericConst(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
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
                    // Tag 8 is (field number 1 << 3) | wire type 0, a varint. If field 1 appears
                    // more than once, the last occurrence wins.
                    case 8: {
                        this.value_ = input.readInt64();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached to the exception so that a caller can keep what
            // was read before the error, as Builder.mergeFrom does.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // This runs on success and on failure alike, so even an unfinished message carries the
            // unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return ConditionProto.numericConstFieldAccessorTable
                .ensureFieldAccessorsInitialized(NumericConst.class, NumericConst.Builder.class);
    }

    private long value_;

    @Override
    public final long getValue() {
        return value_;
    }

    /**
     * -1 means not yet checked, 1 means true and 0 means false. There are no required fields, so
     * the check always settles on 1.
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
        // Under proto3 rules a zero value is skipped. An empty stream therefore parses to value 0,
        // the same as the default instance.
        if (value_ != 0L) {
            output.writeInt64(1, value_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // -1 marks a size that has not been computed yet. The message does not change after it is
        // built, so the cached size stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (value_ != 0L) {
            // This counts one tag byte plus the varint. For example, value 1 takes 2 bytes and 300
            // takes 3; a negative value always takes a 10-byte varint, so -1 takes 11.
            size += CodedOutputStream
                    .computeInt64Size(1, value_);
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
        // Objects of any other type are handed to the base class comparison.
        if (!(obj instanceof NumericConst)) {
            return super.equals(obj);
        }
        NumericConst other = (NumericConst) obj;

        boolean result = true;
        result = result && (getValue()
                == other.getValue());
        result = result && getUnknownFields().equals(other.getUnknownFields());
        return result;
    }

    @Override
    public final int hashCode() {
        // 0 means not yet computed, so a hash that really is 0 is recomputed on every call, which
        // costs time but gives the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // The descriptor, the field number and the value are mixed with separate multipliers.
        // Messages that are equal under equals get equal hashes.
        int hash = 41;
        hash = (19 * hash) + ConditionProto.numericConstDescriptor.hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + Internal
                .hashLong(
                        getValue());
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static Builder newBuilder(NumericConst prototype) {
        return defaultInstance.toBuilder().mergeFrom4(prototype);
    }
    @Override
    public final Builder toBuilder() {
        // The default instance has nothing to copy, so a fresh Builder is enough.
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
            NumericConstOrBuilder {
        @Override
        protected FieldAccessorTable
    internalGetFieldAccessorTable() {
            return ConditionProto.numericConstFieldAccessorTable
                    .ensureFieldAccessorsInitialized(NumericConst.class, NumericConst.Builder.class);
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
            value_ = 0L;

            return this;
        }

        @Override
        public final com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return ConditionProto.numericConstDescriptor;
        }

        @Override
        public NumericConst getDefaultInstanceForType() {
            return NumericConst.getDefaultInstance();
        }

        @Override
        public NumericConst build() {
            // isInitialized is always true for this type, so build never throws and behaves like
            // buildPartial.
            NumericConst result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public NumericConst buildPartial() {
            // The base constructor takes the builder's unknown fields; only the value is copied by
            // hand.
            NumericConst result = new NumericConst(this);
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
            // A message of another type is merged field by field through its descriptors by the
            // base class.
            if (other instanceof NumericConst) {
                return mergeFrom4((NumericConst) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom4(NumericConst other) {
            // Merging the default instance would change nothing, so it returns at once.
            if (other == NumericConst.getDefaultInstance()) return this;
            // A zero in other never overwrites. If the builder holds 5, merging 0 leaves 5, and
            // merging 7 gives 7.
            if (other.getValue() != 0L) {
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
            NumericConst parsedMessage = null;
            try {
                parsedMessage = NumericConst.parser.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (NumericConst) e.getUnfinishedMessage();
                // The finally block still merges any partial message before the underlying
                // IOException, or the parse exception itself, is rethrown.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom4(parsedMessage);
                }
            }
            return this;
        }

        private long value_;

        @Override
        public final long getValue() {
            return value_;
        }

        private Builder setValue(long value) {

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
     * Holds value 0 and no unknown fields. It is shared by getDefaultInstance, toBuilder and
     * newBuilderForType.
     */
    private static final NumericConst defaultInstance;
    public static NumericConst getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public NumericConst getDefaultInstanceForType() {
        return defaultInstance;
    }

    static {
        defaultInstance = new NumericConst();
    }

    /**
     * Every parse call builds a new message through the stream constructor.
     */
    private static final Parser<NumericConst>
            parser = new AbstractParser<NumericConst>() {
        public NumericConst parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new NumericConst(input, extensionRegistry);
        }
    };

    public static Parser<NumericConst> parser() {
        return parser;
    }

    @Override
    public final Parser<NumericConst> getParserForType() {
        return parser;
    }

}
