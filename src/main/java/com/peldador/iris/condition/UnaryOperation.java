/*
 * Holds a condition message made of one nested Expression and an operator number, and moves it to
 * and from the protocol buffer wire format. The private stream constructor, reached through
 * PARSER, decodes fields 1 and 2 and keeps any other tags as unknown fields. writeTo and
 * getSerializedSize encode the same fields under matching skip rules, and the size is cached after
 * the first call. Builder gathers values, merges messages field by field, and produces immutable
 * instances through buildPartial. DEFAULT_INSTANCE is the empty message that merges and toBuilder
 * test against to skip work.
 */
package com.peldador.iris.condition;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Instances are immutable once built; every change goes through Builder, and size, hash code and
 * initialization results are cached on the instance because they cannot change.
 */
public final class UnaryOperation extends
        com.google.protobuf.GeneratedMessageV3 implements
        UnaryOperationOrBuilder
{
    private UnaryOperation(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private UnaryOperation() {
        operatorValue_ = 0;
    }

    private static final long serialVersionUID = 0;

    /**
     * Decodes one message from the stream; a null registry is rejected up front rather than
     * partway through reading.
     */
    private UnaryOperation(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // A protobuf tag packs field number and wire type as (field << 3) | wireType, and
                // a zero tag marks the end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is (1 << 3) | 2, so field 1 sent length-delimited, as nested messages
                    // are.
                    case 10: {
                        // Field 1: a repeated occurrence is merged into the expression read before
                        Expression.Builder subBuilder = null;
                        if (expression_ != null) {
                            subBuilder = expression_.toBuilder();
                        }
                        expression_ = input.readMessage(Expression.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(expression_);
                            expression_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 16 is (2 << 3) | 0, so field 2 sent as a varint; the raw number is
                    // stored even if no UnaryOperator constant matches it.
                    case 16:
                        // Field 2: operator enum value
                        operatorValue_ = input.readEnum();
                        break;
                    default:
                        // Unrecognized tags are kept in unknownFields so they survive a
                        // re-serialize; a false return from parseUnknownField ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException ex) {
            // Attaches the partly built message so callers such as Builder.mergeFrom can still use
            // the fields read before the error.
            throw ex.setUnfinishedMessage(this);
        } catch (IOException ex) {
            throw new InvalidProtocolBufferException(ex).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even an unfinished message handed out with
            // an exception has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected final Object newInstance(UnusedPrivateParameter unused) {
        return new UnaryOperation();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }


    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the descriptor's fields to this class and Builder for reflection-based access such
        // as setField.
        return ConditionProto.unaryOperationFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        UnaryOperation.class, UnaryOperation.Builder.class);
    }

    /**
     * Null means field 1 was never set; hasExpression relies on this, while getExpression hides it
     * behind the default instance.
     */
    private Expression expression_;

    @Override
    public boolean hasExpression() {
        return expression_ != null;
    }

    @Override
    public Expression getExpression() {
        // Never returns null, so callers must use hasExpression to tell an unset field from an
        // empty one.
        return expression_ == null ? Expression.getDefaultInstance() : expression_;
    }

    @Override
    public ExpressionOrBuilder getExpressionOrBuilder() {
        return getExpression();
    }

    /**
     * Raw wire number of the operator; kept as an int so values outside UnaryOperator still
     * round-trip.
     */
    private int operatorValue_;

    @Override
    public int getOperatorValue() {
        return operatorValue_;
    }

    @Override
    public UnaryOperator getOperator() {
        // Numbers with no matching constant map to UNRECOGNIZED instead of null; getOperatorValue
        // still gives the raw number.
        UnaryOperator result = UnaryOperator.forNumber(operatorValue_);
        return result == null ? UnaryOperator.UNRECOGNIZED : result;
    }

    /**
     * Cache of the isInitialized answer: -1 not yet checked, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // No field is checked before this line, so the first call always records and returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
      // An unset expression is left off the wire, so a reader sees hasExpression as false.
      if (expression_ != null) {
        output.writeMessage(1, getExpression());
      }
        // The operator is written only when it differs from NOT's number; a reader that finds no
        // field 2 keeps the value its no-arg constructor sets.
        if (operatorValue_ != UnaryOperator.NOT.getNumber()) {
            output.writeEnum(2, operatorValue_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize of -1 means not yet computed; the cache holds because the message cannot
        // change after it is built.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // These checks must match writeTo exactly, or the cached size would disagree with the
        // bytes actually written.
        if (expression_ != null) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, getExpression());
        }
        if (operatorValue_ != UnaryOperator.NOT.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(2, operatorValue_);
        }
        size += unknownFields.getSerializedSize();
        // For example, an unset expression, the NOT operator and no unknown fields give a size of
        // 0, which is then cached.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UnaryOperation)) {
            // Non-UnaryOperation arguments are handed to the superclass comparison rather than
            // rejected here.
            return super.equals(obj);
        }
        UnaryOperation other = (UnaryOperation) obj;

        // Presence is compared first, so an unset expression is not equal to an explicitly set
        // empty one.
        if (hasExpression() != other.hasExpression()) return false;
        if (hasExpression()) {
            if (!getExpression()
                    .equals(other.getExpression())) return false;
        }
        // Compares raw numbers, so two messages with the same unrecognized operator value are
        // equal.
        if (operatorValue_ != other.operatorValue_) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero is treated as not yet computed; a hash that truly works out to 0 is simply
        // recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor hash keeps messages of other types with the same field values
        // from sharing a hash; each field adds its number and then its value.
        hash = (19 * hash) + ConditionProto.unaryOperationDescriptor.hashCode();
        if (hasExpression()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getExpression().hashCode();
        }
        hash = (37 * hash) + 2;
        hash = (53 * hash) + operatorValue_;
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Builder newBuilderForType() { return DEFAULT_INSTANCE.toBuilder(); }


    /**
     * Starts from an empty Builder and copies in every set field of prototype.
     */
    public static Builder newBuilder(UnaryOperation prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFromOperation(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so a fresh Builder skips the merge.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFromOperation(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Mutable counterpart of the message; buildPartial copies its values into a new
     * UnaryOperation, so later edits to the Builder do not change messages already built.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            UnaryOperationOrBuilder
    {
        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ConditionProto.unaryOperationFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            UnaryOperation.class, UnaryOperation.Builder.class);
        }

        private Builder() {
            boolean forceFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            boolean forceFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        @Override
        public Builder clear() {
            super.clear();
            // Both branches reset the stored expression; the second also drops the nested builder
            // so a later build does not read stale data from it.
            if (expressionBuilder_ == null) {
                expression_ = null;
            } else {
                expression_ = null;
                expressionBuilder_ = null;
            }
            operatorValue_ = 0;

            return this;
        }




        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return ConditionProto.unaryOperationDescriptor;
        }

        @Override
        public UnaryOperation getDefaultInstanceForType() {
            return UnaryOperation.getDefaultInstance();
        }


        @Override
        public UnaryOperation build() {
            // buildPartial does the copying; build only adds the initialization check.
            UnaryOperation result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }


        @Override
        public UnaryOperation buildPartial() {
            UnaryOperation result = new UnaryOperation(this);
            // The expression lives either in expression_ or in expressionBuilder_, and the one in
            // use is the one read here.
            if (expressionBuilder_ == null) {
                result.expression_ = expression_;
            } else {
                result.expression_ = expressionBuilder_.build();
            }
            result.operatorValue_ = operatorValue_;
            // Notifies the superclass that a message was produced from the current builder state.
            onBuilt();
            return result;
        }


        @Override
        public Builder clone() {
            return super.clone();
        }






        @Override
        public Builder setField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }


        @Override
        public Builder clearField(
                com.google.protobuf.Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }


        @Override
        public Builder clearOneof(
                com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }



        @Override
        public Builder setRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }


        @Override
        public Builder addRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }


        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }


        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return mergeUnknownFieldsSuper(unknownFields);
        }



        private Builder mergeUnknownFieldsSuper(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            // Same-type messages use the field-wise merge below; anything else goes through the
            // descriptor-driven merge of the superclass.
            if (other instanceof UnaryOperation) {
                return mergeFromOperation((UnaryOperation)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }


        public Builder mergeFromOperation(UnaryOperation other) {
            // Merging the empty default message would change nothing, so it returns at once.
            if (other == UnaryOperation.getDefaultInstance()) return this;
            if (other.hasExpression()) {
                mergeExpression(other.getExpression());
            }
            // An operator of 0 in other is treated as unset, so it never overwrites an operator
            // already held by this builder.
            if (other.operatorValue_ != 0) {
                setOperatorValue(other.getOperatorValue());
            }
            // Unknown fields of other are appended, not replaced, so both sets survive.
            mergeUnknownFieldsSuper(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            UnaryOperation parsedMessage = null;
            try {
                // Parses a whole message first and then merges it, instead of writing into this
                // builder tag by tag.
                parsedMessage = UnaryOperation.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // On malformed input the fields read so far are taken from the exception so the
                // finally block can merge them before the error propagates.
                parsedMessage = (UnaryOperation) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // Null only when no message at all could be recovered; in every other case the
                // data is merged even though an exception is thrown.
                if (parsedMessage != null) {
                    mergeFromOperation(parsedMessage);
                }
            }
            return this;
        }




        /**
         * The expression is stored either as a plain message here or in expressionBuilder_; when
         * the latter exists it takes precedence.
         */
        private Expression expression_;
        private com.google.protobuf.SingleFieldBuilderV3<
                Expression, Expression.Builder, ExpressionOrBuilder> expressionBuilder_;

        public boolean hasExpression() {
            // Either non-null store counts as set, matching the message-side hasExpression once
            // built.
            return expressionBuilder_ != null || expression_ != null;
        }

        public Expression getExpression() {
            if (expressionBuilder_ == null) {
                return expression_ == null ? Expression.getDefaultInstance() : expression_;
            } else {
                return expressionBuilder_.getMessage();
            }
        }

        /**
         * Merges field by field rather than replacing: an existing expression is combined with
         * value, and an absent one simply adopts value.
         */
        private Builder mergeExpression(Expression value) {
            if (expressionBuilder_ == null) {
                if (expression_ != null) {
                    // Builds a fresh merged copy because the stored Expression is immutable.
                    expression_ =
                            Expression.newBuilder(expression_).mergeFrom(value).buildPartial();
                } else {
                    expression_ = value;
                }
                onChanged();
            } else {
                expressionBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Returns a live view when a nested builder exists, otherwise the stored or default
         * message, so callers can read without forcing a build.
         */
        public ExpressionOrBuilder getExpressionOrBuilder() {
            if (expressionBuilder_ != null) {
                return expressionBuilder_.getMessageOrBuilder();
            } else {
                return expression_ == null ?
                        Expression.getDefaultInstance() : expression_;
            }
        }

        /**
         * Same meaning as the message field; 0 is also what clear restores.
         */
        private int operatorValue_ = 0;

        @Override
        public int getOperatorValue() {
            return operatorValue_;
        }

        /**
         * Accepts any int, including numbers with no UnaryOperator constant.
         */
        private Builder setOperatorValue(int value) {
            operatorValue_ = value;
            onChanged();
            return this;
        }

        @Override
        public UnaryOperator getOperator() {
            // Same mapping as the message side: an unknown number reads as UNRECOGNIZED.
            UnaryOperator result = UnaryOperator.forNumber(operatorValue_);
            return result == null ? UnaryOperator.UNRECOGNIZED : result;
        }
    }

    /**
     * Shared empty message created once at class load; toBuilder and mergeFromOperation compare
     * against it by identity.
     */
    private static final UnaryOperation DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new UnaryOperation();
    }

    public static UnaryOperation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stateless parser shared by all callers; each call decodes through the private stream
     * constructor.
     */
    private static final com.google.protobuf.Parser<UnaryOperation>
            PARSER = new com.google.protobuf.AbstractParser<UnaryOperation>() {
        @Override
        public UnaryOperation parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // A new instance per call, so parsed messages never share state.
            return new UnaryOperation(input, extensionRegistry);
        }
    };

    public static com.google.protobuf.Parser<UnaryOperation> parser() {
        return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<UnaryOperation> getParserForType() {
        return PARSER;
    }

    @Override
    public UnaryOperation getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
