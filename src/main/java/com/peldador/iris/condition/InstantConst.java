/*
 * Defines a protobuf message that carries one signed 64-bit field (field number 1), with an
 * immutable message class and a mutable nested Builder. Bytes are decoded by PARSER, which runs
 * the stream constructor, and a builder merges from a stream by parsing a whole message and then
 * merging it in. A value of zero counts as unset: it is not written, not counted in the size and
 * not copied by merges. The serialized size and hash code are cached in inherited fields, which
 * works because a built message never changes.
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

public final class InstantConst extends GeneratedMessageV3 implements InstantConstOrBuilder {
    private static final long serialVersionUID = 0L;
    private static final InstantConst defaultInstance = new InstantConst();
    /**
     * Every parse goes through the stream constructor below, which rejects a null extension
     * registry with NullPointerException.
     */
    private static final Parser<InstantConst> PARSER = new AbstractParser<InstantConst>() {
        @Override
        public final InstantConst parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new InstantConst(input, extensionRegistry);
        }
    };
    /**
     * Zero is the proto3 default, so a zero value never appears on the wire and cannot be told
     * apart from an absent field.
     */
    private long value_;
    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means initialized and 0 means not
     * initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Reads tags until readTag returns 0 at end of input. Tag 8 is field 1 with varint wire type
     * (1 << 3 | 0); for example, the bytes 08 96 01 give tag 8 and value 150. Any other tag is
     * kept in unknownFields, and a false return from parseUnknownField, such as on an end-group
     * tag, stops the loop.
     */
    private InstantConst(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        // If field 1 appears more than once, each read overwrites the previous
                        // value, so the last one wins.
                        value_ = input.readInt64();
                        break;
                    }
                    default: {
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled message lets callers such as mergeFromStream keep the
            // fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Wraps other I/O failures so the constructor only throws
            // InvalidProtocolBufferException, still carrying the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // This runs in finally so that a partial message handed out through an exception still
            // has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Used by buildPartial, which copies value_ in after this call.
     */
    private InstantConst(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private InstantConst() {
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static InstantConst getDefaultInstance() {
        return defaultInstance;
    }

    public static Parser<InstantConst> parser() {
        return PARSER;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection accessors on first use and returns the shared table after that.
        return ConditionProto.instantConstFieldAccessorTable.ensureFieldAccessorsInitialized(InstantConst.class, Builder.class);
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new InstantConst();
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final long getValue() {
        return value_;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // A zero value is skipped, so the default instance writes only its unknown fields, which
        // is nothing if it has none.
        if (value_ != 0L) {
            output.writeInt64(1, value_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // A cached size of -1 means not yet computed. For example, value 150 takes 1 tag byte plus
        // a 2-byte varint, giving 3; any negative value takes a 10-byte varint, giving 11.
        int size = memoizedSize;
        if (size != -1) return size;
        size = 0;
        if (value_ != 0L) {
            size += CodedOutputStream.computeInt64Size(1, value_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    @Override
    public final Parser<InstantConst> getParserForType() {
        return PARSER;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InstantConst)) {
            // Objects that are not this type are handed to the superclass comparison.
            return super.equals(obj);
        }
        InstantConst other = (InstantConst) obj;

        boolean result = true;
        // Two messages are equal only when both the value and the unknown fields match.
        result = result && (getValue() == other.getValue());
        result = result && unknownFields.equals(other.unknownFields);
        return result;
    }

    @Override
    public final int hashCode() {
        // Zero means not computed yet; a hash that really comes out as 0 is simply recomputed on
        // each call, with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes the descriptor, the field number, the value and the unknown fields, each with its
        // own multiplier; Internal.hashLong folds the high and low 32 bits of the long into an
        // int.
        hash = (19 * hash) + ConditionProto.instantConstDescriptor.hashCode();
        // field number of value
        hash = (37 * hash) + 1;
        hash = (53 * hash) + Internal.hashLong(
                getValue());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return defaultInstance.toBuilder();
    }

    @Override
    public final Builder toBuilder() {
        // The default instance has nothing to copy, so it gets an empty builder.
        return this == defaultInstance
                ? new Builder() : new Builder().mergeFromInstance(this);
    }

    /**
     * Starts from an empty builder and then merges the given message, so a zero value in it is not
     * copied.
     */
    public static Builder newBuilder(InstantConst instantConst) {
        return defaultInstance.toBuilder().mergeFromInstance(instantConst);
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements InstantConstOrBuilder {
        /**
         * The builder's own copy of the field, moved into a new message by buildPartial.
         */
        private long value_;

        private Builder() {
            boolean alwaysUseFieldBuilders = InstantConst.alwaysUseFieldBuilders;
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            boolean alwaysUseFieldBuilders = InstantConst.alwaysUseFieldBuilders;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ConditionProto.instantConstFieldAccessorTable.ensureFieldAccessorsInitialized(InstantConst.class, Builder.class);
        }

        /**
         * Resets the base builder state and the value to zero.
         */
        private Builder clearInternal() {
            super.clear();
            value_ = 0L;
            return this;
        }

        @Override
        public final Descriptors.Descriptor getDescriptorForType() {
            return ConditionProto.instantConstDescriptor;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return InstantConst.getDefaultInstance();
        }

        private InstantConst buildInternal() {
            InstantConst result = buildPartial();
            // Because the message-level isInitialized always returns true, this check does not
            // throw for this type.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public final InstantConst buildPartial() {
            InstantConst result = new InstantConst(this);
            result.value_ = value_;
            // Lets a parent builder, if there is one, know that this builder has been built.
            onBuilt();
            return result;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        public final Builder mergeFromInstance(InstantConst other) {
            // Merging the default instance changes nothing, so it returns at once without calling
            // onChanged.
            if (other == InstantConst.getDefaultInstance()) return this;
            // A zero value does not overwrite: merging 0 into a builder that holds 5 keeps 5,
            // while merging 7 gives 7.
            if (other.getValue() != 0L) {
                setValue(other.getValue());
            }
            mergeUnknownFieldsInternal(other.unknownFields);
            onChanged();
            return this;
        }

        private Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            InstantConst parsedMessage = null;
            try {
                // When parsing fails, the partial message is taken from the exception and the
                // original IOException is rethrown. The finally block still merges whatever was
                // parsed, so fields read before the failure stay in the builder.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (InstantConst) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFromInstance(parsedMessage);
                }
            }
            return this;
        }

        private Builder mergeFromMessage(Message other) {
            // A message of the same type is merged field by field; any other message goes through
            // the reflective merge in the base class.
            if (other instanceof InstantConst) {
                return mergeFromInstance((InstantConst) other);
            }
            super.mergeFrom(other);
            return this;
        }

        @Override
        public final long getValue() {
            return value_;
        }

        /**
         * Private, so outside this class the value changes only through merges or the reflective
         * setField.
         */
        private Builder setValue(long value) {
            value_ = value;
            // Marks the builder as changed so that a parent builder can be told.
            onChanged();
            return this;
        }

        /**
         * These private helpers forward to GeneratedMessageV3.Builder, and the public overrides
         * below call them.
         */
        private Builder setFieldInternal(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        private Builder clearFieldInternal(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        private Builder clearOneofInternal(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        private Builder setRepeatedFieldInternal(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        private Builder addRepeatedFieldInternal(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        private Builder setUnknownFieldsInternal(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        private Builder mergeUnknownFieldsInternal(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * Each public override here only forwards to its private helper above.
         */
        @Override
        public final Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return addRepeatedFieldInternal(field, value);
        }

        @Override
        public final InstantConst build() {
            return buildInternal();
        }

        @Override
        public final Builder clear() {
            return clearInternal();
        }

        @Override
        public final Builder clearField(Descriptors.FieldDescriptor field) {
            return clearFieldInternal(field);
        }

        @Override
        public final Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return clearOneofInternal(oneof);
        }

        @Override
        public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return mergeFromStream(input, extensionRegistry);
        }

        @Override
        public final Builder mergeFrom(Message other) {
            return mergeFromMessage(other);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return mergeUnknownFieldsInternal(unknownFields);
        }

        @Override
        public final Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return setFieldInternal(field, value);
        }

        @Override
        public final Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return setRepeatedFieldInternal(field, index, value);
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return setUnknownFieldsInternal(unknownFields);
        }

        @Override
        public Builder clone() {
            return super.clone();
        }
    }
}
