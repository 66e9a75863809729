/*
 * Holds an ordered list of signed 64-bit integers stored under field number 1 and converts it to
 * and from the protocol buffers wire format. Parsing goes through PARSER, which calls the stream
 * constructor; that constructor accepts both the one-value-per-tag and the packed forms, and keeps
 * fields it does not recognise in unknownFields so that writeTo emits them again. writeTo writes
 * the list packed and relies on getSerializedSize having stored the payload length first. The
 * nested Builder copies its list on first write, and buildPartial freezes that list before handing
 * it to the new message, so a built message never sees later builder edits.
 */
package com.peldador.iris.condition;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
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
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class NumericCollectionConst extends GeneratedMessageV3 implements NumericCollectionConstOrBuilder {

    private static final long serialVersionUID = 0L;
    public static final int VALUE_FIELD_NUMBER = 1;
    /**
     * Values in wire order; in a finished message this is either the shared empty list or a list
     * frozen by the parser or by buildPartial, and it may be the same list object another message
     * holds.
     */
    private Internal.LongList value_;
    /**
     * Byte count of the packed values alone, without tag or length prefix; -1 until
     * getSerializedSize runs, and writeTo uses it as the length prefix.
     */
    private int valueMemoizedSerializedSize = -1;
    /**
     * Cache for isInitialized: -1 not yet checked, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Leaves value_ unset; buildPartial assigns it straight after this call.
     */
    private NumericCollectionConst(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * The default instance and the stream constructor both start from the shared empty list, so an
     * input with no values needs no allocation.
     */
    private NumericCollectionConst() {
        this.value_ = emptyLongList();
    }

    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new NumericCollectionConst();
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until the end of input (tag 0) or until parseUnknownField returns false;
     * extensionRegistry must not be null even though this message has no extensions.
     */
    private NumericCollectionConst(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        } else {
            // Bit 1 records that value_ has been replaced by a fresh mutable list, so the shared
            // empty list is never written to and the finally block knows a list needs freezing.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while(!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with wire type 0 (1 << 3 | 0): one varint value per
                        // tag, and repeated tags append in order.
                        case 8:
                            if ((mutable_bitField0_ & 1) == 0) {
                                this.value_ = newLongList();
                                mutable_bitField0_ |= 1;
                            }

                            this.value_.addLong(input.readInt64());
                            break;
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-prefixed
                        // block; packed and unpacked entries in one input are concatenated in the
                        // order they arrive.
                        case 10:
                            // packed encoding
                            int length = input.pushLimit(input.readRawVarint32());
                            // A zero-length block leaves the list as it was, so no empty mutable
                            // list is allocated for it.
                            if ((mutable_bitField0_ & 1) == 0 && input.getBytesUntilLimit() > 0) {
                                this.value_ = newLongList();
                                mutable_bitField0_ |= 1;
                            }

                            // The pushed limit stops the loop at the end of the block; popLimit
                            // then restores the outer limit so parsing of later tags continues
                            // normally.
                            while(input.getBytesUntilLimit() > 0) {
                                this.value_.addLong(input.readInt64());
                            }

                            input.popLimit(length);
                            break;
                        default:
                            // Any other tag is kept in the unknown field set rather than dropped,
                            // so it survives a parse and write round trip.
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached so a caller such as the builder's
                // mergeFrom_5 can recover the values read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // Runs on failure too, so the partial message attached to the exception also holds
                // a frozen list and sealed unknown fields.
                if ((mutable_bitField0_ & 1) != 0) {
                    this.value_.makeImmutable();
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ConditionProto.internal_static_condition_NumericCollectionConst_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConditionProto.internal_static_condition_NumericCollectionConst_fieldAccessorTable.ensureFieldAccessorsInitialized(NumericCollectionConst.class, NumericCollectionConst.Builder.class);
    }

    /**
     * Returns the stored list itself rather than a copy; it is either the shared empty list or one
     * already frozen.
     */
    public final List<Long> getValueList() {
        return this.value_;
    }

    public final int getValueCount() {
        return this.value_.size();
    }

    public final long getValue(int index) {
        return this.value_.getLong(index);
    }

    /**
     * The message has no required fields, so the first check stores 1 and every call returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public final void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effect: it fills valueMemoizedSerializedSize, without which the
        // first write would emit -1 as the length prefix.
        this.getSerializedSize();
        // An empty list writes neither tag nor length, matching the zero bytes getSerializedSize
        // counts for it.
        if (this.getValueList().size() > 0) {
            output.writeUInt32NoTag(10);
            output.writeUInt32NoTag(this.valueMemoizedSerializedSize);
        }

        for(int i = 0; i < this.value_.size(); ++i) {
            output.writeInt64NoTag(this.value_.getLong(i));
        }

        this.unknownFields.writeTo(output);
    }

    /**
     * The result is cached in memoizedSize; the message does not change after construction, so the
     * cached value stays valid.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            int dataSize = 0;

            // Each value costs its varint length: 1 byte for 0 to 127, 2 bytes for 300, and 10
            // bytes for any negative value.
            for(int i = 0; i < this.value_.size(); ++i) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(this.value_.getLong(i));
            }

            // For values [1, 300] dataSize is 1 + 2 = 3; adding one tag byte and one length byte
            // gives 5 before unknown fields are counted.
            size = 0 + dataSize;
            if (!this.getValueList().isEmpty()) {
                ++size;
                size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
            }

            // Stored for writeTo, which must emit exactly this length ahead of the packed values.
            this.valueMemoizedSerializedSize = dataSize;
            this.memoizedSize = size;
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Two messages are equal when their value lists hold the same numbers in the same order and
     * their unknown fields match; non-matching types go to the superclass.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof NumericCollectionConst)) {
            return super.equals(obj);
        } else {
            NumericCollectionConst other = (NumericCollectionConst)obj;
            if (!this.getValueList().equals(other.getValueList())) {
                return false;
            } else {
                return this.unknownFields.equals(other.unknownFields);
            }
        }
    }

    public final int hashCode() {
        // Zero marks "not computed", so a hash that happens to come out as 0 is recomputed on each
        // call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 779 + getDescriptor().hashCode();
            // The list contributes only when it has values, so every message with an empty list
            // and equal unknown fields hashes alike.
            if (this.getValueCount() > 0) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getValueList().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Every parseFrom overload hands its input to PARSER, which builds the message through the
     * stream constructor.
     */
    public static NumericCollectionConst parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NumericCollectionConst parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NumericCollectionConst parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NumericCollectionConst parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NumericCollectionConst parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NumericCollectionConst parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The InputStream and CodedInputStream overloads declare IOException, so read failures reach
     * the caller as I/O errors.
     */
    public static NumericCollectionConst parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NumericCollectionConst parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length first and parses only that many bytes, so several messages can be read
     * one after another from one stream.
     */
    public static NumericCollectionConst parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static NumericCollectionConst parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static NumericCollectionConst parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NumericCollectionConst parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public final NumericCollectionConst.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from the default instance, which toBuilder turns into an empty builder without
     * merging anything.
     */
    public static NumericCollectionConst.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static NumericCollectionConst.Builder newBuilder(NumericCollectionConst prototype) {
        // The new builder is empty, so mergeFrom takes the prototype's list as it is and copies it
        // only on the first edit.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public final NumericCollectionConst.Builder toBuilder() {
        // The default instance has nothing to copy, so it skips the merge.
        return this == DEFAULT_INSTANCE ? new NumericCollectionConst.Builder() : (new NumericCollectionConst.Builder()).mergeFrom(this);
    }

    protected NumericCollectionConst.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new NumericCollectionConst.Builder(parent);
    }

    public static NumericCollectionConst getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NumericCollectionConst> parser() {
        return PARSER;
    }

    public final Parser<NumericCollectionConst> getParserForType() {
        return PARSER;
    }

    public final NumericCollectionConst getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The shared empty message; mergeFrom compares against it by identity to skip merging.
     */
    private static final NumericCollectionConst DEFAULT_INSTANCE = new NumericCollectionConst();
    private static final Parser<NumericCollectionConst> PARSER = new AbstractParser<NumericCollectionConst>() {
        // Returns the message without an initialization check; isInitialized here is always true
        // anyway.
        public final NumericCollectionConst parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new NumericCollectionConst(input, extensionRegistry);
        }
    };

    /**
     * Collects values for a new message; bitField0_ bit 1 says whether value_ is a list this
     * builder owns or one it shares, and every mutator copies a shared list before writing to it.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements NumericCollectionConstOrBuilder {
        /**
         * Bit 1 set means value_ is a private mutable list; clear means value_ may be the shared
         * empty list or another message's frozen list and must not be written to.
         */
        private int bitField0_;
        private Internal.LongList value_;

        public static final Descriptors.Descriptor getDescriptor() {
            return ConditionProto.internal_static_condition_NumericCollectionConst_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ConditionProto.internal_static_condition_NumericCollectionConst_fieldAccessorTable.ensureFieldAccessorsInitialized(NumericCollectionConst.class, NumericCollectionConst.Builder.class);
        }

        private Builder() {
            this.value_ = NumericCollectionConst.emptyLongList();
            this.maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.value_ = NumericCollectionConst.emptyLongList();
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            boolean useFieldBuilders = NumericCollectionConst.alwaysUseFieldBuilders;
        }

        /**
         * Swaps in the shared empty list and drops ownership instead of clearing in place, so a
         * list already handed to a built message is untouched.
         */
        public final NumericCollectionConst.Builder clear_4() {
            super.clear();
            this.value_ = NumericCollectionConst.emptyLongList();
            this.bitField0_ &= -2;
            return this;
        }

        public final Descriptors.Descriptor getDescriptorForType() {
            return ConditionProto.internal_static_condition_NumericCollectionConst_descriptor;
        }

        public final NumericCollectionConst getDefaultInstanceForType() {
            return NumericCollectionConst.getDefaultInstance();
        }

        /**
         * With isInitialized always true for this message, this returns the same result as
         * buildPartial.
         */
        public final NumericCollectionConst build() {
            NumericCollectionConst result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * The message receives the builder's list, so it is frozen first and ownership is dropped;
         * the next edit on this builder then copies instead of changing the built message.
         */
        public final NumericCollectionConst buildPartial() {
            NumericCollectionConst result = new NumericCollectionConst(this);
            if ((this.bitField0_ & 1) != 0) {
                this.value_.makeImmutable();
                this.bitField0_ &= -2;
            }

            result.value_ = this.value_;
            this.onBuilt();
            return result;
        }

        public final NumericCollectionConst.Builder clone_5() {
            return super.clone();
        }

        public final NumericCollectionConst.Builder setField_2(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public final NumericCollectionConst.Builder clearField_2(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public final NumericCollectionConst.Builder clearOneof_3(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public final NumericCollectionConst.Builder setRepeatedField_2(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public final NumericCollectionConst.Builder addRepeatedField_2(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        public final NumericCollectionConst.Builder mergeFrom_2(Message other) {
            // Messages of this type take the typed merge; any other Message goes to the
            // field-by-field merge in the superclass.
            if (other instanceof NumericCollectionConst) {
                return this.mergeFrom((NumericCollectionConst)other);
            }
            super.mergeFrom(other);
            return this;
        }

        public final NumericCollectionConst.Builder mergeFrom(NumericCollectionConst other) {
            // Merging the default instance adds nothing, so it returns at once.
            if (other == NumericCollectionConst.getDefaultInstance()) {
                return this;
            } else {
                if (!other.value_.isEmpty()) {
                    // An empty builder adopts the other message's frozen list without copying; the
                    // cleared bit makes the next edit copy it. With builder [5] and other [7, 8],
                    // the else branch copies [5] and appends to give [5, 7, 8].
                    if (this.value_.isEmpty()) {
                        this.value_ = other.value_;
                        this.bitField0_ &= -2;
                    } else {
                        this.ensureValueIsMutable();
                        this.value_.addAll(other.value_);
                    }

                    this.onChanged();
                }

                this.mergeUnknownFields_3(other.unknownFields);
                this.onChanged();
                return this;
            }
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * If parsing fails, the finally block still merges the values read before the error, so
         * the builder keeps them when the exception propagates.
         */
        public final NumericCollectionConst.Builder mergeFrom_5(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            NumericCollectionConst parsedMessage = null;

            try {
                parsedMessage = NumericCollectionConst.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // keep whatever was parsed before the failure
                parsedMessage = (NumericCollectionConst)e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        /**
         * Copy on first write: only a list not owned by this builder is copied, and later edits
         * write to that copy directly.
         */
        private void ensureValueIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
                this.value_ = NumericCollectionConst.mutableCopy(this.value_);
                this.bitField0_ |= 1;
            }

        }

        public final List<Long> getValueList() {
            // An owned list is wrapped in a read-only view so callers cannot change the builder
            // through it; the view still shows later edits made through the builder.
            return (this.bitField0_ & 1) != 0 ? Collections.unmodifiableList(this.value_) : this.value_;
        }

        public final int getValueCount() {
            return this.value_.size();
        }

        public final long getValue(int index) {
            return this.value_.getLong(index);
        }

        /**
         * index must lie between 0 and getValueCount() - 1; the list rejects any other index.
         */
        public final NumericCollectionConst.Builder setValue(int index, long value) {
            this.ensureValueIsMutable();
            this.value_.setLong(index, value);
            this.onChanged();
            return this;
        }

        public final NumericCollectionConst.Builder addValue(long value) {
            this.ensureValueIsMutable();
            this.value_.addLong(value);
            this.onChanged();
            return this;
        }

        /**
         * Copies the list first if it is shared, then appends the values in iteration order.
         */
        public final NumericCollectionConst.Builder addAllValue(Iterable<? extends Long> values) {
            this.ensureValueIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.value_);
            this.onChanged();
            return this;
        }

        /**
         * Drops the list instead of emptying it, for the same reason as clear_4, so a list shared
         * with a built message keeps its values.
         */
        public final NumericCollectionConst.Builder clearValue() {
            this.value_ = NumericCollectionConst.emptyLongList();
            this.bitField0_ &= -2;
            this.onChanged();
            return this;
        }

        public final NumericCollectionConst.Builder setUnknownFields_2(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final NumericCollectionConst.Builder mergeUnknownFields_3(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * Each public override from here on forwards to the method of the same name with a suffix
         * and returns this builder.
         */
        public final Builder clear() {
            return this.clear_4();
        }

        public final Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return this.setField_2(field, value);
        }

        public final Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return this.clearOneof_3(oneof);
        }

        public final Builder clearField(Descriptors.FieldDescriptor field) {
            return this.clearField_2(field);
        }

        public final Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return this.setRepeatedField_2(field, index, value);
        }

        public final Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return this.addRepeatedField_2(field, value);
        }

        public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return this.mergeFrom_5(input, extensionRegistry);
        }

        public final Builder mergeFrom(Message other) {
            return this.mergeFrom_2(other);
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this.setUnknownFields_2(unknownFields);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this.mergeUnknownFields_3(unknownFields);
        }
    }
}
