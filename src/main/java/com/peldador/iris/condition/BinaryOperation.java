/*
 * Holds one node with two Expression operands and an operator number as a protocol buffer message,
 * using the proto3 binary format. Bytes enter through PARSER, which runs the private stream
 * constructor. Values leave through writeTo, with getSerializedSize sizing them by the same
 * presence tests. Messages are immutable once made, by the parser or by the nested Builder, and
 * they cache their size and hash in inherited memo fields on first use. An absent operand reads
 * back as Expression's default instance, never null, while hasLeft and hasRight still tell absent
 * from present.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BinaryOperation extends GeneratedMessageV3 implements BinaryOperationOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Field numbers fix the wire tags: a tag is (number << 3) | wireType, so left is 10, operator
     * is 16 and right is 26. The parsing constructor matches these literal tags.
     */
    public static final int LEFT_FIELD_NUMBER = 1;
    private Expression left_;
    public static final int OPERATOR_FIELD_NUMBER = 2;
    /**
     * Raw enum number, kept as read even when BinaryOperator has no constant for it, so unknown
     * operators survive a parse and re-serialize round trip.
     */
    private int operator_;
    public static final int RIGHT_FIELD_NUMBER = 3;
    private Expression right_;
    /**
     * Tri-state cache for isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;

    private BinaryOperation(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Leaves both operands null (absent) and the operator at 0; DEFAULT_INSTANCE and the parsing
     * constructor start from this state.
     */
    private BinaryOperation() {
        this.operator_ = 0;
    }

    protected final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new BinaryOperation();
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tag/value pairs until end of input, filling fields in whatever order they arrive.
     * Anything it does not recognise goes into the unknown field set.
     */
    private BinaryOperation(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected up front with a NullPointerException, before any bytes are
        // consumed.
        if (extensionRegistryLite == null) {
            throw null;
        }

        UnknownFieldSet.Builder builder1 = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int tag = codedInputStream.readTag();
                // readTag returns 0 at end of input, which ends the message.
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    Expression.Builder builder;
                    // If left already appeared earlier in the same stream, the new occurrence is
                    // merged into the old one rather than replacing it, as the wire format
                    // requires for repeated singular messages.
                    if (this.left_ != null) {
                        builder = this.left_.toBuilder();
                    } else {
                        builder = null;
                    }
                    this.left_ = codedInputStream.readMessage(Expression.parser(), extensionRegistryLite);
                    if (builder != null) {
                        builder.mergeFrom(this.left_);
                        this.left_ = builder.buildPartial();
                    }
                } else if (tag == 16) {
                    // Tag 16 is field 2 as a varint (1 is the field number, 0 the wire type: 2 <<
                    // 3 | 0 = 16).
                    this.operator_ = codedInputStream.readEnum();
                } else if (tag == 26) {
                    // Same merge-on-repeat handling as left, for tag 26 (field 3,
                    // length-delimited).
                    Expression.Builder builder;
                    if (this.right_ != null) {
                        builder = this.right_.toBuilder();
                    } else {
                        builder = null;
                    }
                    this.right_ = codedInputStream.readMessage(Expression.parser(), extensionRegistryLite);
                    if (builder != null) {
                        builder.mergeFrom(this.right_);
                        this.right_ = builder.buildPartial();
                    }
                } else {
                    // parseUnknownField stores the field in builder1 and returns false on an
                    // end-group tag, which also ends this message.
                    if (!parseUnknownField(codedInputStream, builder1, extensionRegistryLite, tag)) {
                        done = true;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so Builder.mergeFrom can
            // still merge what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even an unfinished message carries the unknown
            // fields read so far.
            this.unknownFields = builder1.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ConditionProto.internal_static_condition_BinaryOperation_descriptor;
    }

    protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConditionProto.internal_static_condition_BinaryOperation_fieldAccessorTable.ensureFieldAccessorsInitialized(BinaryOperation.class, Builder.class);
    }

    public final boolean hasLeft() {
        return this.left_ != null;
    }

    /**
     * Never returns null: an absent left yields Expression.getDefaultInstance(), so use hasLeft to
     * tell absent from an empty operand.
     */
    public final Expression getLeft() {
        Expression expression = this.left_;
        if (expression == null) {
            return Expression.getDefaultInstance();
        } else {
            return expression;
        }
    }

    public final ExpressionOrBuilder getLeftOrBuilder() {
        return getLeft();
    }

    public final int getOperatorValue() {
        return this.operator_;
    }

    /**
     * Maps the stored number through BinaryOperator.forNumber; a number with no constant gives
     * UNRECOGNIZED, while getOperatorValue still returns the raw number.
     */
    public final BinaryOperator getOperator() {
        BinaryOperator binaryOperator = BinaryOperator.forNumber(this.operator_);
        if (binaryOperator == null) {
            return BinaryOperator.UNRECOGNIZED;
        } else {
            return binaryOperator;
        }
    }

    public final boolean hasRight() {
        return this.right_ != null;
    }

    public final Expression getRight() {
        Expression expression = this.right_;
        if (expression == null) {
            return Expression.getDefaultInstance();
        } else {
            return expression;
        }
    }

    public final ExpressionOrBuilder getRightOrBuilder() {
        return getRight();
    }

    /**
     * No field here is required, so the first call stores 1 and returns true. Nothing in this
     * class sets the cache to 0, so the result is always true.
     */
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        } else if (b == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Writes fields in field-number order, then the unknown fields kept from parsing. Absent
     * operands are skipped entirely.
     */
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (this.left_ != null) {
            codedOutputStream.writeMessage(1, getLeft());
        }
        // The operator is omitted when it equals BinaryOperator.GT's number. getSerializedSize
        // uses the same test, so the size it reports matches the bytes written here.
        if (this.operator_ != BinaryOperator.GT.getNumber()) {
            codedOutputStream.writeEnum(2, this.operator_);
        }
        if (this.right_ != null) {
            codedOutputStream.writeMessage(3, getRight());
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    public final int getSerializedSize() {
        // memoizedSize is -1 until first computed; after that the cached value is returned, which
        // relies on the message never changing.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        if (this.left_ != null) {
            i2 = 0 + CodedOutputStream.computeMessageSize(1, getLeft());
        }
        if (this.operator_ != BinaryOperator.GT.getNumber()) {
            i2 += CodedOutputStream.computeEnumSize(2, this.operator_);
        }
        if (this.right_ != null) {
            i2 += CodedOutputStream.computeMessageSize(3, getRight());
        }
        // Unknown fields are counted too, since writeTo emits them.
        int serializedSize = i2 + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    /**
     * Two messages are equal only if operand presence, operand contents, raw operator number and
     * unknown fields all match. Presence is compared before content, so an absent left differs
     * from a left set to the default Expression, even though getLeft returns the same object for
     * both.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof BinaryOperation)) {
            // For objects that are not a BinaryOperation, the decision is left to the inherited
            // equals.
            return super.equals(obj);
        } else {
            BinaryOperation binaryOperation = (BinaryOperation) obj;
            if (!hasLeft() != !binaryOperation.hasLeft()) {
                return false;
            } else if (hasLeft() && !getLeft().equals(binaryOperation.getLeft())) {
                return false;
            } else if (this.operator_ != binaryOperation.operator_) {
                return false;
            } else if (!hasRight() != !binaryOperation.hasRight()) {
                return false;
            } else if (hasRight() && !getRight().equals(binaryOperation.getRight())) {
                return false;
            } else if (!this.unknownFields.equals(binaryOperation.unknownFields)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // A memo of 0 means not yet computed; a hash that happens to be 0 is simply recomputed on
        // each call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Each present field adds (h * 37 + fieldNumber) * 53 + valueHash, so equal values in
        // different fields hash differently. The operator is always mixed in using its raw number,
        // matching equals, which compares raw numbers.
        int hashCode2 = getDescriptor().hashCode() + 779;
        if (hasLeft()) {
            hashCode2 = (((hashCode2 * 37) + 1) * 53) + getLeft().hashCode();
        }
        int i2 = (((hashCode2 * 37) + 2) * 53) + this.operator_;
        if (hasRight()) {
            i2 = (((i2 * 37) + 3) * 53) + getRight().hashCode();
        }
        int hashCode3 = (i2 * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode3;
        return hashCode3;
    }

    /**
     * Every parseFrom overload routes through PARSER, and so through the private stream
     * constructor. A malformed input fails with InvalidProtocolBufferException.
     */
    public static BinaryOperation parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static BinaryOperation parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static BinaryOperation parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static BinaryOperation parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static BinaryOperation parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr);
    }

    public static BinaryOperation parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr, extensionRegistryLite);
    }

    /**
     * Stream variants declare IOException, so read failures from the stream surface as I/O errors
     * rather than protocol errors.
     */
    public static BinaryOperation parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static BinaryOperation parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    /**
     * Delimited variants first read a varint length prefix, then parse exactly that many bytes, so
     * several messages can be read back to back from one stream.
     */
    public static BinaryOperation parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static BinaryOperation parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static BinaryOperation parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static BinaryOperation parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    public final Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // A fresh builder comes from the default instance, whose toBuilder skips merging because
        // it has nothing to copy.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BinaryOperation binaryOperation) {
        // Copies the given message into a new builder through mergeFrom, so its operands are
        // merged into empty slots and end up equal to the source.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(binaryOperation);
    }

    public final Builder toBuilder() {
        // The default instance has no fields or unknown fields to copy, so an empty Builder is
        // equivalent and cheaper.
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    protected final Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new Builder(builderParent);
    }

    public static BinaryOperation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Shared empty message, returned by getDefaultInstance and the other default accessors; it
     * must never be mutated.
     */
    private static final BinaryOperation DEFAULT_INSTANCE = new BinaryOperation();
    /**
     * Wraps the private stream constructor so the inherited parse helpers can create instances.
     */
    private static final Parser<BinaryOperation> PARSER = new AbstractParser<BinaryOperation>() {
        public final BinaryOperation parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return new BinaryOperation(codedInputStream, extensionRegistryLite);
        }
    };

    public static Parser<BinaryOperation> parser() {
        return PARSER;
    }

    public final Parser<BinaryOperation> getParserForType() {
        return PARSER;
    }

    public final BinaryOperation getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable counterpart used to assemble a BinaryOperation. Each operand lives either in the
     * plain field (left_/right_) or in a lazily made SingleFieldBuilderV3, and once the field
     * builder exists the plain field stays null.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements BinaryOperationOrBuilder {
        /**
         * Created only by getLeftFieldBuilder, i.e. when a caller asks for a nested
         * Expression.Builder; until then left_ holds the value.
         */
        private SingleFieldBuilderV3<Expression, Expression.Builder, ExpressionOrBuilder> leftBuilder_;
        private Expression left_;
        private int operator_ = 0;
        private SingleFieldBuilderV3<Expression, Expression.Builder, ExpressionOrBuilder> rightBuilder_;
        private Expression right_;

        public static final Descriptors.Descriptor getDescriptor() {
            return ConditionProto.internal_static_condition_BinaryOperation_descriptor;
        }

        protected final FieldAccessorTable internalGetFieldAccessorTable() {
            return ConditionProto.internal_static_condition_BinaryOperation_fieldAccessorTable.ensureFieldAccessorsInitialized(BinaryOperation.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // Field builders are created lazily.
        }

        /**
         * Resets every field to absent or 0 and drops any field builders, so Expression.Builders
         * handed out earlier no longer affect this builder.
         */
        public final Builder clear() {
            super.clear();
            if (this.leftBuilder_ == null) {
                this.left_ = null;
            } else {
                this.left_ = null;
                this.leftBuilder_ = null;
            }
            this.operator_ = 0;
            if (this.rightBuilder_ == null) {
                this.right_ = null;
            } else {
                this.right_ = null;
                this.rightBuilder_ = null;
            }
            return this;
        }

        public final Descriptors.Descriptor getDescriptorForType() {
            return ConditionProto.internal_static_condition_BinaryOperation_descriptor;
        }

        public final BinaryOperation getDefaultInstanceForType() {
            return BinaryOperation.getDefaultInstance();
        }

        /**
         * Calls buildPartial and then checks isInitialized, which returns true for every
         * BinaryOperation, so the uninitialized-message exception is not reached.
         */
        public final BinaryOperation build() {
            BinaryOperation buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw newUninitializedMessageException(buildPartial);
        }

        /**
         * Copies the operator and both operands into a new message. Where a field builder exists,
         * its build() result is used instead of the plain field, so edits made through
         * getLeftBuilder or getRightBuilder are included.
         */
        public final BinaryOperation buildPartial() {
            BinaryOperation binaryOperation = new BinaryOperation(this);
            SingleFieldBuilderV3<Expression, Expression.Builder, ExpressionOrBuilder> singleFieldBuilderV3 = this.leftBuilder_;
            if (singleFieldBuilderV3 == null) {
                binaryOperation.left_ = this.left_;
            } else {
                binaryOperation.left_ = singleFieldBuilderV3.build();
            }
            binaryOperation.operator_ = this.operator_;
            SingleFieldBuilderV3<Expression, Expression.Builder, ExpressionOrBuilder> singleFieldBuilderV32 = this.rightBuilder_;
            if (singleFieldBuilderV32 == null) {
                binaryOperation.right_ = this.right_;
            } else {
                binaryOperation.right_ = singleFieldBuilderV32.build();
            }
            onBuilt();
            return binaryOperation;
        }

        public final Builder clone() {
            return super.clone();
        }

        public final Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.setField(fieldDescriptor, obj);
        }

        public final Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        public final Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        public final Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
            return super.setRepeatedField(fieldDescriptor, i, obj);
        }

        public final Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.addRepeatedField(fieldDescriptor, obj);
        }

        public final Builder mergeFrom(Message message) {
            // A message of the same type takes the typed path below; any other message falls back
            // to the inherited reflective merge.
            if (message instanceof BinaryOperation) {
                return mergeFrom((BinaryOperation) message);
            }
            super.mergeFrom(message);
            return this;
        }

        /**
         * Merges field by field instead of replacing everything. Present operands are merged
         * recursively into the ones already held, and the operator is copied only when nonzero.
         * For example, with this builder's operator at 3, merging a message whose operator is 0
         * leaves it at 3, while merging one with operator 5 sets it to 5.
         */
        public final Builder mergeFrom(BinaryOperation binaryOperation) {
            // Merging the default instance is a no-op, so this short-circuits without even calling
            // onChanged.
            if (binaryOperation == BinaryOperation.getDefaultInstance()) {
                return this;
            }
            if (binaryOperation.hasLeft()) {
                mergeLeft(binaryOperation.getLeft());
            }
            if (binaryOperation.operator_ != 0) {
                setOperatorValue(binaryOperation.getOperatorValue());
            }
            if (binaryOperation.hasRight()) {
                mergeRight(binaryOperation.getRight());
            }
            mergeUnknownFields(binaryOperation.unknownFields);
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message from the stream with PARSER and merges it in. On failure the
         * partial message taken from the exception is still merged, and unwrapIOException rethrows
         * an underlying I/O error as itself.
         */
        public final Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            BinaryOperation binaryOperation = null;
            try {
                binaryOperation = BinaryOperation.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                binaryOperation = (BinaryOperation) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // Whatever was parsed, even partially, is merged in
                if (binaryOperation != null) {
                    mergeFrom(binaryOperation);
                }
            }
            return this;
        }

        public final boolean hasLeft() {
            // Present as soon as a field builder exists, even if its message is the default
            // Expression, so calling getLeftBuilder alone makes hasLeft true.
            if (this.leftBuilder_ != null || this.left_ != null) {
                return true;
            }
            return false;
        }

        /**
         * Prefers the field builder's current message when one exists, otherwise the plain field,
         * and otherwise the default Expression.
         */
        public final Expression getLeft() {
            SingleFieldBuilderV3<Expression, Expression.Builder, ExpressionOrBuilder> singleFieldBuilderV3 = this.leftBuilder_;
            if (singleFieldBuilderV3 != null) {
                return singleFieldBuilderV3.getMessage();
            }
            Expression expression = this.left_;
            if (expression == null) {
                return Expression.getDefaultInstance();
            }
            return expression;
        }

        /**
         * Replaces the operand outright. Without a field builder, a null argument throws a
         * NullPointerException here; with one, the value is handed to setMessage.
         */
        public final Builder setLeft(Expression expression) {
            SingleFieldBuilderV3<Expression, Expression.Builder, ExpressionOrBuilder> singleFieldBuilderV3 = this.leftBuilder_;
            if (singleFieldBuilderV3 == null) {
                if (expression != null) {
                    this.left_ = expression;
                    onChanged();
                } else {
                    throw null;
                }
            } else {
                singleFieldBuilderV3.setMessage(expression);
            }
            return this;
        }

        /**
         * builder.build() runs immediately, so later changes to the passed builder are not
         * reflected here.
         */
        public final Builder setLeft(Expression.Builder builder) {
            SingleFieldBuilderV3<Expression, Expression.Builder, ExpressionOrBuilder> singleFieldBuilderV3 = this.leftBuilder_;
            if (singleFieldBuilderV3 == null) {
                this.left_ = builder.build();
                onChanged();
            } else {
                singleFieldBuilderV3.setMessage(builder.build());
            }
            return this;
        }

        /**
         * With no existing left, the argument is taken as is. Otherwise the two are merged field
         * by field into a new Expression, with the incoming values taking precedence.
         */
        public final Builder mergeLeft(Expression expression) {
            SingleFieldBuilderV3<Expression, Expression.Builder, ExpressionOrBuilder> singleFieldBuilderV3 = this.leftBuilder_;
            if (singleFieldBuilderV3 == null) {
                Expression expression2 = this.left_;
                if (expression2 != null) {
                    this.left_ = Expression.newBuilder(expression2).mergeFrom(expression).buildPartial();
                } else {
                    this.left_ = expression;
                }
                onChanged();
            } else {
                singleFieldBuilderV3.mergeFrom(expression);
            }
            return this;
        }

        /**
         * Makes left absent again; a field builder is dropped along with the value, detaching any
         * Expression.Builder previously returned by getLeftBuilder.
         */
        public final Builder clearLeft() {
            if (this.leftBuilder_ == null) {
                this.left_ = null;
                onChanged();
            } else {
                this.left_ = null;
                this.leftBuilder_ = null;
            }
            return this;
        }

        /**
         * Switches left into field-builder storage and returns a live nested builder; edits
         * through it show up in later getLeft and buildPartial calls.
         */
        public final Expression.Builder getLeftBuilder() {
            onChanged();
            return getLeftFieldBuilder().getBuilder();
        }

        public final ExpressionOrBuilder getLeftOrBuilder() {
            SingleFieldBuilderV3<Expression, Expression.Builder, ExpressionOrBuilder> singleFieldBuilderV3 = this.leftBuilder_;
            if (singleFieldBuilderV3 != null) {
                return singleFieldBuilderV3.getMessageOrBuilder();
            }
            Expression expression = this.left_;
            if (expression == null) {
                return Expression.getDefaultInstance();
            }
            return expression;
        }

        /**
         * On first use, moves the current left value (or the default) into a new
         * SingleFieldBuilderV3 and nulls left_, so the value is held in exactly one place from
         * then on.
         */
        private SingleFieldBuilderV3<Expression, Expression.Builder, ExpressionOrBuilder> getLeftFieldBuilder() {
            if (this.leftBuilder_ == null) {
                this.leftBuilder_ = new SingleFieldBuilderV3<>(getLeft(), getParentForChildren(), isClean());
                this.left_ = null;
            }
            return this.leftBuilder_;
        }

        public final int getOperatorValue() {
            return this.operator_;
        }

        /**
         * Accepts any int, including numbers with no BinaryOperator constant; getOperator then
         * reports UNRECOGNIZED.
         */
        public final Builder setOperatorValue(int i) {
            this.operator_ = i;
            onChanged();
            return this;
        }

        public final BinaryOperator getOperator() {
            BinaryOperator binaryOperator = BinaryOperator.forNumber(this.operator_);
            if (binaryOperator == null) {
                return BinaryOperator.UNRECOGNIZED;
            }
            return binaryOperator;
        }

        /**
         * A null enum throws a NullPointerException; otherwise only its number is stored.
         */
        public final Builder setOperator(BinaryOperator binaryOperator) {
            if (binaryOperator != null) {
                this.operator_ = binaryOperator.getNumber();
                onChanged();
                return this;
            }
            throw null;
        }

        /**
         * Resets to 0, the number the message constructor also starts from.
         */
        public final Builder clearOperator() {
            this.operator_ = 0;
            onChanged();
            return this;
        }

        public final boolean hasRight() {
            // As with hasLeft, an existing field builder counts as present regardless of its
            // contents.
            if (this.rightBuilder_ != null || this.right_ != null) {
                return true;
            }
            return false;
        }

        public final Expression getRight() {
            SingleFieldBuilderV3<Expression, Expression.Builder, ExpressionOrBuilder> singleFieldBuilderV3 = this.rightBuilder_;
            if (singleFieldBuilderV3 != null) {
                return singleFieldBuilderV3.getMessage();
            }
            Expression expression = this.right_;
            if (expression == null) {
                return Expression.getDefaultInstance();
            }
            return expression;
        }

        /**
         * Mirrors setLeft: null is rejected when no field builder exists, otherwise the value goes
         * to setMessage.
         */
        public final Builder setRight(Expression expression) {
            SingleFieldBuilderV3<Expression, Expression.Builder, ExpressionOrBuilder> singleFieldBuilderV3 = this.rightBuilder_;
            if (singleFieldBuilderV3 == null) {
                if (expression != null) {
                    this.right_ = expression;
                    onChanged();
                } else {
                    throw null;
                }
            } else {
                singleFieldBuilderV3.setMessage(expression);
            }
            return this;
        }

        /**
         * Builds the passed builder now, taking a snapshot just as setLeft(Expression.Builder)
         * does.
         */
        public final Builder setRight(Expression.Builder builder) {
            SingleFieldBuilderV3<Expression, Expression.Builder, ExpressionOrBuilder> singleFieldBuilderV3 = this.rightBuilder_;
            if (singleFieldBuilderV3 == null) {
                this.right_ = builder.build();
                onChanged();
            } else {
                singleFieldBuilderV3.setMessage(builder.build());
            }
            return this;
        }

        /**
         * Mirrors mergeLeft: an absent right takes the argument as is, a present one is merged
         * field by field with the incoming values winning.
         */
        public final Builder mergeRight(Expression expression) {
            SingleFieldBuilderV3<Expression, Expression.Builder, ExpressionOrBuilder> singleFieldBuilderV3 = this.rightBuilder_;
            if (singleFieldBuilderV3 == null) {
                Expression expression2 = this.right_;
                if (expression2 != null) {
                    this.right_ = Expression.newBuilder(expression2).mergeFrom(expression).buildPartial();
                } else {
                    this.right_ = expression;
                }
                onChanged();
            } else {
                singleFieldBuilderV3.mergeFrom(expression);
            }
            return this;
        }

        /**
         * Clears right and drops its field builder, detaching any nested builder handed out
         * earlier.
         */
        public final Builder clearRight() {
            if (this.rightBuilder_ == null) {
                this.right_ = null;
                onChanged();
            } else {
                this.right_ = null;
                this.rightBuilder_ = null;
            }
            return this;
        }

        /**
         * Moves right into field-builder storage and returns a live nested builder, which also
         * makes hasRight true.
         */
        public final Expression.Builder getRightBuilder() {
            onChanged();
            return getRightFieldBuilder().getBuilder();
        }

        public final ExpressionOrBuilder getRightOrBuilder() {
            SingleFieldBuilderV3<Expression, Expression.Builder, ExpressionOrBuilder> singleFieldBuilderV3 = this.rightBuilder_;
            if (singleFieldBuilderV3 != null) {
                return singleFieldBuilderV3.getMessageOrBuilder();
            }
            Expression expression = this.right_;
            if (expression == null) {
                return Expression.getDefaultInstance();
            }
            return expression;
        }

        /**
         * Moves the current right value into a new field builder on first use and nulls right_,
         * keeping a single owner of the value.
         */
        private SingleFieldBuilderV3<Expression, Expression.Builder, ExpressionOrBuilder> getRightFieldBuilder() {
            if (this.rightBuilder_ == null) {
                this.rightBuilder_ = new SingleFieldBuilderV3<>(getRight(), getParentForChildren(), isClean());
                this.right_ = null;
            }
            return this.rightBuilder_;
        }

        /**
         * Replaces rather than merges the unknown fields that buildPartial passes on to the
         * message.
         */
        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.setUnknownFields(unknownFieldSet);
        }

        /**
         * Combines the given unknown fields with those already held; mergeFrom(BinaryOperation)
         * uses this to carry over fields this type does not recognise.
         */
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.mergeUnknownFields(unknownFieldSet);
        }
    }
}
