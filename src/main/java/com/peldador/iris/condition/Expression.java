/*
 * Holds one node of a condition expression tree as a protobuf message whose single oneof slot
 * carries a BinaryOperation, UnaryOperation, Const, Function or Var, tracked by the pair
 * expressionCase_ and expression_. Bytes enter through the static parse methods, which all route
 * to PARSER and the private stream constructor; that constructor reads tagged fields and keeps the
 * last member seen. Serialization, size, equality and hashing each test the same case number, so
 * the numbers 1 to 5 must stay aligned across ExpressionCase, the field constants and the wire
 * tags. The nested Builder mirrors the oneof, optionally through lazily created per-member field
 * builders, and buildPartial copies the active member into a new immutable message.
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
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.peldador.iris.condition.Expression}
 */
public final class Expression extends GeneratedMessageV3
        implements ExpressionOrBuilder {
    /**
     * An enum to denote what kind of expression is stored inside the object.
     */
    public enum ExpressionCase
            implements Internal.EnumLite,
                    AbstractMessageLite.InternalOneOfEnum {
        /**
         * Each constant's number equals the field number of the member it names, so
         * forNumber(expressionCase_) maps the stored int straight to a constant, and 0 marks an
         * empty oneof.
         */
        BINARYOPERATION(1),
        UNARYOPERATION(2),
        CONST(3),
        FUNCTION(4),
        VAR(5),
        EXPRESSION_NOT_SET(0);

        /**
         * The wire field number for this member, or 0 for the empty case; getNumber exposes it.
         */
        private final int value;

        private ExpressionCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ExpressionCase valueOf(int value) {
            // Kept only as an alias; it returns exactly what forNumber returns, including null for
            // unknown numbers.
            return forNumber(value);
        }

        /**
         * Any number outside 0 to 5 yields null rather than an exception, so callers that switch
         * on the result must allow for null; for example forNumber(7) returns null while
         * forNumber(3) returns CONST.
         */
        public static ExpressionCase forNumber(int value) {
            switch (value) {
                case 1:
                    return BINARYOPERATION;
                case 2:
                    return UNARYOPERATION;
                case 3:
                    return CONST;
                case 4:
                    return FUNCTION;
                case 5:
                    return VAR;
                case 0:
                    return EXPRESSION_NOT_SET;
                default:
                    return null;
            }
        }

        @Override
        public int getNumber() {
            // Returns the same number used as the oneof's field number and as the value of
            // expressionCase_ when this member is active.
            return this.value;
        }
    }

    /**
     * Field numbers of the five oneof members; hashCode mixes the active one into the hash, and
     * they equal the case numbers stored in expressionCase_ and the field numbers passed to
     * writeTo.
     */
    public static final int BINARYOPERATION_FIELD_NUMBER = 1;
    public static final int UNARYOPERATION_FIELD_NUMBER = 2;
    public static final int CONST_FIELD_NUMBER = 3;
    public static final int FUNCTION_FIELD_NUMBER = 4;
    public static final int VAR_FIELD_NUMBER = 5;
    /**
     * Fixed serialization version for Java serialization of this message class.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message with case 0; getDefaultInstance, newBuilder and
     * getDefaultInstanceForType hand it out, and toBuilder and mergeFrom(Expression) compare
     * against it by identity, so it must remain a single instance.
     */
    private static final Expression DEFAULT_INSTANCE =
            new Expression();
    /**
     * Parses without checking initialization; the parseFrom helpers inherited from AbstractParser
     * run that check after this returns.
     */
    private static final Parser<Expression> PARSER = new AbstractParser<Expression>() {
        @Override
        public Expression parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each call creates a new message through the parsing constructor, so parsed results
            // never share state with DEFAULT_INSTANCE.
            return new Expression(input, extensionRegistry);
        }
    };
    /**
     * Which oneof member is set: 0 for none, otherwise 1 to 5 as in ExpressionCase; expression_ is
     * read only after this is tested, and then cast to the matching type.
     */
    private int expressionCase_ = 0;
    /**
     * Holds the active member's message, whose runtime type must match expressionCase_, since
     * every reader casts it without a type test; it is null while the case is 0.
     */
    private Object expression_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    // Use Expression.newBuilder() to construct.
    private Expression(GeneratedMessageV3.Builder<?> builder) {
        // Used by Builder.buildPartial; the base constructor takes the builder's unknown fields,
        // and buildPartial fills the oneof afterwards.
        super(builder);
    }

    /**
     * Leaves the oneof empty with case 0; it backs DEFAULT_INSTANCE, newInstance and the start of
     * the parsing constructor.
     */
    private Expression() {
    }

    /**
     * Reads fields until tag 0 marks the end of input or parseUnknownField reports false, filling
     * the oneof as it goes.
     */
    private Expression(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any bytes are consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects fields with unrecognized tags so they are carried along and written back out by
        // writeTo.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by three bits combined with the wire
                // type; nested messages use wire type 2, so field 1 gives 1*8+2 = 10, field 3
                // gives 26 and field 5 gives 42.
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of input, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Any tag not listed below, including a known field number with another
                        // wire type such as field 1 as a varint (tag 8), lands in unknownFields; a
                        // false result stops parsing.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // When the same member appears more than once, the earlier value is turned
                        // back into a builder so the new bytes merge into it instead of replacing
                        // it; two BinaryOperation records in a row produce one merged
                        // BinaryOperation.
                        BinaryOperation.Builder subBuilder = null;
                        if (expressionCase_ == 1) {
                            subBuilder = ((BinaryOperation) expression_).toBuilder();
                        }
                        // readMessage reads a length prefix and then parses exactly that many
                        // bytes with the member's parser.
                        expression_ =
                                input.readMessage(BinaryOperation.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((BinaryOperation) expression_);
                            expression_ = subBuilder.buildPartial();
                        }
                        // Set only after the value is stored, so a later different member, say a
                        // Var at tag 42 after this one, overwrites both value and case: the last
                        // member on the wire wins.
                        expressionCase_ = 1;
                        break;
                    }
                    case 18: {
                        // Same merge-or-replace steps as tag 10, here for field 2 (2*8+2 = 18).
                        UnaryOperation.Builder subBuilder = null;
                        if (expressionCase_ == 2) {
                            subBuilder = ((UnaryOperation) expression_).toBuilder();
                        }
                        expression_ =
                                input.readMessage(UnaryOperation.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((UnaryOperation) expression_);
                            expression_ = subBuilder.buildPartial();
                        }
                        expressionCase_ = 2;
                        break;
                    }
                    case 26: {
                        // Same steps for field 3 (3*8+2 = 26), merging repeated Const records.
                        Const.Builder subBuilder = null;
                        if (expressionCase_ == 3) {
                            subBuilder = ((Const) expression_).toBuilder();
                        }
                        expression_ =
                                input.readMessage(Const.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((Const) expression_);
                            expression_ = subBuilder.buildPartial();
                        }
                        expressionCase_ = 3;
                        break;
                    }
                    case 34: {
                        // Same steps for field 4 (4*8+2 = 34), merging repeated Function records.
                        Function.Builder subBuilder = null;
                        if (expressionCase_ == 4) {
                            subBuilder = ((Function) expression_).toBuilder();
                        }
                        expression_ =
                                input.readMessage(Function.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((Function) expression_);
                            expression_ = subBuilder.buildPartial();
                        }
                        expressionCase_ = 4;
                        break;
                    }
                    case 42: {
                        // Same steps for field 5 (5*8+2 = 42), merging repeated Var records.
                        Var.Builder subBuilder = null;
                        if (expressionCase_ == 5) {
                            subBuilder = ((Var) expression_).toBuilder();
                        }
                        expression_ =
                                input.readMessage(Var.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((Var) expression_);
                            expression_ = subBuilder.buildPartial();
                        }
                        expressionCase_ = 5;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled message to the exception so callers can recover what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so every failure from this constructor reaches
            // callers as InvalidProtocolBufferException, again carrying the unfinished message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even an unfinished message has the unknown
            // fields read so far recorded.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * @return The default instance of this type.
     */
    public static Expression getDefaultInstance() {
        // Returns the same shared instance on every call, never null.
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor comes from ConditionProto; hashCode mixes its hash in, and reflective
        // access through the accessor table depends on it.
        return ConditionProto.internal_static_condition_Expression_descriptor;
    }

    public static Builder newBuilder() {
        // Starts from the default instance, which toBuilder turns into a fresh empty Builder
        // without merging anything.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Expression prototype) {
        // Returns a fresh builder with prototype's oneof member and unknown fields merged in; a
        // default-instance prototype leaves it empty because mergeFrom returns early for it.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static Expression parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix before the message, so several messages written the same
        // way can be read back-to-back from one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static Expression parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // Same length-prefixed read, with extensions resolved through the given registry.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Expression parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Parses the whole buffer and then checks initialization; malformed input raises
        // InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static Expression parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Expression parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        // Same parse from an immutable ByteString.
        return PARSER.parseFrom(data);
    }

    public static Expression parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Expression parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        // Same parse from a byte array; the array must hold exactly one message with no length
        // prefix.
        return PARSER.parseFrom(data);
    }

    public static Expression parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Expression parseFrom(InputStream input) throws IOException {
        // Reads the stream to its end as one message; an underlying stream failure surfaces as its
        // IOException rather than wrapped.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Expression parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Expression parseFrom(CodedInputStream input) throws IOException {
        // Reads from the stream's current position up to its end or limit.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Expression parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<Expression> parser() {
        // The same PARSER every static parse method uses.
        return PARSER;
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        // Creates a new empty message, separate from DEFAULT_INSTANCE, for the runtime's
        // reflective construction.
        return new Expression();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Filled by the parsing constructor, or taken from the builder when built through
        // buildPartial.
        return this.unknownFields;
    }

    @Override
    public Expression getDefaultInstanceForType() {
        // Same object as getDefaultInstance, reachable through an instance.
        return DEFAULT_INSTANCE;
    }

    @Override
    public ExpressionCase
    getExpressionCase() {
        // Maps the stored number through forNumber; the code here only ever stores 0 to 5, so the
        // result is one of the six constants.
        return ExpressionCase.forNumber(
                expressionCase_);
    }

    @Override
    public Parser<Expression> getParserForType() {
        return PARSER;
    }

    @Override
    public boolean hasBinaryOperation() {
        // True only while this member is active; setting another member in a builder turns it
        // false in the built message.
        return expressionCase_ == 1;
    }

    @Override
    public BinaryOperation getBinaryOperation() {
        // Never returns null: when another member or none is active it returns BinaryOperation's
        // default instance, so callers should test hasBinaryOperation to tell unset from empty.
        if (expressionCase_ == 1) {
            return (BinaryOperation) expression_;
        }
        return BinaryOperation.getDefaultInstance();
    }

    @Override
    public BinaryOperationOrBuilder getBinaryOperationOrBuilder() {
        // On an immutable message the OrBuilder view is simply the stored message or the default
        // instance.
        if (expressionCase_ == 1) {
            return (BinaryOperation) expression_;
        }
        return BinaryOperation.getDefaultInstance();
    }

    @Override
    public boolean hasConst() {
        // Tests the case number only, so an empty Const that was set still reports true.
        return expressionCase_ == 3;
    }

    @Override
    public Const getConst() {
        // Returns Const's default instance when case 3 is not active, for example when a Var is
        // set.
        if (expressionCase_ == 3) {
            return (Const) expression_;
        }
        return Const.getDefaultInstance();
    }

    @Override
    public ConstOrBuilder getConstOrBuilder() {
        // Same value getConst returns, typed as the read-only view.
        if (expressionCase_ == 3) {
            return (Const) expression_;
        }
        return Const.getDefaultInstance();
    }

    @Override
    public boolean hasFunction() {
        // True only when case 4 is the active member.
        return expressionCase_ == 4;
    }

    @Override
    public Function getFunction() {
        // Falls back to Function's default instance when another member or none is set.
        if (expressionCase_ == 4) {
            return (Function) expression_;
        }
        return Function.getDefaultInstance();
    }

    @Override
    public FunctionOrBuilder getFunctionOrBuilder() {
        if (expressionCase_ == 4) {
            return (Function) expression_;
        }
        return Function.getDefaultInstance();
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; the result is cached in memoizedSize because a built
        // message does not change.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // At most one of these five tests holds, since expressionCase_ has a single value.
        if (expressionCase_ == 1) {
            // computeMessageSize counts the tag, the varint length prefix and the nested message;
            // a 5-byte nested message under field 1 costs 1 + 1 + 5 = 7 bytes.
            size += CodedOutputStream.computeMessageSize(1, (BinaryOperation) expression_);
        }
        if (expressionCase_ == 2) {
            size += CodedOutputStream.computeMessageSize(2, (UnaryOperation) expression_);
        }
        if (expressionCase_ == 3) {
            size += CodedOutputStream.computeMessageSize(3, (Const) expression_);
        }
        if (expressionCase_ == 4) {
            size += CodedOutputStream.computeMessageSize(4, (Function) expression_);
        }
        if (expressionCase_ == 5) {
            size += CodedOutputStream.computeMessageSize(5, (Var) expression_);
        }
        // Unknown fields add their own bytes so this total matches what writeTo emits.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean hasUnaryOperation() {
        // True only when case 2 is the active member.
        return expressionCase_ == 2;
    }

    @Override
    public UnaryOperation getUnaryOperation() {
        // Falls back to UnaryOperation's default instance when case 2 is not active.
        if (expressionCase_ == 2) {
            return (UnaryOperation) expression_;
        }
        return UnaryOperation.getDefaultInstance();
    }

    @Override
    public UnaryOperationOrBuilder getUnaryOperationOrBuilder() {
        if (expressionCase_ == 2) {
            return (UnaryOperation) expression_;
        }
        return UnaryOperation.getDefaultInstance();
    }

    @Override
    public boolean hasVar() {
        // True only when case 5 is the active member.
        return expressionCase_ == 5;
    }

    @Override
    public Var getVar() {
        // Falls back to Var's default instance when case 5 is not active, never null.
        if (expressionCase_ == 5) {
            return (Var) expression_;
        }
        return Var.getDefaultInstance();
    }

    @Override
    public VarOrBuilder getVarOrBuilder() {
        if (expressionCase_ == 5) {
            return (Var) expression_;
        }
        return Var.getDefaultInstance();
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity short-cut before any field comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Expression)) {
            // Objects of other types fall back to the base comparison instead of returning false
            // outright.
            return super.equals(obj);
        }
        Expression other = (Expression) obj;

        // Different active members make the messages unequal even when both payloads are empty; an
        // empty Const and an empty Var differ here.
        if (!getExpressionCase().equals(other.getExpressionCase())) return false;
        // Only the active member's payload is compared; for case 0 nothing but unknown fields
        // remains to compare.
        switch (expressionCase_) {
            case 1:
                if (!getBinaryOperation()
                        .equals(other.getBinaryOperation())) return false;
                break;
            case 2:
                if (!getUnaryOperation()
                        .equals(other.getUnaryOperation())) return false;
                break;
            case 3:
                if (!getConst()
                        .equals(other.getConst())) return false;
                break;
            case 4:
                if (!getFunction()
                        .equals(other.getFunction())) return false;
                break;
            case 5:
                if (!getVar()
                        .equals(other.getVar())) return false;
                break;
            case 0:
            default:
        }
        // Unknown fields count too, so two messages with the same member but different
        // unrecognized data are unequal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; a hash that happens to come out as 0 is recomputed on each
        // call but stays correct.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Seeds with 41 and the descriptor hash, mixes in the field number and payload hash of the
        // active member with different primes, then the unknown fields, covering what equals
        // compares.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        switch (expressionCase_) {
            case 1:
                // For a BinaryOperation b with descriptor hash d this yields 53 * (37 * (19*41 +
                // d) + 1) + b.hashCode(), before unknown fields are folded in with 29, all in
                // wrapping int arithmetic.
                hash = (37 * hash) + BINARYOPERATION_FIELD_NUMBER;
                hash = (53 * hash) + getBinaryOperation().hashCode();
                break;
            case 2:
                hash = (37 * hash) + UNARYOPERATION_FIELD_NUMBER;
                hash = (53 * hash) + getUnaryOperation().hashCode();
                break;
            case 3:
                hash = (37 * hash) + CONST_FIELD_NUMBER;
                hash = (53 * hash) + getConst().hashCode();
                break;
            case 4:
                hash = (37 * hash) + FUNCTION_FIELD_NUMBER;
                hash = (53 * hash) + getFunction().hashCode();
                break;
            case 5:
                hash = (37 * hash) + VAR_FIELD_NUMBER;
                hash = (53 * hash) + getVar().hashCode();
                break;
            case 0:
            default:
        }
        hash = (29 * hash) + unknownFields.hashCode();
        // Cached because the message is immutable once built.
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the descriptor's reflective accessors to the Expression and Builder classes on
        // first use; later calls reuse the initialized table.
        return ConditionProto.internal_static_condition_Expression_fieldAccessorTable
                .ensureFieldAccessorsInitialized(Expression.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // There are no checks between reading the cache and storing 1, so the first call records
        // true and every later call returns it.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public Builder newBuilderForType() {
        // Returns a fresh empty builder, not one seeded from this message.
        return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // Builds a builder nested under parent, which receives change notices from it.
        return new Builder(parent);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so a bare Builder is returned without a merge.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes the active member under its field number, in the same form getSerializedSize
        // counts, then appends unknown fields; an empty oneof writes only unknown fields.
        if (expressionCase_ == 1) {
            output.writeMessage(1, (BinaryOperation) expression_);
        }
        if (expressionCase_ == 2) {
            output.writeMessage(2, (UnaryOperation) expression_);
        }
        if (expressionCase_ == 3) {
            output.writeMessage(3, (Const) expression_);
        }
        if (expressionCase_ == 4) {
            output.writeMessage(4, (Function) expression_);
        }
        if (expressionCase_ == 5) {
            output.writeMessage(5, (Var) expression_);
        }
        unknownFields.writeTo(output);
    }

    /**
     * Protobuf type {@code com.peldador.iris.condition.Expression}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            ExpressionOrBuilder {
        /**
         * The builder's own copy of the oneof state; while a member's field builder exists, that
         * builder holds the value and expression_ is null.
         */
        private int expressionCase_ = 0;
        private Object expression_;
        /**
         * Created lazily by getBinaryOperationFieldBuilder, reached only through
         * getBinaryOperationBuilder; until then the value sits in expression_.
         */
        private SingleFieldBuilderV3<
                BinaryOperation, BinaryOperation.Builder
                , BinaryOperationOrBuilder> binaryOperationBuilder_;
        /**
         * Same lazy pattern for the other four members, each created only through its own
         * getXBuilder method.
         */
        private SingleFieldBuilderV3<
                UnaryOperation, UnaryOperation.Builder
                , UnaryOperationOrBuilder> unaryOperationBuilder_;
        private SingleFieldBuilderV3<
                Const, Const.Builder
                , ConstOrBuilder> constBuilder_;
        private SingleFieldBuilderV3<
                Function, Function.Builder
                , FunctionOrBuilder> functionBuilder_;
        private SingleFieldBuilderV3<
                Var, Var.Builder
                , VarOrBuilder> varBuilder_;

        // Construct using com.peldador.iris.condition.Expression.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            // Registers parent so that edits in this builder notify it.
            super(parent);
            maybeForceBuilderInitialization();
        }

        private SingleFieldBuilderV3<
                BinaryOperation, BinaryOperation.Builder
                , BinaryOperationOrBuilder>
        getBinaryOperationFieldBuilder() {
            // Seeds the field builder with the current BinaryOperation if case 1 is active,
            // otherwise with the default instance, which drops any other member's value.
            if (binaryOperationBuilder_ == null) {
                if (!(expressionCase_ == 1)) {
                    expression_ = BinaryOperation.getDefaultInstance();
                }
                binaryOperationBuilder_ = new SingleFieldBuilderV3<
                        BinaryOperation, BinaryOperation.Builder
                        , BinaryOperationOrBuilder>(
                        (BinaryOperation) expression_,
                        getParentForChildren(),
                        isClean());
                // The field builder now owns the value, so the plain slot is cleared to keep one
                // source of truth.
                expression_ = null;
            }
            // Calling this switches the oneof to case 1 even if another member was set; after
            // setConst, getBinaryOperationBuilder makes hasConst false.
            expressionCase_ = 1;
            // Notifies the base class and any parent builder that this builder's content changed.
            onChanged();
            return binaryOperationBuilder_;
        }

        private SingleFieldBuilderV3<
                UnaryOperation, UnaryOperation.Builder
                , UnaryOperationOrBuilder>
        getUnaryOperationFieldBuilder() {
            // Same seeding as for BinaryOperation, keeping the current UnaryOperation only if case
            // 2 is active.
            if (unaryOperationBuilder_ == null) {
                if (!(expressionCase_ == 2)) {
                    expression_ = UnaryOperation.getDefaultInstance();
                }
                unaryOperationBuilder_ = new SingleFieldBuilderV3<
                        UnaryOperation, UnaryOperation.Builder
                        , UnaryOperationOrBuilder>(
                        (UnaryOperation) expression_,
                        getParentForChildren(),
                        isClean());
                expression_ = null;
            }
            // Case 2 becomes active here whatever member was set before.
            expressionCase_ = 2;
            onChanged();
            return unaryOperationBuilder_;
        }

        private SingleFieldBuilderV3<
                Const, Const.Builder
                , ConstOrBuilder>
        getConstFieldBuilder() {
            if (constBuilder_ == null) {
                // Seeds with the current Const only when case 3 is active, otherwise with Const's
                // default instance.
                if (!(expressionCase_ == 3)) {
                    expression_ = Const.getDefaultInstance();
                }
                constBuilder_ = new SingleFieldBuilderV3<
                        Const, Const.Builder
                        , ConstOrBuilder>(
                        (Const) expression_,
                        getParentForChildren(),
                        isClean());
                expression_ = null;
            }
            // Case 3 becomes active here, displacing any other member.
            expressionCase_ = 3;
            onChanged();
            return constBuilder_;
        }

        private SingleFieldBuilderV3<
                Function, Function.Builder
                , FunctionOrBuilder>
        getFunctionFieldBuilder() {
            if (functionBuilder_ == null) {
                // Seeds with the current Function only when case 4 is active.
                if (!(expressionCase_ == 4)) {
                    expression_ = Function.getDefaultInstance();
                }
                functionBuilder_ = new SingleFieldBuilderV3<
                        Function, Function.Builder
                        , FunctionOrBuilder>(
                        (Function) expression_,
                        getParentForChildren(),
                        isClean());
                expression_ = null;
            }
            // Case 4 becomes active here, displacing any other member.
            expressionCase_ = 4;
            onChanged();
            return functionBuilder_;
        }

        private SingleFieldBuilderV3<
                Var, Var.Builder
                , VarOrBuilder>
        getVarFieldBuilder() {
            if (varBuilder_ == null) {
                // Seeds with the current Var only when case 5 is active.
                if (!(expressionCase_ == 5)) {
                    expression_ = Var.getDefaultInstance();
                }
                varBuilder_ = new SingleFieldBuilderV3<
                        Var, Var.Builder
                        , VarOrBuilder>(
                        (Var) expression_,
                        getParentForChildren(),
                        isClean());
                expression_ = null;
            }
            // Case 5 becomes active here, displacing any other member.
            expressionCase_ = 5;
            onChanged();
            return varBuilder_;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Same descriptor as the message class, reachable from the builder type.
            return ConditionProto.internal_static_condition_Expression_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Same accessor table as the message, bound to both classes so reflective edits on the
            // builder work.
            return ConditionProto.internal_static_condition_Expression_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(Expression.class, Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            if (alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Resets unknown fields through the base class, then empties the oneof; with case 0
            // every has method reports false.
            super.clear();
            expressionCase_ = 0;
            expression_ = null;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ConditionProto.internal_static_condition_Expression_descriptor;
        }

        @Override
        public Expression getDefaultInstanceForType() {
            // The shared empty message, same as Expression.getDefaultInstance.
            return Expression.getDefaultInstance();
        }

        @Override
        public Expression build() {
            // Builds without checks first; Expression.isInitialized returns true on every path, so
            // build returns what buildPartial made.
            Expression result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Expression buildPartial() {
            // Takes the active member either from expression_ or, when its field builder exists,
            // from that builder's build(); only the member matching expressionCase_ is copied into
            // the result.
            Expression result = new Expression(this);
            if (expressionCase_ == 1) {
                if (binaryOperationBuilder_ == null) {
                    result.expression_ = expression_;
                } else {
                    result.expression_ = binaryOperationBuilder_.build();
                }
            }
            if (expressionCase_ == 2) {
                if (unaryOperationBuilder_ == null) {
                    result.expression_ = expression_;
                } else {
                    result.expression_ = unaryOperationBuilder_.build();
                }
            }
            if (expressionCase_ == 3) {
                if (constBuilder_ == null) {
                    result.expression_ = expression_;
                } else {
                    result.expression_ = constBuilder_.build();
                }
            }
            if (expressionCase_ == 4) {
                if (functionBuilder_ == null) {
                    result.expression_ = expression_;
                } else {
                    result.expression_ = functionBuilder_.build();
                }
            }
            if (expressionCase_ == 5) {
                if (varBuilder_ == null) {
                    result.expression_ = expression_;
                } else {
                    result.expression_ = varBuilder_.build();
                }
            }
            // The case is copied after the value so the new message's case and payload agree.
            result.expressionCase_ = expressionCase_;
            // Marks the builder as built for the base class's change tracking.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // Delegates to the base class while keeping the return type as this Builder.
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // Descriptor-based edits are handled by the base class through
            // internalGetFieldAccessorTable.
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
            // Messages of this exact type take the typed merge below; any other Message is merged
            // by the base class through descriptors.
            if (other instanceof Expression) {
                return mergeFrom((Expression) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(Expression other) {
            // Identity check against the default instance: merging an empty message is a no-op,
            // including for unknown fields.
            if (other == Expression.getDefaultInstance()) return this;
            // The other message's member is merged into this builder's oneof; a different member
            // already here is replaced, matching the wire rule that the last member wins.
            switch (other.getExpressionCase()) {
                case BINARYOPERATION: {
                    mergeBinaryOperation(other.getBinaryOperation());
                    break;
                }
                case UNARYOPERATION: {
                    mergeUnaryOperation(other.getUnaryOperation());
                    break;
                }
                case CONST: {
                    mergeConst(other.getConst());
                    break;
                }
                case FUNCTION: {
                    mergeFunction(other.getFunction());
                    break;
                }
                case VAR: {
                    mergeVar(other.getVar());
                    break;
                }
                case EXPRESSION_NOT_SET: {
                    // An unset oneof in other leaves this builder's member alone.
                    break;
                }
            }
            // Unknown fields from other are added to, not substituted for, this builder's own.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No fields are checked here, so a builder in any state reports true.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Expression parsedMessage = null;
            try {
                // Parses a whole message first and merges it afterwards, so this builder's
                // existing member merges with or yields to the parsed one as mergeFrom(Expression)
                // decides.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the part read so far is still merged in the finally block
                // before the error propagates; unwrapIOException rethrows an underlying stream
                // error as itself.
                parsedMessage = (Expression) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public ExpressionCase
        getExpressionCase() {
            // Maps the builder's stored number the same way the message does.
            return ExpressionCase.forNumber(
                    expressionCase_);
        }

        public Builder clearExpression() {
            // Empties the oneof whichever member was set.
            expressionCase_ = 0;
            expression_ = null;
            onChanged();
            return this;
        }

        @Override
        public boolean hasBinaryOperation() {
            return expressionCase_ == 1;
        }

        @Override
        public BinaryOperation getBinaryOperation() {
            // Reads from the field builder once it exists, since expression_ is null then; the
            // default instance stands in whenever case 1 is not active.
            if (binaryOperationBuilder_ == null) {
                if (expressionCase_ == 1) {
                    return (BinaryOperation) expression_;
                }
                return BinaryOperation.getDefaultInstance();
            } else {
                if (expressionCase_ == 1) {
                    return binaryOperationBuilder_.getMessage();
                }
                return BinaryOperation.getDefaultInstance();
            }
        }

        public Builder setBinaryOperation(BinaryOperation value) {
            // Replaces whatever member was active; with no field builder, a null value is rejected
            // before any state changes.
            if (binaryOperationBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                expression_ = value;
                onChanged();
            } else {
                binaryOperationBuilder_.setMessage(value);
            }
            // The case is set last, after the value is stored in one of the two places.
            expressionCase_ = 1;
            return this;
        }

        public Builder setBinaryOperation(
                BinaryOperation.Builder builderForValue) {
            if (binaryOperationBuilder_ == null) {
                // Builds the given builder immediately, so later edits to builderForValue do not
                // reach this one.
                expression_ = builderForValue.build();
                onChanged();
            } else {
                binaryOperationBuilder_.setMessage(builderForValue.build());
            }
            expressionCase_ = 1;
            return this;
        }

        public Builder mergeBinaryOperation(BinaryOperation value) {
            // Without a field builder, merges field by field into the current BinaryOperation when
            // case 1 holds a non-default value; otherwise value simply takes the slot, as when a
            // Const was active.
            if (binaryOperationBuilder_ == null) {
                // The default-instance test is by identity: merging into the empty default equals
                // replacing it, so the copy is skipped.
                if (expressionCase_ == 1
                        && expression_ != BinaryOperation.getDefaultInstance()) {
                    expression_ = BinaryOperation.newBuilder((BinaryOperation) expression_)
                            .mergeFrom(value).buildPartial();
                } else {
                    expression_ = value;
                }
                onChanged();
            } else {
                if (expressionCase_ == 1) {
                    binaryOperationBuilder_.mergeFrom(value);
                }
                binaryOperationBuilder_.setMessage(value);
            }
            // Case 1 is active after any merge, even if another member was set before.
            expressionCase_ = 1;
            return this;
        }

        public Builder clearBinaryOperation() {
            // Only empties the oneof when case 1 is the active one; clearing a member that is not
            // set leaves another member untouched.
            if (binaryOperationBuilder_ == null) {
                if (expressionCase_ == 1) {
                    expressionCase_ = 0;
                    expression_ = null;
                    onChanged();
                }
            } else {
                if (expressionCase_ == 1) {
                    expressionCase_ = 0;
                    expression_ = null;
                }
                // The field builder is reset too, so a later getBinaryOperationBuilder starts from
                // an empty BinaryOperation.
                binaryOperationBuilder_.clear();
            }
            return this;
        }

        public BinaryOperation.Builder getBinaryOperationBuilder() {
            // Returns a live nested builder; edits made through it appear in this builder's build
            // result, and the call itself switches the oneof to case 1.
            return getBinaryOperationFieldBuilder().getBuilder();
        }

        @Override
        public BinaryOperationOrBuilder getBinaryOperationOrBuilder() {
            // Prefers the field builder's live view when it exists and case 1 is active, avoiding
            // a build of the nested message.
            if ((expressionCase_ == 1) && (binaryOperationBuilder_ != null)) {
                return binaryOperationBuilder_.getMessageOrBuilder();
            } else {
                if (expressionCase_ == 1) {
                    return (BinaryOperation) expression_;
                }
                return BinaryOperation.getDefaultInstance();
            }
        }

        @Override
        public boolean hasUnaryOperation() {
            return expressionCase_ == 2;
        }

        @Override
        public UnaryOperation getUnaryOperation() {
            // With no field builder the value comes from expression_; with one, from its current
            // message, and case 2 must be active either way.
            if (unaryOperationBuilder_ == null) {
                if (expressionCase_ == 2) {
                    return (UnaryOperation) expression_;
                }
                return UnaryOperation.getDefaultInstance();
            } else {
                if (expressionCase_ == 2) {
                    return unaryOperationBuilder_.getMessage();
                }
                return UnaryOperation.getDefaultInstance();
            }
        }

        public Builder setUnaryOperation(UnaryOperation value) {
            // Replaces any active member with value; a null is rejected when no field builder
            // exists.
            if (unaryOperationBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                expression_ = value;
                onChanged();
            } else {
                unaryOperationBuilder_.setMessage(value);
            }
            expressionCase_ = 2;
            return this;
        }

        public Builder setUnaryOperation(
                UnaryOperation.Builder builderForValue) {
            if (unaryOperationBuilder_ == null) {
                // Takes a built copy of builderForValue at this moment, so the caller may keep
                // editing its builder independently.
                expression_ = builderForValue.build();
                onChanged();
            } else {
                unaryOperationBuilder_.setMessage(builderForValue.build());
            }
            expressionCase_ = 2;
            return this;
        }

        public Builder mergeUnaryOperation(UnaryOperation value) {
            // Merges into a non-default UnaryOperation already held under case 2; otherwise value
            // replaces the slot, for example when a Function was set.
            if (unaryOperationBuilder_ == null) {
                if (expressionCase_ == 2
                        && expression_ != UnaryOperation.getDefaultInstance()) {
                    expression_ = UnaryOperation.newBuilder((UnaryOperation) expression_)
                            .mergeFrom(value).buildPartial();
                } else {
                    expression_ = value;
                }
                onChanged();
            } else {
                if (expressionCase_ == 2) {
                    unaryOperationBuilder_.mergeFrom(value);
                }
                unaryOperationBuilder_.setMessage(value);
            }
            // Merging always leaves case 2 active.
            expressionCase_ = 2;
            return this;
        }

        public Builder clearUnaryOperation() {
            // Does nothing unless case 2 is active, so it never clears another member by accident.
            if (unaryOperationBuilder_ == null) {
                if (expressionCase_ == 2) {
                    expressionCase_ = 0;
                    expression_ = null;
                    onChanged();
                }
            } else {
                if (expressionCase_ == 2) {
                    expressionCase_ = 0;
                    expression_ = null;
                }
                unaryOperationBuilder_.clear();
            }
            return this;
        }

        public UnaryOperation.Builder getUnaryOperationBuilder() {
            // Switches the oneof to case 2 and returns the live nested builder seeded from the
            // current value or a default.
            return getUnaryOperationFieldBuilder().getBuilder();
        }

        @Override
        public UnaryOperationOrBuilder getUnaryOperationOrBuilder() {
            // Uses the field builder's live view only while case 2 is active; otherwise returns
            // the stored value or the default instance.
            if ((expressionCase_ == 2) && (unaryOperationBuilder_ != null)) {
                return unaryOperationBuilder_.getMessageOrBuilder();
            } else {
                if (expressionCase_ == 2) {
                    return (UnaryOperation) expression_;
                }
                return UnaryOperation.getDefaultInstance();
            }
        }

        @Override
        public boolean hasConst() {
            return expressionCase_ == 3;
        }

        @Override
        public Const getConst() {
            // Returns the field builder's message when one exists and case 3 is active, else the
            // stored Const or the default instance.
            if (constBuilder_ == null) {
                if (expressionCase_ == 3) {
                    return (Const) expression_;
                }
                return Const.getDefaultInstance();
            } else {
                if (expressionCase_ == 3) {
                    return constBuilder_.getMessage();
                }
                return Const.getDefaultInstance();
            }
        }

        public Builder setConst(Const value) {
            // Stores value as the active member under case 3, displacing any other member.
            if (constBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                expression_ = value;
                onChanged();
            } else {
                constBuilder_.setMessage(value);
            }
            expressionCase_ = 3;
            return this;
        }

        public Builder setConst(
                Const.Builder builderForValue) {
            if (constBuilder_ == null) {
                // Builds builderForValue now; later edits to it are not seen here.
                expression_ = builderForValue.build();
                onChanged();
            } else {
                constBuilder_.setMessage(builderForValue.build());
            }
            expressionCase_ = 3;
            return this;
        }

        public Builder mergeConst(Const value) {
            // Merges into a non-default Const already held under case 3; otherwise value takes the
            // slot as is.
            if (constBuilder_ == null) {
                if (expressionCase_ == 3
                        && expression_ != Const.getDefaultInstance()) {
                    expression_ = Const.newBuilder((Const) expression_)
                            .mergeFrom(value).buildPartial();
                } else {
                    expression_ = value;
                }
                onChanged();
            } else {
                if (expressionCase_ == 3) {
                    constBuilder_.mergeFrom(value);
                }
                constBuilder_.setMessage(value);
            }
            expressionCase_ = 3;
            return this;
        }

        public Builder clearConst() {
            // Clears only when Const is the active member; with Var active, for instance, nothing
            // changes.
            if (constBuilder_ == null) {
                if (expressionCase_ == 3) {
                    expressionCase_ = 0;
                    expression_ = null;
                    onChanged();
                }
            } else {
                if (expressionCase_ == 3) {
                    expressionCase_ = 0;
                    expression_ = null;
                }
                constBuilder_.clear();
            }
            return this;
        }

        public Const.Builder getConstBuilder() {
            // Switches the oneof to case 3 and returns the live Const builder.
            return getConstFieldBuilder().getBuilder();
        }

        @Override
        public ConstOrBuilder getConstOrBuilder() {
            // The live view is used only while case 3 is active and a field builder exists.
            if ((expressionCase_ == 3) && (constBuilder_ != null)) {
                return constBuilder_.getMessageOrBuilder();
            } else {
                if (expressionCase_ == 3) {
                    return (Const) expression_;
                }
                return Const.getDefaultInstance();
            }
        }

        @Override
        public boolean hasFunction() {
            return expressionCase_ == 4;
        }

        @Override
        public Function getFunction() {
            // Returns the field builder's message when one exists and case 4 is active, else the
            // stored Function or the default instance.
            if (functionBuilder_ == null) {
                if (expressionCase_ == 4) {
                    return (Function) expression_;
                }
                return Function.getDefaultInstance();
            } else {
                if (expressionCase_ == 4) {
                    return functionBuilder_.getMessage();
                }
                return Function.getDefaultInstance();
            }
        }

        public Builder setFunction(Function value) {
            // Stores value as the active member under case 4, displacing any other member.
            if (functionBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                expression_ = value;
                onChanged();
            } else {
                functionBuilder_.setMessage(value);
            }
            expressionCase_ = 4;
            return this;
        }

        public Builder setFunction(
                Function.Builder builderForValue) {
            if (functionBuilder_ == null) {
                // Builds builderForValue now, so the stored Function is a snapshot.
                expression_ = builderForValue.build();
                onChanged();
            } else {
                functionBuilder_.setMessage(builderForValue.build());
            }
            expressionCase_ = 4;
            return this;
        }

        public Builder mergeFunction(Function value) {
            // Merges into a non-default Function already held under case 4; otherwise value takes
            // the slot as is.
            if (functionBuilder_ == null) {
                if (expressionCase_ == 4
                        && expression_ != Function.getDefaultInstance()) {
                    expression_ = Function.newBuilder((Function) expression_)
                            .mergeFrom(value).buildPartial();
                } else {
                    expression_ = value;
                }
                onChanged();
            } else {
                if (expressionCase_ == 4) {
                    functionBuilder_.mergeFrom(value);
                }
                functionBuilder_.setMessage(value);
            }
            expressionCase_ = 4;
            return this;
        }

        public Builder clearFunction() {
            // Clears only when Function is the active member.
            if (functionBuilder_ == null) {
                if (expressionCase_ == 4) {
                    expressionCase_ = 0;
                    expression_ = null;
                    onChanged();
                }
            } else {
                if (expressionCase_ == 4) {
                    expressionCase_ = 0;
                    expression_ = null;
                }
                functionBuilder_.clear();
            }
            return this;
        }

        public Function.Builder getFunctionBuilder() {
            // Switches the oneof to case 4 and returns the live Function builder.
            return getFunctionFieldBuilder().getBuilder();
        }

        @Override
        public FunctionOrBuilder getFunctionOrBuilder() {
            // The live view is used only while case 4 is active and a field builder exists.
            if ((expressionCase_ == 4) && (functionBuilder_ != null)) {
                return functionBuilder_.getMessageOrBuilder();
            } else {
                if (expressionCase_ == 4) {
                    return (Function) expression_;
                }
                return Function.getDefaultInstance();
            }
        }

        @Override
        public boolean hasVar() {
            return expressionCase_ == 5;
        }

        @Override
        public Var getVar() {
            // Returns the field builder's message when one exists and case 5 is active, else the
            // stored Var or the default instance.
            if (varBuilder_ == null) {
                if (expressionCase_ == 5) {
                    return (Var) expression_;
                }
                return Var.getDefaultInstance();
            } else {
                if (expressionCase_ == 5) {
                    return varBuilder_.getMessage();
                }
                return Var.getDefaultInstance();
            }
        }

        public Builder setVar(Var value) {
            // Stores value as the active member under case 5, displacing any other member.
            if (varBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                expression_ = value;
                onChanged();
            } else {
                varBuilder_.setMessage(value);
            }
            expressionCase_ = 5;
            return this;
        }

        public Builder setVar(
                Var.Builder builderForValue) {
            if (varBuilder_ == null) {
                // Builds builderForValue now, so the stored Var is a snapshot.
                expression_ = builderForValue.build();
                onChanged();
            } else {
                varBuilder_.setMessage(builderForValue.build());
            }
            expressionCase_ = 5;
            return this;
        }

        public Builder mergeVar(Var value) {
            // Merges into a non-default Var already held under case 5; otherwise value takes the
            // slot, for example replacing a BinaryOperation.
            if (varBuilder_ == null) {
                if (expressionCase_ == 5
                        && expression_ != Var.getDefaultInstance()) {
                    expression_ = Var.newBuilder((Var) expression_)
                            .mergeFrom(value).buildPartial();
                } else {
                    expression_ = value;
                }
                onChanged();
            } else {
                if (expressionCase_ == 5) {
                    varBuilder_.mergeFrom(value);
                }
                varBuilder_.setMessage(value);
            }
            expressionCase_ = 5;
            return this;
        }

        public Builder clearVar() {
            // Clears only when Var is the active member.
            if (varBuilder_ == null) {
                if (expressionCase_ == 5) {
                    expressionCase_ = 0;
                    expression_ = null;
                    onChanged();
                }
            } else {
                if (expressionCase_ == 5) {
                    expressionCase_ = 0;
                    expression_ = null;
                }
                varBuilder_.clear();
            }
            return this;
        }

        public Var.Builder getVarBuilder() {
            // Switches the oneof to case 5 and returns the live Var builder.
            return getVarFieldBuilder().getBuilder();
        }

        @Override
        public VarOrBuilder getVarOrBuilder() {
            // The live view is used only while case 5 is active and a field builder exists.
            if ((expressionCase_ == 5) && (varBuilder_ != null)) {
                return varBuilder_.getMessageOrBuilder();
            } else {
                if (expressionCase_ == 5) {
                    return (Var) expression_;
                }
                return Var.getDefaultInstance();
            }
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the whole unknown-field set, unlike mergeUnknownFields below, which adds to
            // it.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Used by mergeFrom(Expression) so unknown fields from several merged messages
            // accumulate.
            return super.mergeUnknownFields(unknownFields);
        }

    }

}
