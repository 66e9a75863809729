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

    private BooleanConst() {
        // This is the state of the default instance and the start of every parse. A message with
        // no field 1 reads as false.
        value_ = false;
    }

    @Override
    protected final Object l_() {
        return new BooleanConst();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return e;
    }

    private BooleanConst(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            // Throwing null raises a NullPointerException, so a null registry fails before any
            // input is read.
            throw null;
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.a();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.a();
                switch (tag) {
                    // A tag of 0 means the input has ended, which ends the loop.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Any other tag, including field 1 sent with a different wire type, is
                        // kept in unknownFields so it is written back out unchanged. A false
                        // return ends parsing.
                        if (!a(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        // Tag 8 is field 1 with varint wire type ((1 << 3) | 0 = 8), so only a
                        // value sent under field number 1 sets the flag.
                        this.value_ = input.i();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly built message goes with the exception, which lets the builder's mergeFrom
            // recover what was read.
            throw e.a(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).a(this);
        } finally {
            // This runs even when parsing throws, so a partly read message still keeps the unknown
            // fields read before the failure.
            this.e = unknownFields.a();
            s();
        }
    }

    @Override
    protected final FieldAccessorTable
    a() {
        return ConditionProto.boolConstFieldAccessorTable
                .a(BooleanConst.class, BooleanConst.Builder.class);
    }

    private boolean value_;

    @Override
    public final boolean getValue() {
        return value_;
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // The message has no required fields, so the check always comes out true. The memo only
        // skips the branch on later calls.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // False is the default and is not written. A default message with no unknown fields
        // serializes to zero bytes.
        if (value_ != false) {
            output.a(1, value_);
        }
        e.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // The size is cached, with -1 meaning not yet computed. Fields change only in constructors
        // and buildPartial, so the cached value stays valid.
        int size = a;
        if (size != -1) return size;

        size = 0;
        if (value_ != false) {
            size += CodedOutputStream
                    .j(1);
        }
        size += e.getSerializedSize();
        a = size;
        return size;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BooleanConst)) {
            // Objects of other types are passed to the superclass comparison and not rejected
            // here.
            return super.equals(obj);
        }
        BooleanConst other = (BooleanConst) obj;

        boolean result = true;
        result = result && (getValue()
                == other.getValue());
        // Unknown fields count toward equality, so the same value with different unknown fields is
        // not equal.
        result = result && e.equals(other.e);
        return result;
    }

    @Override
    public final int hashCode() {
        // Zero means the hash is not cached yet. A hash that really comes out as 0 is recomputed
        // on every call.
        if (b != 0) {
            return b;
        }
        int hash = 41;
        // Each part is mixed in with its own prime: the descriptor, field number 1, the value,
        // then unknown fields. Two messages that differ only in unknown fields hash differently.
        hash = (19 * hash) + ConditionProto.boolConstDescriptor.hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + Internal
                .a(
                        getValue());
        hash = (29 * hash) + e.hashCode();
        b = hash;
        return hash;
    }

    public static Builder newBuilder(BooleanConst prototype) {
        return defaultInstance.toBuilder().mergeFrom4(prototype);
    }
    @Override
    public final Builder toBuilder() {
        // The default instance needs nothing merged, so it gets a plain new builder.
        return this == defaultInstance
                ? new Builder() : new Builder().mergeFrom4(this);
    }

    @Override
    public final MessageLite.Builder toBuilder_2() {
        return toBuilder();
    }

    @Override
    protected final Message.Builder a(
            GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return defaultInstance.toBuilder();
    }

    @Override
    public final MessageLite.Builder newBuilderForType_2() {
        return defaultInstance.toBuilder();
    }

    public static final class Builder extends
            GeneratedMessageV3.Builder implements
            BooleanConstOrBuilder {
        @Override
        protected final FieldAccessorTable
        a() {
            return ConditionProto.boolConstFieldAccessorTable
                    .a(BooleanConst.class, BooleanConst.Builder.class);
        }

        private Builder() {
            boolean alwaysUseFieldBuilders = BooleanConst.d;
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            boolean alwaysUseFieldBuilders = BooleanConst.d;
        }
        @Override
        public Builder b_4() {
            super.b_4();
            value_ = false;

            return this;
        }

        @Override
        public final Message.Builder clear() {
            return b_4();
        }

        @Override
        public final MessageLite.Builder clear_2() {
            return b_4();
        }

        @Override
        public final AbstractMessage.Builder d_3() {
            return b_4();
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
        public final MessageLite getDefaultInstanceForType_2() {
            return BooleanConst.getDefaultInstance();
        }

        @Override
        public BooleanConst build() {
            BooleanConst result = buildPartial();
            // isInitialized is always true here, so build never throws for this type.
            if (!result.isInitialized()) {
                throw b(result);
            }
            return result;
        }

        @Override
        public final MessageLite build_2() {
            return build();
        }

        @Override
        public BooleanConst buildPartial() {
            BooleanConst result = new BooleanConst(this);
            // The value is copied into the new message, so later builder calls do not change a
            // message already built.
            result.value_ = value_;
            k();
            return result;
        }

        @Override
        public final MessageLite buildPartial_2() {
            return buildPartial();
        }

        @Override
        public final GeneratedMessageV3.Builder c_4() {
            return (Builder) super.c_4();
        }

        @Override
        public final AbstractMessage.Builder e_4() {
            return (Builder) super.c_4();
        }

        @Override
        public final Message.Builder clone_3() {
            return (Builder) super.c_4();
        }

        @Override
        public final MessageLite.Builder clone_2() {
            return (Builder) super.c_4();
        }

        @Override
        public final AbstractMessageLite.Builder f_3() {
            return (Builder) super.c_4();
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return (Builder) super.c_4();
        }
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (Builder) super.b(field, value);
        }
        @Override
        public final GeneratedMessageV3.Builder b(Descriptors.FieldDescriptor field, Object value) {
            return setField(field, value);
        }
        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return (Builder) super.a(field);
        }
        @Override
        public final GeneratedMessageV3.Builder a(Descriptors.FieldDescriptor field) {
            return clearField(field);
        }
        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return (Builder) super.a(oneof);
        }
        @Override
        public final GeneratedMessageV3.Builder a(Descriptors.OneofDescriptor oneof) {
            return clearOneof(oneof);
        }
        @Override
        public final AbstractMessage.Builder b(Descriptors.OneofDescriptor oneof) {
            return clearOneof(oneof);
        }
        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return (Builder) super.a(field, index, value);
        }
        @Override
        public final GeneratedMessageV3.Builder a(Descriptors.FieldDescriptor field, int index, Object value) {
            return setRepeatedField(field, index, value);
        }
        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (Builder) super.a(field, value);
        }
        @Override
        public final GeneratedMessageV3.Builder a(Descriptors.FieldDescriptor field, Object value) {
            return addRepeatedField(field, value);
        }
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof BooleanConst) {
                return mergeFrom4((BooleanConst) other);
            } else {
                super.a(other);
                return this;
            }
        }

        @Override
        public final AbstractMessage.Builder a(Message other) {
            return mergeFrom(other);
        }

        public Builder mergeFrom4(BooleanConst other) {
            // The default instance carries no value and no unknown fields, so merging it changes
            // nothing.
            if (other == BooleanConst.getDefaultInstance()) return this;
            // A false value is the default and is never merged. Merging a false message into a
            // builder holding true leaves it true.
            if (other.getValue() != false) {
                setValue(other.getValue());
            }
            mergeUnknownFields(other.e);
            n();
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
            BooleanConst parsedMessage = null;
            try {
                // If parsing fails, the partial message is taken from the exception and the
                // finally block still merges it before the error is rethrown. A caller therefore
                // keeps every field read before the bad byte.
                parsedMessage = (BooleanConst) BooleanConst.parser.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (BooleanConst) e.a();
                throw e.b();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom4(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public final AbstractMessage.Builder a_4(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return mergeFrom(input, extensionRegistry);
        }

        @Override
        public final AbstractMessageLite.Builder b(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return mergeFrom(input, extensionRegistry);
        }

        @Override
        public final MessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return mergeFrom(input, extensionRegistry);
        }

        private boolean value_;

        @Override
        public final boolean getValue() {
            return value_;
        }

        /**
         * This is private, so a builder's value is set only by merging a message or a stream.
         */
        private Builder setValue(boolean value) {

            value_ = value;
            n();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return (Builder) super.b(unknownFields);
        }

        @Override
        public final GeneratedMessageV3.Builder b(UnknownFieldSet unknownFields) {
            return setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return (Builder) super.a(unknownFields);
        }

        @Override
        public final GeneratedMessageV3.Builder a(UnknownFieldSet unknownFields) {
            return mergeUnknownFields(unknownFields);
        }

        @Override
        public final AbstractMessage.Builder c(UnknownFieldSet unknownFields) {
            return mergeUnknownFields(unknownFields);
        }

    }

    private static final BooleanConst defaultInstance;
    public static BooleanConst getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public BooleanConst getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final MessageLite getDefaultInstanceForType_2() {
        return defaultInstance;
    }

    static {
        // This single shared instance is what the identity checks in toBuilder and mergeFrom4
        // compare against.
        defaultInstance = new BooleanConst();
    }

    private static final Parser<BooleanConst>
            parser = new AbstractParser<BooleanConst>() {
        public BooleanConst parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse builds a new message. Any failure comes out as an
            // InvalidProtocolBufferException carrying the partial result.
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
