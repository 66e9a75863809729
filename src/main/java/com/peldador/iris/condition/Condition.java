/*
 * Immutable protobuf message pairing a trigger, stored as a raw enum number, with an optional
 * Expression. The class covers wire parsing, serialization, equality and a mutable Builder.
 * Parsing goes through the static parser into the stream constructor; building goes through
 * Builder.buildPartial, which copies the builder's two fields into a fresh instance. Both the
 * serialized size and the hash are memoized, which relies on instances never changing after
 * construction.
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
import com.peldador.iris.campaign.trigger.Trigger;

/**
 * Protobuf type {@code Condition}: the expression a campaign must satisfy when its trigger fires.
 */
public final class Condition extends GeneratedMessageV3 {
    private static final long serialVersionUID = 0L;

    /**
     * Holds the wire number even when Trigger has no constant for it, so unknown values survive a
     * parse and re-serialize.
     */
    private int trigger_;
    /**
     * Null means the field is absent; the getters substitute the default Expression.
     */
    private Expression expression_;

    private Condition(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private Condition() {
        trigger_ = 0;
        expression_ = null;
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new Condition();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Each tag is the field number shifted left by three, OR'd with the wire type. Tag 8 is field
     * 1 as a varint, tag 18 is field 2 length-delimited, and 0 signals end of input.
     */
    private Condition(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                    case 8:
                        trigger_ = input.readEnum();
                        break;
                    case 18:
                        // When field 2 appears more than once, the later occurrence is merged into
                        // the earlier one instead of replacing it, as protobuf merge rules
                        // require.
                        expression_ = expression_ == null ? input.readMessage(Expression.parser(), extensionRegistry)
                                : Expression.newBuilder(expression_).mergeFrom(input.readMessage(Expression.parser(), extensionRegistry)).buildPartial();
                        break;
                    default:
                        // Fields this message does not know are kept in unknownFields. A false
                        // result, as for an end-group tag, stops the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches what has been parsed so far, which Builder.mergeFrom recovers and merges
            // before rethrowing.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs even on failure, so the unfinished message handed to callers still has its
            // unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the shared accessor table to this class and its Builder on first use, so
        // reflection can reach the fields.
        return ConditionProto.conditionFieldAccessorTable.ensureFieldAccessorsInitialized(Condition.class, Condition.Builder.class);
    }

    public final int getTriggerValue() {
        return trigger_;
    }

    /**
     * Unknown numbers map to UNRECOGNIZED; for example, trigger_ = 9 gives UNRECOGNIZED here while
     * getTriggerValue still returns 9.
     */
    public final Trigger getTrigger() {
        Trigger result = Trigger.forNumber(trigger_);
        return result == null ? Trigger.UNRECOGNIZED : result;
    }

    public final boolean hasExpression() {
        return expression_ != null;
    }

    public final Expression getExpression() {
        return expression_ == null ? Expression.getDefaultInstance() : expression_;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Proto3 leaves default values off the wire, so a zero trigger writes nothing and reads
        // back as 0.
        if (trigger_ != 0) {
            output.writeEnum(1, trigger_);
        }
        if (expression_ != null) {
            output.writeMessage(2, expression_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // A value of -1 means not yet computed; caching is valid only because the fields never
        // change after construction.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (trigger_ != 0) {
            size += CodedOutputStream.computeEnumSize(1, trigger_);
        }
        if (expression_ != null) {
            size += CodedOutputStream.computeMessageSize(2, expression_);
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
        if (!(obj instanceof Condition)) {
            // Any object that is not a Condition is handed to the superclass comparison.
            return super.equals(obj);
        }
        Condition other = (Condition) obj;
        return java.util.Objects.equals(trigger_, other.trigger_) && java.util.Objects.equals(expression_, other.expression_) && unknownFields.equals(other.unknownFields);
    }

    @Override
    public final int hashCode() {
        // Zero doubles as the not-computed marker, so a hash that really equals 0 is recomputed on
        // every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = java.util.Objects.hash(trigger_, expression_, unknownFields);
        memoizedHashCode = hash;
        return hash;
    }

    public static Condition parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static Builder newBuilder() {
        // Calls toBuilder on the default instance, which returns an empty Builder without merging
        // anything.
        return defaultInstance.toBuilder();
    }

    /**
     * Starts from an empty builder, then merges in the prototype's set fields and unknown fields.
     */
    public static Builder newBuilder(Condition prototype) {
        return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    @Override
    public final Builder toBuilder() {
        // Skips the merge for the default instance, since it has nothing to copy.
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

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
        private int trigger_ = 0;
        private Expression expression_ = null;

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ConditionProto.conditionFieldAccessorTable.ensureFieldAccessorsInitialized(Condition.class, Condition.Builder.class);
        }

        private Builder() {
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        @Override
        public Builder clear() {
            super.clear();
            trigger_ = 0;
            expression_ = null;
            return this;
        }

        @Override
        public final Descriptors.Descriptor getDescriptorForType() {
            return ConditionProto.conditionDescriptor;
        }

        @Override
        public Condition getDefaultInstanceForType() {
            return Condition.getDefaultInstance();
        }

        @Override
        public Condition build() {
            Condition result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Condition buildPartial() {
            // The Condition(Builder) constructor leaves fields at Java defaults, so both fields
            // are copied explicitly afterwards.
            Condition result = new Condition(this);
            result.trigger_ = trigger_;
            result.expression_ = expression_;
            onBuilt();
            return result;
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof Condition) {
                return mergeFrom((Condition) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(Condition other) {
            // Identity check: merging the default instance changes nothing.
            if (other == Condition.getDefaultInstance()) return this;
            // A zero trigger counts as unset and never overwrites a trigger that is already set,
            // so merging {trigger 3} into {trigger 1} gives 3, but merging {trigger 0} into it
            // keeps 1.
            if (other.trigger_ != 0) {
                trigger_ = other.trigger_;
            }
            if (other.expression_ != null) {
                // When both sides have an expression, they are merged field by field through an
                // Expression builder rather than replaced.
                expression_ = expression_ == null ? other.expression_ : Expression.newBuilder(expression_).mergeFrom(other.expression_).buildPartial();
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
            Condition parsedMessage = null;
            try {
                // On a parse error, the finally clause still merges whatever was read before the
                // exception propagates, so the builder can end up partly updated.
                parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Condition) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public final int getTriggerValue() {
            return trigger_;
        }

        public final Trigger getTrigger() {
            Trigger result = Trigger.forNumber(trigger_);
            return result == null ? Trigger.UNRECOGNIZED : result;
        }

        public final boolean hasExpression() {
            return expression_ != null;
        }

        public final Expression getExpression() {
            return expression_ == null ? Expression.getDefaultInstance() : expression_;
        }

        public Builder setTrigger(Trigger value) {
            // A null value throws NullPointerException, and UNRECOGNIZED throws
            // IllegalArgumentException from getNumber, so neither value can be stored.
            trigger_ = value.getNumber();
            onChanged();
            return this;
        }

        public Builder setExpression(Expression value) {
            if (value == null) {
                throw new NullPointerException();
            }
            expression_ = value;
            onChanged();
            return this;
        }

    }

    /**
     * Also serves as the identity marker checked by toBuilder and mergeFrom.
     */
    private static final Condition defaultInstance = new Condition();

    public static Condition getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Condition getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Every parse goes through the stream constructor, which returns each new instance fully
     * populated.
     */
    private static final Parser<Condition> parser = new AbstractParser<Condition>() {
        @Override
        public Condition parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Condition(input, extensionRegistry);
        }
    };

    public static Parser<Condition> parser() {
        return parser;
    }

    @Override
    public final Parser<Condition> getParserForType() {
        return parser;
    }
}
