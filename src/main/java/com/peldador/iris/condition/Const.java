/*
 * Holds at most one of nine alternative constant messages as a protobuf oneof: an int case number
 * (0 for none, else the field number 1 to 9) plus one Object slot holding the value of that case.
 * Bytes reach the private stream constructor through PARSER, from the static parseFrom methods or
 * Builder.mergeFrom; that constructor fills the case and slot and keeps any unrecognised fields.
 * The immutable message writes only its active field followed by the unknown fields, and caches
 * its size and hash. Changes go through the nested Builder, which mirrors the case and slot, may
 * move a value into a child field builder created on demand, and copies the active value into a
 * new message in buildPartial.
 */
package com.peldador.iris.condition;

import com.google.protobuf.Message;

import java.util.Objects;

/**
 * Protobuf type {@code com.peldador.iris.condition.Const}
 */
public final class Const extends
        com.google.protobuf.GeneratedMessageV3 implements
        com.peldador.iris.condition.ConstOrBuilder {
    /**
     * Java serialization id for the message class, held at zero.
     */
    private static final long serialVersionUID = 0L;

    // Use Const.newBuilder() to construct.
    private Const(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        // The superclass takes the builder's unknown fields; buildPartial then fills const_ and
        // constCase_ on the new object.
        super(builder);
    }

    /**
     * Empty message with constCase_ 0 and const_ null; it serves as DEFAULT_INSTANCE, as the
     * result of newInstance and as the starting state for stream parsing.
     */
    private Const() {
    }

    /**
     * Lets the protobuf runtime create an empty instance reflectively; the marker parameter type
     * keeps ordinary callers out, and the result matches DEFAULT_INSTANCE in content.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new Const();
    }

    /**
     * Fields whose tags matched none of the nine cases while parsing; writeTo emits them again, so
     * a parse-then-write round trip keeps them.
     */
    @Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads one message from the stream, tag by tag, until readTag returns 0 or parseUnknownField
     * reports an end-group tag. PARSER calls this constructor; each known tag fills the single
     * oneof slot and sets its case.
     */
    private Const(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        this();
        // A null registry fails here with NullPointerException, before any bytes are read.
        Objects.requireNonNull(extensionRegistry);
        // Gathers fields whose tags match no case; the finally block builds it into
        // this.unknownFields whether parsing succeeds or fails.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs field number and wire type as (number << 3) | type, so each case
                // below matches one field number with wire type 2, length-delimited. A 0 tag marks
                // the end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is (1 << 3) | 2: field 1, length-delimited. When field 1 already
                    // arrived earlier in the same stream, the new occurrence is merged into the
                    // earlier value instead of replacing it, as protobuf requires for a singular
                    // message field that appears twice.
                    case 10: {
                        com.peldador.iris.condition.StringConst.Builder subBuilder = null;
                        if (constCase_ == 1) {
                            subBuilder = ((com.peldador.iris.condition.StringConst) const_).toBuilder();
                        }
                        // readMessage reads the length varint and then parses exactly that many
                        // bytes with the StringConst parser.
                        const_ =
                                input.readMessage(com.peldador.iris.condition.StringConst.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            // mergeFrom lays the fields set in the new value over a copy of the
                            // earlier one; buildPartial skips the initialization check, so partial
                            // input still parses.
                            subBuilder.mergeFrom((com.peldador.iris.condition.StringConst) const_);
                            const_ = subBuilder.buildPartial();
                        }
                        // The case is set after reading, so an alternative seen earlier with a
                        // different number is simply replaced: the last alternative on the wire
                        // wins. Example: bytes carrying field 3 and then field 1 leave constCase_
                        // at 1 and const_ holding a StringConst.
                        constCase_ = 1;
                        break;
                    }
                    // Tag 18 is (2 << 3) | 2; a BooleanConst read with the same merge-or-replace
                    // steps as field 1.
                    case 18: {
                        com.peldador.iris.condition.BooleanConst.Builder subBuilder = null;
                        if (constCase_ == 2) {
                            subBuilder = ((com.peldador.iris.condition.BooleanConst) const_).toBuilder();
                        }
                        const_ =
                                input.readMessage(com.peldador.iris.condition.BooleanConst.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((com.peldador.iris.condition.BooleanConst) const_);
                            const_ = subBuilder.buildPartial();
                        }
                        constCase_ = 2;
                        break;
                    }
                    // Tag 26 is (3 << 3) | 2; a NumericConst, merged into an earlier field 3 value
                    // if one exists.
                    case 26: {
                        com.peldador.iris.condition.NumericConst.Builder subBuilder = null;
                        if (constCase_ == 3) {
                            subBuilder =
                                    ((com.peldador.iris.condition.NumericConst) const_).toBuilder();
                        }
                        const_ =
                                input.readMessage(com.peldador.iris.condition.NumericConst.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((com.peldador.iris.condition.NumericConst) const_);
                            const_ = subBuilder.buildPartial();
                        }
                        constCase_ = 3;
                        break;
                    }
                    // Tag 34 is (4 << 3) | 2; a DateConst, handled as above.
                    case 34: {
                        com.peldador.iris.condition.DateConst.Builder subBuilder = null;
                        if (constCase_ == 4) {
                            subBuilder = ((com.peldador.iris.condition.DateConst) const_).toBuilder();
                        }
                        const_ =
                                input.readMessage(com.peldador.iris.condition.DateConst.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((com.peldador.iris.condition.DateConst) const_);
                            const_ = subBuilder.buildPartial();
                        }
                        constCase_ = 4;
                        break;
                    }
                    // Tag 42 is (5 << 3) | 2; an InstantConst, handled as above.
                    case 42: {
                        com.peldador.iris.condition.InstantConst.Builder subBuilder = null;
                        if (constCase_ == 5) {
                            subBuilder = ((com.peldador.iris.condition.InstantConst) const_).toBuilder();
                        }
                        const_ =
                                input.readMessage(com.peldador.iris.condition.InstantConst.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((com.peldador.iris.condition.InstantConst) const_);
                            const_ = subBuilder.buildPartial();
                        }
                        constCase_ = 5;
                        break;
                    }
                    // Tag 50 is (6 << 3) | 2; a StringCollectionConst, handled as above.
                    case 50: {
                        com.peldador.iris.condition.StringCollectionConst.Builder subBuilder = null;
                        if (constCase_ == 6) {
                            subBuilder =
                                    ((com.peldador.iris.condition.StringCollectionConst) const_).toBuilder();
                        }
                        const_ =
                                input.readMessage(com.peldador.iris.condition.StringCollectionConst.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((com.peldador.iris.condition.StringCollectionConst) const_);
                            const_ = subBuilder.buildPartial();
                        }
                        constCase_ = 6;
                        break;
                    }
                    // Tag 58 is (7 << 3) | 2; a NumericCollectionConst, handled as above.
                    case 58: {
                        com.peldador.iris.condition.NumericCollectionConst.Builder subBuilder = null;
                        if (constCase_ == 7) {
                            subBuilder =
                                    ((com.peldador.iris.condition.NumericCollectionConst) const_).toBuilder();
                        }
                        const_ =
                                input.readMessage(com.peldador.iris.condition.NumericCollectionConst.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((com.peldador.iris.condition.NumericCollectionConst) const_);
                            const_ = subBuilder.buildPartial();
                        }
                        constCase_ = 7;
                        break;
                    }
                    // Tag 66 is (8 << 3) | 2; a KeyValueConst, handled as above.
                    case 66: {
                        com.peldador.iris.condition.KeyValueConst.Builder subBuilder = null;
                        if (constCase_ == 8) {
                            subBuilder =
                                    ((com.peldador.iris.condition.KeyValueConst) const_).toBuilder();
                        }
                        const_ =
                                input.readMessage(com.peldador.iris.condition.KeyValueConst.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((com.peldador.iris.condition.KeyValueConst) const_);
                            const_ = subBuilder.buildPartial();
                        }
                        constCase_ = 8;
                        break;
                    }
                    // Tag 74 is (9 << 3) | 2; a KeyValueCollectionConst, handled as above.
                    case 74: {
                        com.peldador.iris.condition.KeyValueCollectionConst.Builder subBuilder = null;
                        if (constCase_ == 9) {
                            subBuilder =
                                    ((com.peldador.iris.condition.KeyValueCollectionConst) const_).toBuilder();
                        }
                        const_ =
                                input.readMessage(com.peldador.iris.condition.KeyValueCollectionConst.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((com.peldador.iris.condition.KeyValueCollectionConst) const_);
                            const_ = subBuilder.buildPartial();
                        }
                        constCase_ = 9;
                        break;
                    }
                    // Every other tag goes to unknownFields, including a known field number with
                    // another wire type: tag 8, field 1 as a varint, matches no case and is kept
                    // as unknown. parseUnknownField returns false on an end-group tag, which ends
                    // the loop.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches the partly filled message, so callers can recover what was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Other I/O failures are wrapped, so callers of this constructor only ever see
            // InvalidProtocolBufferException, with the partial message attached.
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so the unknown fields read up to that point are
            // attached to the message either way.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Descriptor of this message type, kept in ConditionProto and shared with the Builder;
     * hashCode mixes its hash in first.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return com.peldador.iris.condition.ConditionProto.internal_static_condition_Const_descriptor;
    }

    /**
     * Reflection accessors for Const and Builder, set up on first use by
     * ensureFieldAccessorsInitialized; the reflective Builder methods rely on this table.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return com.peldador.iris.condition.ConditionProto.internal_static_condition_Const_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Const.class, Builder.class);
    }

    /**
     * Protobuf enum {@code com.peldador.iris.condition.Const.ConstCase}
     */
    public enum ConstCase
            implements com.google.protobuf.Internal.EnumLite,
            com.google.protobuf.AbstractMessageLite.InternalOneOfEnum {
        /**
         * Each constant carries the field number of its alternative, so getConstCase can translate
         * constCase_ directly; CONST_NOT_SET carries 0, the value of constCase_ when no
         * alternative is held.
         */
        STRINGCONST(1),
        BOOLCONST(2),
        NUMERICCONST(3),
        DATECONST(4),
        INSTANTCONST(5),
        STRINGCOLLECTIONCONST(6),
        NUMERICCOLLECTIONCONST(7),
        KEYVALUECONST(8),
        KEYVALUECOLLECTIONCONST(9),
        CONST_NOT_SET(0);
        /**
         * Field number returned by getNumber and matched by forNumber.
         */
        private final int value;

        private ConstCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ConstCase valueOf(int value) {
            // Plain alias that returns exactly what forNumber returns for the same number.
            return forNumber(value);
        }

        /**
         * Maps a stored case number to its constant. Example: forNumber(3) gives NUMERICCONST and
         * forNumber(0) gives CONST_NOT_SET, while any number outside 0 to 9, such as 10 or -1,
         * gives null, so callers passing arbitrary numbers must handle null.
         */
        public static ConstCase forNumber(int value) {
            switch (value) {
                case 1:
                    return STRINGCONST;
                case 2:
                    return BOOLCONST;
                case 3:
                    return NUMERICCONST;
                case 4:
                    return DATECONST;
                case 5:
                    return INSTANTCONST;
                case 6:
                    return STRINGCOLLECTIONCONST;
                case 7:
                    return NUMERICCOLLECTIONCONST;
                case 8:
                    return KEYVALUECONST;
                case 9:
                    return KEYVALUECOLLECTIONCONST;
                case 0:
                    return CONST_NOT_SET;
                default:
                    return null;
            }
        }

        @Override
        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Which alternative const_ holds: 0 for none, else the field number 1 to 9. Getters, writeTo,
     * getSerializedSize, equals and hashCode all branch on it and cast const_ to the type of that
     * case, so the two fields must change together.
     */
    private int constCase_ = 0;
    /**
     * Single slot shared by the nine alternatives; it holds a message of the type that constCase_
     * names, and stays null in instances made by the private constructors while no case is set.
     */
    private Object const_;

    /**
     * Translates constCase_ through forNumber; every value this class assigns lies in 0 to 9, so
     * the result here is a real constant.
     */
    @Override
    public ConstCase getConstCase() {
        return ConstCase.forNumber(
                constCase_);
    }

    /**
     * Field numbers of the alternatives; hashCode mixes the active one in, so equal-looking values
     * in different fields do not share a hash.
     */
    public static final int STRINGCONST_FIELD_NUMBER = 1;

    /**
     * <code>.condition.StringConst stringConst = 1;</code>
     *
     * @return Whether the stringConst field is set.
     */
    public boolean hasStringConst() {
        // True only for case 1; a StringConst holding only default values still counts as set when
        // it was placed in field 1.
        return constCase_ == 1;
    }

    /**
     * <code>.condition.StringConst stringConst = 1;</code>
     *
     * @return The stringConst.
     */
    public com.peldador.iris.condition.StringConst getStringConst() {
        // Returns the held StringConst only while case 1 is active; any other case, including
        // none, yields the shared default instance rather than null.
        if (constCase_ == 1) {
            return (com.peldador.iris.condition.StringConst) const_;
        }
        return com.peldador.iris.condition.StringConst.getDefaultInstance();
    }

    /**
     * <code>.condition.StringConst stringConst = 1;</code>
     */
    public com.peldador.iris.condition.StringConstOrBuilder getStringConstOrBuilder() {
        // Same choice as getStringConst; an immutable message serves as its own read-only view.
        if (constCase_ == 1) {
            return (com.peldador.iris.condition.StringConst) const_;
        }
        return com.peldador.iris.condition.StringConst.getDefaultInstance();
    }

    /**
     * Field number 2, written with tag 18.
     */
    public static final int BOOLCONST_FIELD_NUMBER = 2;

    /**
     * <code>.condition.BooleanConst boolConst = 2;</code>
     *
     * @return Whether the boolConst field is set.
     */
    public boolean hasBoolConst() {
        // True only for case 2, even when the BooleanConst held there has only default values.
        return constCase_ == 2;
    }

    /**
     * <code>.condition.BooleanConst boolConst = 2;</code>
     *
     * @return The boolConst.
     */
    public com.peldador.iris.condition.BooleanConst getBoolConst() {
        // Held BooleanConst for case 2; for any other case the default instance, so a caller
        // cannot tell an unset field from a default value without hasBoolConst.
        if (constCase_ == 2) {
            return (com.peldador.iris.condition.BooleanConst) const_;
        }
        return com.peldador.iris.condition.BooleanConst.getDefaultInstance();
    }

    /**
     * <code>.condition.BooleanConst boolConst = 2;</code>
     */
    public com.peldador.iris.condition.BooleanConstOrBuilder getBoolConstOrBuilder() {
        // Same result as getBoolConst, typed as the read-only view.
        if (constCase_ == 2) {
            return (com.peldador.iris.condition.BooleanConst) const_;
        }
        return com.peldador.iris.condition.BooleanConst.getDefaultInstance();
    }

    /**
     * Field number 3, written with tag 26.
     */
    public static final int NUMERICCONST_FIELD_NUMBER = 3;

    /**
     * <code>.condition.NumericConst numericConst = 3;</code>
     *
     * @return Whether the numericConst field is set.
     */
    public boolean hasNumericConst() {
        // True only for case 3.
        return constCase_ == 3;
    }

    /**
     * <code>.condition.NumericConst numericConst = 3;</code>
     *
     * @return The numericConst.
     */
    public com.peldador.iris.condition.NumericConst getNumericConst() {
        // Held NumericConst for case 3; otherwise the default instance.
        if (constCase_ == 3) {
            return (com.peldador.iris.condition.NumericConst) const_;
        }
        return com.peldador.iris.condition.NumericConst.getDefaultInstance();
    }

    /**
     * <code>.condition.NumericConst numericConst = 3;</code>
     */
    public com.peldador.iris.condition.NumericConstOrBuilder getNumericConstOrBuilder() {
        // Same result as getNumericConst, typed as the read-only view.
        if (constCase_ == 3) {
            return (com.peldador.iris.condition.NumericConst) const_;
        }
        return com.peldador.iris.condition.NumericConst.getDefaultInstance();
    }

    /**
     * Field number 4, written with tag 34.
     */
    public static final int DATECONST_FIELD_NUMBER = 4;

    /**
     * <code>.condition.DateConst dateConst = 4;</code>
     *
     * @return Whether the dateConst field is set.
     */
    public boolean hasDateConst() {
        // True only for case 4.
        return constCase_ == 4;
    }

    /**
     * <code>.condition.DateConst dateConst = 4;</code>
     *
     * @return The dateConst.
     */
    public com.peldador.iris.condition.DateConst getDateConst() {
        // Held DateConst for case 4; otherwise the default instance.
        if (constCase_ == 4) {
            return (com.peldador.iris.condition.DateConst) const_;
        }
        return com.peldador.iris.condition.DateConst.getDefaultInstance();
    }

    /**
     * <code>.condition.DateConst dateConst = 4;</code>
     */
    public com.peldador.iris.condition.DateConstOrBuilder getDateConstOrBuilder() {
        // Same result as getDateConst, typed as the read-only view.
        if (constCase_ == 4) {
            return (com.peldador.iris.condition.DateConst) const_;
        }
        return com.peldador.iris.condition.DateConst.getDefaultInstance();
    }

    /**
     * Field number 5, written with tag 42.
     */
    public static final int INSTANTCONST_FIELD_NUMBER = 5;

    /**
     * <code>.condition.InstantConst instantConst = 5;</code>
     *
     * @return Whether the instantConst field is set.
     */
    public boolean hasInstantConst() {
        // True only for case 5.
        return constCase_ == 5;
    }

    /**
     * <code>.condition.InstantConst instantConst = 5;</code>
     *
     * @return The instantConst.
     */
    public com.peldador.iris.condition.InstantConst getInstantConst() {
        // Held InstantConst for case 5; otherwise the default instance.
        if (constCase_ == 5) {
            return (com.peldador.iris.condition.InstantConst) const_;
        }
        return com.peldador.iris.condition.InstantConst.getDefaultInstance();
    }

    /**
     * <code>.condition.InstantConst instantConst = 5;</code>
     */
    public com.peldador.iris.condition.InstantConstOrBuilder getInstantConstOrBuilder() {
        // Same result as getInstantConst, typed as the read-only view.
        if (constCase_ == 5) {
            return (com.peldador.iris.condition.InstantConst) const_;
        }
        return com.peldador.iris.condition.InstantConst.getDefaultInstance();
    }

    /**
     * Field number 6, written with tag 50.
     */
    public static final int STRINGCOLLECTIONCONST_FIELD_NUMBER = 6;

    /**
     * <code>.condition.StringCollectionConst stringCollectionConst = 6;</code>
     *
     * @return Whether the stringCollectionConst field is set.
     */
    public boolean hasStringCollectionConst() {
        // True only for case 6.
        return constCase_ == 6;
    }

    /**
     * <code>.condition.StringCollectionConst stringCollectionConst = 6;</code>
     *
     * @return The stringCollectionConst.
     */
    public com.peldador.iris.condition.StringCollectionConst getStringCollectionConst() {
        // Held StringCollectionConst for case 6; otherwise the default instance.
        if (constCase_ == 6) {
            return (com.peldador.iris.condition.StringCollectionConst) const_;
        }
        return com.peldador.iris.condition.StringCollectionConst.getDefaultInstance();
    }

    /**
     * <code>.condition.StringCollectionConst stringCollectionConst = 6;</code>
     */
    public com.peldador.iris.condition.StringCollectionConstOrBuilder getStringCollectionConstOrBuilder() {
        // Same result as getStringCollectionConst, typed as the read-only view.
        if (constCase_ == 6) {
            return (com.peldador.iris.condition.StringCollectionConst) const_;
        }
        return com.peldador.iris.condition.StringCollectionConst.getDefaultInstance();
    }

    /**
     * Field number 7, written with tag 58.
     */
    public static final int NUMERICCOLLECTIONCONST_FIELD_NUMBER = 7;

    /**
     * <code>.condition.NumericCollectionConst numericCollectionConst = 7;</code>
     *
     * @return Whether the numericCollectionConst field is set.
     */
    public boolean hasNumericCollectionConst() {
        // True only for case 7.
        return constCase_ == 7;
    }

    /**
     * <code>.condition.NumericCollectionConst numericCollectionConst = 7;</code>
     *
     * @return The numericCollectionConst.
     */
    public com.peldador.iris.condition.NumericCollectionConst getNumericCollectionConst() {
        // Held NumericCollectionConst for case 7; otherwise the default instance.
        if (constCase_ == 7) {
            return (com.peldador.iris.condition.NumericCollectionConst) const_;
        }
        return com.peldador.iris.condition.NumericCollectionConst.getDefaultInstance();
    }

    /**
     * <code>.condition.NumericCollectionConst numericCollectionConst = 7;</code>
     */
    public com.peldador.iris.condition.NumericCollectionConstOrBuilder getNumericCollectionConstOrBuilder() {
        // Same result as getNumericCollectionConst, typed as the read-only view.
        if (constCase_ == 7) {
            return (com.peldador.iris.condition.NumericCollectionConst) const_;
        }
        return com.peldador.iris.condition.NumericCollectionConst.getDefaultInstance();
    }

    /**
     * Field number 8, written with tag 66.
     */
    public static final int KEYVALUECONST_FIELD_NUMBER = 8;

    /**
     * <code>.condition.KeyValueConst keyValueConst = 8;</code>
     *
     * @return Whether the keyValueConst field is set.
     */
    public boolean hasKeyValueConst() {
        // True only for case 8.
        return constCase_ == 8;
    }

    /**
     * <code>.condition.KeyValueConst keyValueConst = 8;</code>
     *
     * @return The keyValueConst.
     */
    public com.peldador.iris.condition.KeyValueConst getKeyValueConst() {
        // Held KeyValueConst for case 8; otherwise the default instance.
        if (constCase_ == 8) {
            return (com.peldador.iris.condition.KeyValueConst) const_;
        }
        return com.peldador.iris.condition.KeyValueConst.getDefaultInstance();
    }

    /**
     * <code>.condition.KeyValueConst keyValueConst = 8;</code>
     */
    public com.peldador.iris.condition.KeyValueConstOrBuilder getKeyValueConstOrBuilder() {
        // Same result as getKeyValueConst, typed as the read-only view.
        if (constCase_ == 8) {
            return (com.peldador.iris.condition.KeyValueConst) const_;
        }
        return com.peldador.iris.condition.KeyValueConst.getDefaultInstance();
    }

    /**
     * Field number 9, written with tag 74.
     */
    public static final int KEYVALUECOLLECTIONCONST_FIELD_NUMBER = 9;

    /**
     * <code>.condition.KeyValueCollectionConst keyValueCollectionConst = 9;</code>
     *
     * @return Whether the keyValueCollectionConst field is set.
     */
    public boolean hasKeyValueCollectionConst() {
        // True only for case 9.
        return constCase_ == 9;
    }

    /**
     * <code>.condition.KeyValueCollectionConst keyValueCollectionConst = 9;</code>
     *
     * @return The keyValueCollectionConst.
     */
    public com.peldador.iris.condition.KeyValueCollectionConst getKeyValueCollectionConst() {
        // Held KeyValueCollectionConst for case 9; otherwise the default instance.
        if (constCase_ == 9) {
            return (com.peldador.iris.condition.KeyValueCollectionConst) const_;
        }
        return com.peldador.iris.condition.KeyValueCollectionConst.getDefaultInstance();
    }

    /**
     * <code>.condition.KeyValueCollectionConst keyValueCollectionConst = 9;</code>
     */
    public com.peldador.iris.condition.KeyValueCollectionConstOrBuilder getKeyValueCollectionConstOrBuilder() {
        // Same result as getKeyValueCollectionConst, typed as the read-only view.
        if (constCase_ == 9) {
            return (com.peldador.iris.condition.KeyValueCollectionConst) const_;
        }
        return com.peldador.iris.condition.KeyValueCollectionConst.getDefaultInstance();
    }

    /**
     * Cached result of isInitialized: -1 not yet computed, 1 true, 0 false.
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

        // No required-field check applies to the oneof here, so the first call records 1 and later
        // calls return true from the cache.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes at most one alternative, because constCase_ can match only one of the nine tests,
     * then the unknown fields; the byte count must equal getSerializedSize, which the length
     * prefix of an enclosing message depends on.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // writeMessage emits the tag, the body length as a varint, then the body; for field 1 the
        // tag is the single byte 10.
        if (constCase_ == 1) {
            output.writeMessage(1, (com.peldador.iris.condition.StringConst) const_);
        }
        if (constCase_ == 2) {
            output.writeMessage(2, (com.peldador.iris.condition.BooleanConst) const_);
        }
        if (constCase_ == 3) {
            output.writeMessage(3, (com.peldador.iris.condition.NumericConst) const_);
        }
        if (constCase_ == 4) {
            output.writeMessage(4, (com.peldador.iris.condition.DateConst) const_);
        }
        if (constCase_ == 5) {
            output.writeMessage(5, (com.peldador.iris.condition.InstantConst) const_);
        }
        if (constCase_ == 6) {
            output.writeMessage(6, (com.peldador.iris.condition.StringCollectionConst) const_);
        }
        if (constCase_ == 7) {
            output.writeMessage(7, (com.peldador.iris.condition.NumericCollectionConst) const_);
        }
        if (constCase_ == 8) {
            output.writeMessage(8, (com.peldador.iris.condition.KeyValueConst) const_);
        }
        if (constCase_ == 9) {
            output.writeMessage(9, (com.peldador.iris.condition.KeyValueCollectionConst) const_);
        }
        // Unknown fields go last, after the known alternative, so fields this class does not
        // recognise survive a parse-then-write round trip.
        unknownFields.writeTo(output);
    }

    /**
     * Size is cached in memoizedSize, where -1 means not yet computed; the message is immutable,
     * so the first computed value stays valid.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // computeMessageSize counts the tag, the length varint and the body. Example: field 1 with
        // a 5-byte StringConst costs 1 + 1 + 5 = 7 bytes; a 200-byte body needs a 2-byte length
        // varint, giving 1 + 2 + 200 = 203.
        if (constCase_ == 1) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, (com.peldador.iris.condition.StringConst) const_);
        }
        if (constCase_ == 2) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, (com.peldador.iris.condition.BooleanConst) const_);
        }
        if (constCase_ == 3) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, (com.peldador.iris.condition.NumericConst) const_);
        }
        if (constCase_ == 4) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(4, (com.peldador.iris.condition.DateConst) const_);
        }
        if (constCase_ == 5) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(5, (com.peldador.iris.condition.InstantConst) const_);
        }
        if (constCase_ == 6) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(6, (com.peldador.iris.condition.StringCollectionConst) const_);
        }
        if (constCase_ == 7) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(7, (com.peldador.iris.condition.NumericCollectionConst) const_);
        }
        if (constCase_ == 8) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(8, (com.peldador.iris.condition.KeyValueConst) const_);
        }
        if (constCase_ == 9) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(9, (com.peldador.iris.condition.KeyValueCollectionConst) const_);
        }
        // Unknown fields are counted exactly as writeTo emits them, keeping size and output in
        // step.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Two Consts are equal when they hold the same case, equal values in that case and equal
     * unknown fields.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // A non-Const argument falls back to the superclass comparison.
        if (!(obj instanceof Const)) {
            return super.equals(obj);
        }
        Const other = (Const) obj;

        // Comparing cases first keeps a default StringConst in field 1 and a default BooleanConst
        // in field 2 unequal, although both getters would return empty messages.
        if (!getConstCase().equals(other.getConstCase())) return false;
        switch (constCase_) {
            case 1:
                if (!getStringConst()
                        .equals(other.getStringConst())) return false;
                break;
            case 2:
                if (!getBoolConst()
                        .equals(other.getBoolConst())) return false;
                break;
            case 3:
                if (!getNumericConst()
                        .equals(other.getNumericConst())) return false;
                break;
            case 4:
                if (!getDateConst()
                        .equals(other.getDateConst())) return false;
                break;
            case 5:
                if (!getInstantConst()
                        .equals(other.getInstantConst())) return false;
                break;
            case 6:
                if (!getStringCollectionConst()
                        .equals(other.getStringCollectionConst())) return false;
                break;
            case 7:
                if (!getNumericCollectionConst()
                        .equals(other.getNumericCollectionConst())) return false;
                break;
            case 8:
                if (!getKeyValueConst()
                        .equals(other.getKeyValueConst())) return false;
                break;
            case 9:
                if (!getKeyValueCollectionConst()
                        .equals(other.getKeyValueCollectionConst())) return false;
                break;
            // With no case set, only the unknown fields decide equality.
            case 0:
            default:
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * Hash is cached in memoizedHashCode, where 0 means not yet computed; a computed hash of
     * exactly 0 is therefore worked out again on each call, with the same result.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes descriptor, active field number, active value and unknown fields with fixed
        // multipliers, in wrapping int arithmetic. Example with case 3: from the descriptor step's
        // value h, the next steps give 37 * h + 3 and then 53 times that plus the NumericConst
        // hash, before the final 29 * step adds the unknown fields.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        switch (constCase_) {
            case 1:
                hash = (37 * hash) + STRINGCONST_FIELD_NUMBER;
                hash = (53 * hash) + getStringConst().hashCode();
                break;
            case 2:
                hash = (37 * hash) + BOOLCONST_FIELD_NUMBER;
                hash = (53 * hash) + getBoolConst().hashCode();
                break;
            case 3:
                hash = (37 * hash) + NUMERICCONST_FIELD_NUMBER;
                hash = (53 * hash) + getNumericConst().hashCode();
                break;
            case 4:
                hash = (37 * hash) + DATECONST_FIELD_NUMBER;
                hash = (53 * hash) + getDateConst().hashCode();
                break;
            case 5:
                hash = (37 * hash) + INSTANTCONST_FIELD_NUMBER;
                hash = (53 * hash) + getInstantConst().hashCode();
                break;
            case 6:
                hash = (37 * hash) + STRINGCOLLECTIONCONST_FIELD_NUMBER;
                hash = (53 * hash) + getStringCollectionConst().hashCode();
                break;
            case 7:
                hash = (37 * hash) + NUMERICCOLLECTIONCONST_FIELD_NUMBER;
                hash = (53 * hash) + getNumericCollectionConst().hashCode();
                break;
            case 8:
                hash = (37 * hash) + KEYVALUECONST_FIELD_NUMBER;
                hash = (53 * hash) + getKeyValueConst().hashCode();
                break;
            case 9:
                hash = (37 * hash) + KEYVALUECOLLECTIONCONST_FIELD_NUMBER;
                hash = (53 * hash) + getKeyValueCollectionConst().hashCode();
                break;
            // No case set: only the descriptor and unknown fields contribute, consistent with
            // equals.
            case 0:
            default:
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The ByteBuffer, ByteString and byte array overloads hand the data to PARSER, whose parseFrom
     * builds through the stream constructor and throws if the result is not initialized.
     */
    public static Const parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Const parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Const parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Const parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Const parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Const parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads go through parseWithIOException, so a plain I/O failure reaches the caller
     * as IOException rather than wrapped.
     */
    public static Const parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Const parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes, so several messages can be read
     * one after another from one stream; at end of stream it returns null instead of throwing.
     */
    public static Const parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static Const parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Parses from an already positioned CodedInputStream, with the same I/O exception handling as
     * the InputStream overloads.
     */
    public static Const parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Const parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Same as the static newBuilder; lets code holding only an instance get an empty builder.
     */
    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * toBuilder on DEFAULT_INSTANCE takes its shortcut and returns a bare Builder, skipping a
     * merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's case, value and unknown fields into a fresh builder through
     * mergeFrom(Const).
     */
    public static Builder newBuilder(Const prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Only the default instance gets a bare Builder; any other message is merged in, so the new
     * builder starts with its case, value and unknown fields.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Builder whose edits notify the given parent, for use when this message sits inside an
     * enclosing message's builder.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Protobuf type {@code com.peldador.iris.condition.Const}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            ConstOrBuilder {
        /**
         * Same descriptor that Const.getDescriptor returns.
         */
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return com.peldador.iris.condition.ConditionProto.internal_static_condition_Const_descriptor;
        }

        /**
         * Shares the accessor table with Const, so reflective get and set also work on builders.
         */
        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return com.peldador.iris.condition.ConditionProto.internal_static_condition_Const_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Const.class, Builder.class);
        }

        // Construct using com.peldador.iris.condition.Const.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        /**
         * Resets the superclass state and returns the oneof to no case; any child field builders
         * stay, but every getter checks the case first, so each then reports its default.
         */
        @Override
        public Builder clear() {
            super.clear();
            constCase_ = 0;
            const_ = null;
            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return com.peldador.iris.condition.ConditionProto.internal_static_condition_Const_descriptor;
        }

        @Override
        public Const getDefaultInstanceForType() {
            return Const.getDefaultInstance();
        }

        /**
         * buildPartial plus the initialization check; Const.isInitialized returns true for a new
         * message, so this check passes for every case.
         */
        @Override
        public Const build() {
            Const result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies the active alternative into a new message: from that case's child field builder
         * when one exists, otherwise from const_. Only one of the nine tests can match; with case
         * 0 the result keeps const_ null.
         */
        @Override
        public Const buildPartial() {
            // The constructor takes this builder's unknown fields through the superclass.
            Const result = new Const(this);
            if (constCase_ == 1) {
                if (stringConstBuilder_ == null) {
                    result.const_ = const_;
                } else {
                    result.const_ = stringConstBuilder_.build();
                }
            }
            if (constCase_ == 2) {
                if (boolConstBuilder_ == null) {
                    result.const_ = const_;
                } else {
                    result.const_ = boolConstBuilder_.build();
                }
            }
            if (constCase_ == 3) {
                if (numericConstBuilder_ == null) {
                    result.const_ = const_;
                } else {
                    result.const_ = numericConstBuilder_.build();
                }
            }
            if (constCase_ == 4) {
                if (dateConstBuilder_ == null) {
                    result.const_ = const_;
                } else {
                    result.const_ = dateConstBuilder_.build();
                }
            }
            if (constCase_ == 5) {
                if (instantConstBuilder_ == null) {
                    result.const_ = const_;
                } else {
                    result.const_ = instantConstBuilder_.build();
                }
            }
            if (constCase_ == 6) {
                if (stringCollectionConstBuilder_ == null) {
                    result.const_ = const_;
                } else {
                    result.const_ = stringCollectionConstBuilder_.build();
                }
            }
            if (constCase_ == 7) {
                if (numericCollectionConstBuilder_ == null) {
                    result.const_ = const_;
                } else {
                    result.const_ = numericCollectionConstBuilder_.build();
                }
            }
            if (constCase_ == 8) {
                if (keyValueConstBuilder_ == null) {
                    result.const_ = const_;
                } else {
                    result.const_ = keyValueConstBuilder_.build();
                }
            }
            if (constCase_ == 9) {
                if (keyValueCollectionConstBuilder_ == null) {
                    result.const_ = const_;
                } else {
                    result.const_ = keyValueCollectionConstBuilder_.build();
                }
            }
            // Case and value are copied together, so the result's casts match the stored type.
            result.constCase_ = constCase_;
            // Marks this builder as built for the runtime's change tracking.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * These reflective overrides only narrow the return type to Builder; the work happens in
         * the superclass through the accessor table.
         */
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

        /**
         * A Const takes the typed path below; any other message is merged field by field through
         * descriptors in the superclass.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof Const) {
                return mergeFrom((Const) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merging the default instance is a no-op by identity. Otherwise the other message's
         * active alternative goes through the matching merge method, which also switches this
         * builder to that case; unknown fields are combined afterwards.
         */
        public Builder mergeFrom(Const other) {
            if (other == Const.getDefaultInstance()) {
                return this;
            }
            // A set case in other replaces a different case here. Example: this builder holds
            // numericConst and other holds stringConst; afterwards only stringConst is set.
            switch (other.getConstCase()) {
                case STRINGCONST: {
                    mergeStringConst(other.getStringConst());
                    break;
                }
                case BOOLCONST: {
                    mergeBoolConst(other.getBoolConst());
                    break;
                }
                case NUMERICCONST: {
                    mergeNumericConst(other.getNumericConst());
                    break;
                }
                case DATECONST: {
                    mergeDateConst(other.getDateConst());
                    break;
                }
                case INSTANTCONST: {
                    mergeInstantConst(other.getInstantConst());
                    break;
                }
                case STRINGCOLLECTIONCONST: {
                    mergeStringCollectionConst(other.getStringCollectionConst());
                    break;
                }
                case NUMERICCOLLECTIONCONST: {
                    mergeNumericCollectionConst(other.getNumericCollectionConst());
                    break;
                }
                case KEYVALUECONST: {
                    mergeKeyValueConst(other.getKeyValueConst());
                    break;
                }
                case KEYVALUECOLLECTIONCONST: {
                    mergeKeyValueCollectionConst(other.getKeyValueCollectionConst());
                    break;
                }
                // An unset case in other leaves this builder's alternative untouched; only unknown
                // fields are merged.
                case CONST_NOT_SET: {
                    break;
                }
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * Builders of this type report initialized at all times, consistent with
         * Const.isInitialized.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses with PARSER and merges the result. On a parse error the partly read message is
         * taken from the exception and still merged in the finally block before the unwrapped
         * IOException is rethrown, so data read before the failure stays in this builder.
         */
        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Const parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                parsedMessage = (Const) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Builder copy of the case number and slot. Once a case's child field builder exists, its
         * FieldBuilder method moves the value there and sets const_ to null, so readers must
         * consult the child builder first, as every getter here does.
         */
        private int constCase_ = 0;
        private Object const_;

        public ConstCase
        getConstCase() {
            return ConstCase.forNumber(
                    constCase_);
        }

        /**
         * Drops whichever alternative is set, whatever its number, and reports the change.
         */
        public Builder clearConst() {
            constCase_ = 0;
            const_ = null;
            onChanged();
            return this;
        }

        /**
         * Child builder for field 1, created on demand by getStringConstFieldBuilder; while it is
         * null the field 1 value lives in const_.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.peldador.iris.condition.StringConst, com.peldador.iris.condition.StringConst.Builder, com.peldador.iris.condition.StringConstOrBuilder> stringConstBuilder_;

        /**
         * <code>.condition.StringConst stringConst = 1;</code>
         *
         * @return Whether the stringConst field is set.
         */
        @Override
        public boolean hasStringConst() {
            // True only while case 1 is active.
            return constCase_ == 1;
        }

        /**
         * <code>.condition.StringConst stringConst = 1;</code>
         *
         * @return The stringConst.
         */
        @Override
        public com.peldador.iris.condition.StringConst getStringConst() {
            // Reads from the child builder when it exists, else from const_; in both branches a
            // case other than 1 yields the default instance.
            if (stringConstBuilder_ == null) {
                if (constCase_ == 1) {
                    return (com.peldador.iris.condition.StringConst) const_;
                }
                return com.peldador.iris.condition.StringConst.getDefaultInstance();
            } else {
                if (constCase_ == 1) {
                    return stringConstBuilder_.getMessage();
                }
                return com.peldador.iris.condition.StringConst.getDefaultInstance();
            }
        }

        /**
         * <code>.condition.StringConst stringConst = 1;</code>
         */
        public Builder setStringConst(com.peldador.iris.condition.StringConst value) {
            // Without a child builder, a null value is rejected before const_ changes. Setting
            // replaces whatever alternative was active, because constCase_ becomes 1 afterwards.
            if (stringConstBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                const_ = value;
                onChanged();
            } else {
                stringConstBuilder_.setMessage(value);
            }
            constCase_ = 1;
            return this;
        }

        /**
         * <code>.condition.StringConst stringConst = 1;</code>
         */
        public Builder setStringConst(
                com.peldador.iris.condition.StringConst.Builder builderForValue) {
            // build() is called on the given builder, so an uninitialized value throws here; the
            // built message is stored, and later edits to builderForValue do not reach this
            // builder.
            if (stringConstBuilder_ == null) {
                const_ = builderForValue.build();
                onChanged();
            } else {
                stringConstBuilder_.setMessage(builderForValue.build());
            }
            constCase_ = 1;
            return this;
        }

        /**
         * <code>.condition.StringConst stringConst = 1;</code>
         */
        public Builder mergeStringConst(com.peldador.iris.condition.StringConst value) {
            // Without a child builder: when field 1 already holds a value that is not the default
            // instance, the two are combined through a temporary StringConst builder, with fields
            // set in value overriding; otherwise value is stored as is, replacing any other
            // alternative. The default check is by identity.
            if (stringConstBuilder_ == null) {
                if (constCase_ == 1 &&
                        const_ != com.peldador.iris.condition.StringConst.getDefaultInstance()) {
                    const_ = com.peldador.iris.condition.StringConst.newBuilder((com.peldador.iris.condition.StringConst) const_)
                            .mergeFrom(value).buildPartial();
                } else {
                    const_ = value;
                }
                onChanged();
            } else {
                if (constCase_ == 1) {
                    stringConstBuilder_.mergeFrom(value);
                }
                stringConstBuilder_.setMessage(value);
            }
            // The case is set after either branch, so merging into a builder that held another
            // alternative switches it to field 1.
            constCase_ = 1;
            return this;
        }

        /**
         * <code>.condition.StringConst stringConst = 1;</code>
         */
        public Builder clearStringConst() {
            // Clears only when field 1 is the active case; if another alternative is set it stays.
            if (stringConstBuilder_ == null) {
                if (constCase_ == 1) {
                    constCase_ = 0;
                    const_ = null;
                    onChanged();
                }
            } else {
                if (constCase_ == 1) {
                    constCase_ = 0;
                    const_ = null;
                }
                // The child builder, when present, is reset whether or not case 1 was active.
                stringConstBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>.condition.StringConst stringConst = 1;</code>
         */
        public com.peldador.iris.condition.StringConst.Builder getStringConstBuilder() {
            // Calling this selects field 1: getStringConstFieldBuilder sets constCase_ to 1 even
            // if another alternative was set, and the returned editable builder's changes appear
            // in later builds.
            return getStringConstFieldBuilder().getBuilder();
        }

        /**
         * <code>.condition.StringConst stringConst = 1;</code>
         */
        @Override
        public com.peldador.iris.condition.StringConstOrBuilder getStringConstOrBuilder() {
            // Gives a live view of the child builder when field 1 is active and a child exists;
            // otherwise the stored message or the default instance.
            if ((constCase_ == 1) && (stringConstBuilder_ != null)) {
                return stringConstBuilder_.getMessageOrBuilder();
            } else {
                if (constCase_ == 1) {
                    return (com.peldador.iris.condition.StringConst) const_;
                }
                return com.peldador.iris.condition.StringConst.getDefaultInstance();
            }
        }

        /**
         * <code>.condition.StringConst stringConst = 1;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.peldador.iris.condition.StringConst, com.peldador.iris.condition.StringConst.Builder, com.peldador.iris.condition.StringConstOrBuilder>
        getStringConstFieldBuilder() {
            // The first call creates the child builder, seeded with the current value when field 1
            // is active and with the default instance otherwise, so another alternative held in
            // const_ is replaced by an empty StringConst.
            if (stringConstBuilder_ == null) {
                if (!(constCase_ == 1)) {
                    const_ = com.peldador.iris.condition.StringConst.getDefaultInstance();
                }
                // getParentForChildren links the child, so its edits call back into this builder;
                // isClean passes along the builder's current clean state.
                stringConstBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.peldador.iris.condition.StringConst, com.peldador.iris.condition.StringConst.Builder, com.peldador.iris.condition.StringConstOrBuilder>(
                        (com.peldador.iris.condition.StringConst) const_,
                        getParentForChildren(),
                        isClean());
                // Emptying the slot leaves the child builder as the only holder of the field 1
                // value; buildPartial reads it from there.
                const_ = null;
            }
            // The case is set on every call, including when the child already existed, so each
            // call selects field 1 anew.
            constCase_ = 1;
            onChanged();
            return stringConstBuilder_;
        }

        /**
         * Child builder for field 2, created on demand; while null the BooleanConst lives in
         * const_.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.peldador.iris.condition.BooleanConst, com.peldador.iris.condition.BooleanConst.Builder, com.peldador.iris.condition.BooleanConstOrBuilder> boolConstBuilder_;

        /**
         * <code>.condition.BooleanConst boolConst = 2;</code>
         *
         * @return Whether the boolConst field is set.
         */
        @Override
        public boolean hasBoolConst() {
            // True only while case 2 is active.
            return constCase_ == 2;
        }

        /**
         * <code>.condition.BooleanConst boolConst = 2;</code>
         *
         * @return The boolConst.
         */
        @Override
        public com.peldador.iris.condition.BooleanConst getBoolConst() {
            // Child builder first, const_ second; any case other than 2 yields the default
            // BooleanConst.
            if (boolConstBuilder_ == null) {
                if (constCase_ == 2) {
                    return (com.peldador.iris.condition.BooleanConst) const_;
                }
                return com.peldador.iris.condition.BooleanConst.getDefaultInstance();
            } else {
                if (constCase_ == 2) {
                    return boolConstBuilder_.getMessage();
                }
                return com.peldador.iris.condition.BooleanConst.getDefaultInstance();
            }
        }

        /**
         * <code>.condition.BooleanConst boolConst = 2;</code>
         */
        public Builder setBoolConst(com.peldador.iris.condition.BooleanConst value) {
            // Null is rejected only on the path without a child builder; either path leaves
            // constCase_ at 2, dropping any other alternative.
            if (boolConstBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                const_ = value;
                onChanged();
            } else {
                boolConstBuilder_.setMessage(value);
            }
            constCase_ = 2;
            return this;
        }

        /**
         * <code>.condition.BooleanConst boolConst = 2;</code>
         */
        public Builder setBoolConst(
                com.peldador.iris.condition.BooleanConst.Builder builderForValue) {
            // Stores a built copy of builderForValue; later edits to that builder are not seen
            // here.
            if (boolConstBuilder_ == null) {
                const_ = builderForValue.build();
                onChanged();
            } else {
                boolConstBuilder_.setMessage(builderForValue.build());
            }
            constCase_ = 2;
            return this;
        }

        /**
         * <code>.condition.BooleanConst boolConst = 2;</code>
         */
        public Builder mergeBoolConst(com.peldador.iris.condition.BooleanConst value) {
            // Without a child builder, an existing non-default BooleanConst in field 2 is combined
            // with value; in any other state value is stored directly. Example: with case 5
            // active, mergeBoolConst drops the InstantConst and leaves case 2.
            if (boolConstBuilder_ == null) {
                if (constCase_ == 2 &&
                        const_ != com.peldador.iris.condition.BooleanConst.getDefaultInstance()) {
                    const_ = com.peldador.iris.condition.BooleanConst.newBuilder((com.peldador.iris.condition.BooleanConst) const_)
                            .mergeFrom(value).buildPartial();
                } else {
                    const_ = value;
                }
                onChanged();
            } else {
                if (constCase_ == 2) {
                    boolConstBuilder_.mergeFrom(value);
                }
                boolConstBuilder_.setMessage(value);
            }
            constCase_ = 2;
            return this;
        }

        /**
         * <code>.condition.BooleanConst boolConst = 2;</code>
         */
        public Builder clearBoolConst() {
            // A no-op for const_ when another case is active; the child builder, if any, is reset
            // either way.
            if (boolConstBuilder_ == null) {
                if (constCase_ == 2) {
                    constCase_ = 0;
                    const_ = null;
                    onChanged();
                }
            } else {
                if (constCase_ == 2) {
                    constCase_ = 0;
                    const_ = null;
                }
                boolConstBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>.condition.BooleanConst boolConst = 2;</code>
         */
        public com.peldador.iris.condition.BooleanConst.Builder getBoolConstBuilder() {
            // Switches the builder to field 2 and returns an editable BooleanConst builder whose
            // edits show up in later builds.
            return getBoolConstFieldBuilder().getBuilder();
        }

        /**
         * <code>.condition.BooleanConst boolConst = 2;</code>
         */
        @Override
        public com.peldador.iris.condition.BooleanConstOrBuilder getBoolConstOrBuilder() {
            // Live child view when case 2 is active and a child exists; otherwise stored value or
            // default.
            if ((constCase_ == 2) && (boolConstBuilder_ != null)) {
                return boolConstBuilder_.getMessageOrBuilder();
            } else {
                if (constCase_ == 2) {
                    return (com.peldador.iris.condition.BooleanConst) const_;
                }
                return com.peldador.iris.condition.BooleanConst.getDefaultInstance();
            }
        }

        /**
         * <code>.condition.BooleanConst boolConst = 2;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.peldador.iris.condition.BooleanConst, com.peldador.iris.condition.BooleanConst.Builder, com.peldador.iris.condition.BooleanConstOrBuilder>
        getBoolConstFieldBuilder() {
            // Seeds the new child from const_ only if case 2 is active, then empties const_, so
            // the child holds the only copy.
            if (boolConstBuilder_ == null) {
                if (!(constCase_ == 2)) {
                    const_ = com.peldador.iris.condition.BooleanConst.getDefaultInstance();
                }
                boolConstBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.peldador.iris.condition.BooleanConst, com.peldador.iris.condition.BooleanConst.Builder, com.peldador.iris.condition.BooleanConstOrBuilder>(
                        (com.peldador.iris.condition.BooleanConst) const_,
                        getParentForChildren(),
                        isClean());
                const_ = null;
            }
            constCase_ = 2;
            onChanged();
            return boolConstBuilder_;
        }

        /**
         * Child builder for field 3, created on demand; while null the NumericConst lives in
         * const_.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.peldador.iris.condition.NumericConst, com.peldador.iris.condition.NumericConst.Builder, com.peldador.iris.condition.NumericConstOrBuilder> numericConstBuilder_;

        /**
         * <code>.condition.NumericConst numericConst = 3;</code>
         *
         * @return Whether the numericConst field is set.
         */
        @Override
        public boolean hasNumericConst() {
            // True only while case 3 is active.
            return constCase_ == 3;
        }

        /**
         * <code>.condition.NumericConst numericConst = 3;</code>
         *
         * @return The numericConst.
         */
        @Override
        public com.peldador.iris.condition.NumericConst getNumericConst() {
            // Child builder first, const_ second; any case other than 3 yields the default
            // NumericConst.
            if (numericConstBuilder_ == null) {
                if (constCase_ == 3) {
                    return (com.peldador.iris.condition.NumericConst) const_;
                }
                return com.peldador.iris.condition.NumericConst.getDefaultInstance();
            } else {
                if (constCase_ == 3) {
                    return numericConstBuilder_.getMessage();
                }
                return com.peldador.iris.condition.NumericConst.getDefaultInstance();
            }
        }

        /**
         * <code>.condition.NumericConst numericConst = 3;</code>
         */
        public Builder setNumericConst(com.peldador.iris.condition.NumericConst value) {
            // Null is rejected only without a child builder; afterwards constCase_ is 3 and any
            // other alternative is gone.
            if (numericConstBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                const_ = value;
                onChanged();
            } else {
                numericConstBuilder_.setMessage(value);
            }
            constCase_ = 3;
            return this;
        }

        /**
         * <code>.condition.NumericConst numericConst = 3;</code>
         */
        public Builder setNumericConst(
                com.peldador.iris.condition.NumericConst.Builder builderForValue) {
            // Stores builderForValue.build(), which throws if that value is not initialized.
            if (numericConstBuilder_ == null) {
                const_ = builderForValue.build();
                onChanged();
            } else {
                numericConstBuilder_.setMessage(builderForValue.build());
            }
            constCase_ = 3;
            return this;
        }

        /**
         * <code>.condition.NumericConst numericConst = 3;</code>
         */
        public Builder mergeNumericConst(com.peldador.iris.condition.NumericConst value) {
            // Without a child builder, a non-default NumericConst already in field 3 is combined
            // with value, fields set in value winning; otherwise value replaces whatever was
            // there.
            if (numericConstBuilder_ == null) {
                if (constCase_ == 3 &&
                        const_ != com.peldador.iris.condition.NumericConst.getDefaultInstance()) {
                    const_ = com.peldador.iris.condition.NumericConst.newBuilder((com.peldador.iris.condition.NumericConst) const_)
                            .mergeFrom(value).buildPartial();
                } else {
                    const_ = value;
                }
                onChanged();
            } else {
                if (constCase_ == 3) {
                    numericConstBuilder_.mergeFrom(value);
                }
                numericConstBuilder_.setMessage(value);
            }
            constCase_ = 3;
            return this;
        }

        /**
         * <code>.condition.NumericConst numericConst = 3;</code>
         */
        public Builder clearNumericConst() {
            // Leaves another active alternative untouched; resets case and slot only for case 3.
            if (numericConstBuilder_ == null) {
                if (constCase_ == 3) {
                    constCase_ = 0;
                    const_ = null;
                    onChanged();
                }
            } else {
                if (constCase_ == 3) {
                    constCase_ = 0;
                    const_ = null;
                }
                numericConstBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>.condition.NumericConst numericConst = 3;</code>
         */
        public com.peldador.iris.condition.NumericConst.Builder getNumericConstBuilder() {
            // Selects field 3 and hands out an editable NumericConst builder tied to this one.
            return getNumericConstFieldBuilder().getBuilder();
        }

        /**
         * <code>.condition.NumericConst numericConst = 3;</code>
         */
        @Override
        public com.peldador.iris.condition.NumericConstOrBuilder getNumericConstOrBuilder() {
            // Live child view when case 3 is active and a child exists; otherwise stored value or
            // default.
            if ((constCase_ == 3) && (numericConstBuilder_ != null)) {
                return numericConstBuilder_.getMessageOrBuilder();
            } else {
                if (constCase_ == 3) {
                    return (com.peldador.iris.condition.NumericConst) const_;
                }
                return com.peldador.iris.condition.NumericConst.getDefaultInstance();
            }
        }

        /**
         * <code>.condition.NumericConst numericConst = 3;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.peldador.iris.condition.NumericConst, com.peldador.iris.condition.NumericConst.Builder, com.peldador.iris.condition.NumericConstOrBuilder>
        getNumericConstFieldBuilder() {
            // Seeds the new child from const_ only when case 3 is active, using the default
            // NumericConst otherwise, then clears const_ and selects case 3.
            if (numericConstBuilder_ == null) {
                if (!(constCase_ == 3)) {
                    const_ = com.peldador.iris.condition.NumericConst.getDefaultInstance();
                }
                numericConstBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.peldador.iris.condition.NumericConst, com.peldador.iris.condition.NumericConst.Builder, com.peldador.iris.condition.NumericConstOrBuilder>(
                        (com.peldador.iris.condition.NumericConst) const_,
                        getParentForChildren(),
                        isClean());
                const_ = null;
            }
            constCase_ = 3;
            onChanged();
            return numericConstBuilder_;
        }

        /**
         * Child builder for field 4, created on demand; while null the DateConst lives in const_.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.peldador.iris.condition.DateConst, com.peldador.iris.condition.DateConst.Builder, com.peldador.iris.condition.DateConstOrBuilder> dateConstBuilder_;

        /**
         * <code>.condition.DateConst dateConst = 4;</code>
         *
         * @return Whether the dateConst field is set.
         */
        @Override
        public boolean hasDateConst() {
            // True only while case 4 is active.
            return constCase_ == 4;
        }

        /**
         * <code>.condition.DateConst dateConst = 4;</code>
         *
         * @return The dateConst.
         */
        @Override
        public com.peldador.iris.condition.DateConst getDateConst() {
            // Child builder first, const_ second; any case other than 4 yields the default
            // DateConst.
            if (dateConstBuilder_ == null) {
                if (constCase_ == 4) {
                    return (com.peldador.iris.condition.DateConst) const_;
                }
                return com.peldador.iris.condition.DateConst.getDefaultInstance();
            } else {
                if (constCase_ == 4) {
                    return dateConstBuilder_.getMessage();
                }
                return com.peldador.iris.condition.DateConst.getDefaultInstance();
            }
        }

        /**
         * <code>.condition.DateConst dateConst = 4;</code>
         */
        public Builder setDateConst(com.peldador.iris.condition.DateConst value) {
            // Null is rejected only without a child builder; constCase_ ends at 4, replacing any
            // earlier alternative.
            if (dateConstBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                const_ = value;
                onChanged();
            } else {
                dateConstBuilder_.setMessage(value);
            }
            constCase_ = 4;
            return this;
        }

        /**
         * <code>.condition.DateConst dateConst = 4;</code>
         */
        public Builder setDateConst(
                com.peldador.iris.condition.DateConst.Builder builderForValue) {
            // Stores a built, independent copy of builderForValue.
            if (dateConstBuilder_ == null) {
                const_ = builderForValue.build();
                onChanged();
            } else {
                dateConstBuilder_.setMessage(builderForValue.build());
            }
            constCase_ = 4;
            return this;
        }

        /**
         * <code>.condition.DateConst dateConst = 4;</code>
         */
        public Builder mergeDateConst(com.peldador.iris.condition.DateConst value) {
            // Combines with an existing non-default DateConst in field 4 when no child builder
            // exists; otherwise value is stored directly and case 4 takes over.
            if (dateConstBuilder_ == null) {
                if (constCase_ == 4 &&
                        const_ != com.peldador.iris.condition.DateConst.getDefaultInstance()) {
                    const_ = com.peldador.iris.condition.DateConst.newBuilder((com.peldador.iris.condition.DateConst) const_)
                            .mergeFrom(value).buildPartial();
                } else {
                    const_ = value;
                }
                onChanged();
            } else {
                if (constCase_ == 4) {
                    dateConstBuilder_.mergeFrom(value);
                }
                dateConstBuilder_.setMessage(value);
            }
            constCase_ = 4;
            return this;
        }

        /**
         * <code>.condition.DateConst dateConst = 4;</code>
         */
        public Builder clearDateConst() {
            // Only acts on the slot when case 4 is the active one; any child builder is reset
            // regardless.
            if (dateConstBuilder_ == null) {
                if (constCase_ == 4) {
                    constCase_ = 0;
                    const_ = null;
                    onChanged();
                }
            } else {
                if (constCase_ == 4) {
                    constCase_ = 0;
                    const_ = null;
                }
                dateConstBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>.condition.DateConst dateConst = 4;</code>
         */
        public com.peldador.iris.condition.DateConst.Builder getDateConstBuilder() {
            // Selects field 4 and returns an editable DateConst builder; calling it on a builder
            // holding another case discards that value from const_.
            return getDateConstFieldBuilder().getBuilder();
        }

        /**
         * <code>.condition.DateConst dateConst = 4;</code>
         */
        @Override
        public com.peldador.iris.condition.DateConstOrBuilder getDateConstOrBuilder() {
            // Live child view when case 4 is active and a child exists; otherwise stored value or
            // default.
            if ((constCase_ == 4) && (dateConstBuilder_ != null)) {
                return dateConstBuilder_.getMessageOrBuilder();
            } else {
                if (constCase_ == 4) {
                    return (com.peldador.iris.condition.DateConst) const_;
                }
                return com.peldador.iris.condition.DateConst.getDefaultInstance();
            }
        }

        /**
         * <code>.condition.DateConst dateConst = 4;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.peldador.iris.condition.DateConst, com.peldador.iris.condition.DateConst.Builder, com.peldador.iris.condition.DateConstOrBuilder>
        getDateConstFieldBuilder() {
            // Seeds the new child from const_ when case 4 is active, else from the default
            // DateConst, then empties const_.
            if (dateConstBuilder_ == null) {
                if (!(constCase_ == 4)) {
                    const_ = com.peldador.iris.condition.DateConst.getDefaultInstance();
                }
                dateConstBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.peldador.iris.condition.DateConst, com.peldador.iris.condition.DateConst.Builder, com.peldador.iris.condition.DateConstOrBuilder>(
                        (com.peldador.iris.condition.DateConst) const_,
                        getParentForChildren(),
                        isClean());
                const_ = null;
            }
            constCase_ = 4;
            onChanged();
            return dateConstBuilder_;
        }

        /**
         * Child builder for field 5, created on demand; while null the InstantConst lives in
         * const_.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.peldador.iris.condition.InstantConst, com.peldador.iris.condition.InstantConst.Builder, com.peldador.iris.condition.InstantConstOrBuilder> instantConstBuilder_;

        /**
         * <code>.condition.InstantConst instantConst = 5;</code>
         *
         * @return Whether the instantConst field is set.
         */
        @Override
        public boolean hasInstantConst() {
            // True only while case 5 is active.
            return constCase_ == 5;
        }

        /**
         * <code>.condition.InstantConst instantConst = 5;</code>
         *
         * @return The instantConst.
         */
        @Override
        public com.peldador.iris.condition.InstantConst getInstantConst() {
            // Child builder first, const_ second; any case other than 5 yields the default
            // InstantConst.
            if (instantConstBuilder_ == null) {
                if (constCase_ == 5) {
                    return (com.peldador.iris.condition.InstantConst) const_;
                }
                return com.peldador.iris.condition.InstantConst.getDefaultInstance();
            } else {
                if (constCase_ == 5) {
                    return instantConstBuilder_.getMessage();
                }
                return com.peldador.iris.condition.InstantConst.getDefaultInstance();
            }
        }

        /**
         * <code>.condition.InstantConst instantConst = 5;</code>
         */
        public Builder setInstantConst(com.peldador.iris.condition.InstantConst value) {
            // Null is rejected only without a child builder; constCase_ ends at 5.
            if (instantConstBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                const_ = value;
                onChanged();
            } else {
                instantConstBuilder_.setMessage(value);
            }
            constCase_ = 5;
            return this;
        }

        /**
         * <code>.condition.InstantConst instantConst = 5;</code>
         */
        public Builder setInstantConst(
                com.peldador.iris.condition.InstantConst.Builder builderForValue) {
            // Stores builderForValue.build(); the caller's builder stays separate from this one.
            if (instantConstBuilder_ == null) {
                const_ = builderForValue.build();
                onChanged();
            } else {
                instantConstBuilder_.setMessage(builderForValue.build());
            }
            constCase_ = 5;
            return this;
        }

        /**
         * <code>.condition.InstantConst instantConst = 5;</code>
         */
        public Builder mergeInstantConst(com.peldador.iris.condition.InstantConst value) {
            // An existing non-default InstantConst in field 5 is combined with value when no child
            // builder exists; otherwise value replaces the slot and case 5 becomes active.
            if (instantConstBuilder_ == null) {
                if (constCase_ == 5 &&
                        const_ != com.peldador.iris.condition.InstantConst.getDefaultInstance()) {
                    const_ = com.peldador.iris.condition.InstantConst.newBuilder((com.peldador.iris.condition.InstantConst) const_)
                            .mergeFrom(value).buildPartial();
                } else {
                    const_ = value;
                }
                onChanged();
            } else {
                if (constCase_ == 5) {
                    instantConstBuilder_.mergeFrom(value);
                }
                instantConstBuilder_.setMessage(value);
            }
            constCase_ = 5;
            return this;
        }

        /**
         * <code>.condition.InstantConst instantConst = 5;</code>
         */
        public Builder clearInstantConst() {
            // Resets case and slot only if case 5 is active; a child builder is cleared either
            // way.
            if (instantConstBuilder_ == null) {
                if (constCase_ == 5) {
                    constCase_ = 0;
                    const_ = null;
                    onChanged();
                }
            } else {
                if (constCase_ == 5) {
                    constCase_ = 0;
                    const_ = null;
                }
                instantConstBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>.condition.InstantConst instantConst = 5;</code>
         */
        public com.peldador.iris.condition.InstantConst.Builder getInstantConstBuilder() {
            // Selects field 5 and returns an editable InstantConst builder whose edits reach later
            // builds.
            return getInstantConstFieldBuilder().getBuilder();
        }

        /**
         * <code>.condition.InstantConst instantConst = 5;</code>
         */
        @Override
        public com.peldador.iris.condition.InstantConstOrBuilder getInstantConstOrBuilder() {
            // Live child view when case 5 is active and a child exists; otherwise stored value or
            // default.
            if ((constCase_ == 5) && (instantConstBuilder_ != null)) {
                return instantConstBuilder_.getMessageOrBuilder();
            } else {
                if (constCase_ == 5) {
                    return (com.peldador.iris.condition.InstantConst) const_;
                }
                return com.peldador.iris.condition.InstantConst.getDefaultInstance();
            }
        }

        /**
         * <code>.condition.InstantConst instantConst = 5;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.peldador.iris.condition.InstantConst, com.peldador.iris.condition.InstantConst.Builder, com.peldador.iris.condition.InstantConstOrBuilder>
        getInstantConstFieldBuilder() {
            // Seeds the new child from const_ when case 5 is active, else from the default
            // InstantConst, then moves ownership to the child by clearing const_.
            if (instantConstBuilder_ == null) {
                if (!(constCase_ == 5)) {
                    const_ = com.peldador.iris.condition.InstantConst.getDefaultInstance();
                }
                instantConstBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.peldador.iris.condition.InstantConst, com.peldador.iris.condition.InstantConst.Builder, com.peldador.iris.condition.InstantConstOrBuilder>(
                        (com.peldador.iris.condition.InstantConst) const_,
                        getParentForChildren(),
                        isClean());
                const_ = null;
            }
            constCase_ = 5;
            onChanged();
            return instantConstBuilder_;
        }

        /**
         * Child builder for field 6, created on demand; while null the StringCollectionConst lives
         * in const_.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.peldador.iris.condition.StringCollectionConst, com.peldador.iris.condition.StringCollectionConst.Builder, com.peldador.iris.condition.StringCollectionConstOrBuilder> stringCollectionConstBuilder_;

        /**
         * <code>.condition.StringCollectionConst stringCollectionConst = 6;</code>
         *
         * @return Whether the stringCollectionConst field is set.
         */
        @Override
        public boolean hasStringCollectionConst() {
            // True only while case 6 is active.
            return constCase_ == 6;
        }

        /**
         * <code>.condition.StringCollectionConst stringCollectionConst = 6;</code>
         *
         * @return The stringCollectionConst.
         */
        @Override
        public com.peldador.iris.condition.StringCollectionConst getStringCollectionConst() {
            // Child builder first, const_ second; any case other than 6 yields the default
            // StringCollectionConst.
            if (stringCollectionConstBuilder_ == null) {
                if (constCase_ == 6) {
                    return (com.peldador.iris.condition.StringCollectionConst) const_;
                }
                return com.peldador.iris.condition.StringCollectionConst.getDefaultInstance();
            } else {
                if (constCase_ == 6) {
                    return stringCollectionConstBuilder_.getMessage();
                }
                return com.peldador.iris.condition.StringCollectionConst.getDefaultInstance();
            }
        }

        /**
         * <code>.condition.StringCollectionConst stringCollectionConst = 6;</code>
         */
        public Builder setStringCollectionConst(com.peldador.iris.condition.StringCollectionConst value) {
            // Null is rejected only without a child builder; constCase_ ends at 6, dropping any
            // other alternative.
            if (stringCollectionConstBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                const_ = value;
                onChanged();
            } else {
                stringCollectionConstBuilder_.setMessage(value);
            }
            constCase_ = 6;
            return this;
        }

        /**
         * <code>.condition.StringCollectionConst stringCollectionConst = 6;</code>
         */
        public Builder setStringCollectionConst(
                com.peldador.iris.condition.StringCollectionConst.Builder builderForValue) {
            // Stores a built copy of builderForValue; build() throws if that value is
            // uninitialized.
            if (stringCollectionConstBuilder_ == null) {
                const_ = builderForValue.build();
                onChanged();
            } else {
                stringCollectionConstBuilder_.setMessage(builderForValue.build());
            }
            constCase_ = 6;
            return this;
        }

        /**
         * <code>.condition.StringCollectionConst stringCollectionConst = 6;</code>
         */
        public Builder mergeStringCollectionConst(com.peldador.iris.condition.StringCollectionConst value) {
            // A non-default StringCollectionConst already in field 6 is combined with value when
            // no child builder exists; how its elements combine is decided by that message's own
            // mergeFrom.
            if (stringCollectionConstBuilder_ == null) {
                if (constCase_ == 6 &&
                        const_ != com.peldador.iris.condition.StringCollectionConst.getDefaultInstance()) {
                    const_ = com.peldador.iris.condition.StringCollectionConst.newBuilder((com.peldador.iris.condition.StringCollectionConst) const_)
                            .mergeFrom(value).buildPartial();
                } else {
                    const_ = value;
                }
                onChanged();
            } else {
                if (constCase_ == 6) {
                    stringCollectionConstBuilder_.mergeFrom(value);
                }
                stringCollectionConstBuilder_.setMessage(value);
            }
            constCase_ = 6;
            return this;
        }

        /**
         * <code>.condition.StringCollectionConst stringCollectionConst = 6;</code>
         */
        public Builder clearStringCollectionConst() {
            // Resets case and slot only for case 6; the child builder, if any, is cleared
            // regardless.
            if (stringCollectionConstBuilder_ == null) {
                if (constCase_ == 6) {
                    constCase_ = 0;
                    const_ = null;
                    onChanged();
                }
            } else {
                if (constCase_ == 6) {
                    constCase_ = 0;
                    const_ = null;
                }
                stringCollectionConstBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>.condition.StringCollectionConst stringCollectionConst = 6;</code>
         */
        public com.peldador.iris.condition.StringCollectionConst.Builder getStringCollectionConstBuilder() {
            // Selects field 6 and returns an editable StringCollectionConst builder.
            return getStringCollectionConstFieldBuilder().getBuilder();
        }

        /**
         * <code>.condition.StringCollectionConst stringCollectionConst = 6;</code>
         */
        @Override
        public com.peldador.iris.condition.StringCollectionConstOrBuilder getStringCollectionConstOrBuilder() {
            // Live child view when case 6 is active and a child exists; otherwise stored value or
            // default.
            if ((constCase_ == 6) && (stringCollectionConstBuilder_ != null)) {
                return stringCollectionConstBuilder_.getMessageOrBuilder();
            } else {
                if (constCase_ == 6) {
                    return (com.peldador.iris.condition.StringCollectionConst) const_;
                }
                return com.peldador.iris.condition.StringCollectionConst.getDefaultInstance();
            }
        }

        /**
         * <code>.condition.StringCollectionConst stringCollectionConst = 6;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.peldador.iris.condition.StringCollectionConst, com.peldador.iris.condition.StringCollectionConst.Builder, com.peldador.iris.condition.StringCollectionConstOrBuilder>
        getStringCollectionConstFieldBuilder() {
            // Seeds the new child from const_ when case 6 is active, else from the default
            // StringCollectionConst, then clears const_.
            if (stringCollectionConstBuilder_ == null) {
                if (!(constCase_ == 6)) {
                    const_ = com.peldador.iris.condition.StringCollectionConst.getDefaultInstance();
                }
                stringCollectionConstBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.peldador.iris.condition.StringCollectionConst, com.peldador.iris.condition.StringCollectionConst.Builder, com.peldador.iris.condition.StringCollectionConstOrBuilder>(
                        (com.peldador.iris.condition.StringCollectionConst) const_,
                        getParentForChildren(),
                        isClean());
                const_ = null;
            }
            constCase_ = 6;
            onChanged();
            return stringCollectionConstBuilder_;
        }

        /**
         * Child builder for field 7, created on demand; while null the NumericCollectionConst
         * lives in const_.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.peldador.iris.condition.NumericCollectionConst, com.peldador.iris.condition.NumericCollectionConst.Builder, com.peldador.iris.condition.NumericCollectionConstOrBuilder> numericCollectionConstBuilder_;

        /**
         * <code>.condition.NumericCollectionConst numericCollectionConst = 7;</code>
         *
         * @return Whether the numericCollectionConst field is set.
         */
        @Override
        public boolean hasNumericCollectionConst() {
            // True only while case 7 is active.
            return constCase_ == 7;
        }

        /**
         * <code>.condition.NumericCollectionConst numericCollectionConst = 7;</code>
         *
         * @return The numericCollectionConst.
         */
        @Override
        public com.peldador.iris.condition.NumericCollectionConst getNumericCollectionConst() {
            // Child builder first, const_ second; any case other than 7 yields the default
            // NumericCollectionConst.
            if (numericCollectionConstBuilder_ == null) {
                if (constCase_ == 7) {
                    return (com.peldador.iris.condition.NumericCollectionConst) const_;
                }
                return com.peldador.iris.condition.NumericCollectionConst.getDefaultInstance();
            } else {
                if (constCase_ == 7) {
                    return numericCollectionConstBuilder_.getMessage();
                }
                return com.peldador.iris.condition.NumericCollectionConst.getDefaultInstance();
            }
        }

        /**
         * <code>.condition.NumericCollectionConst numericCollectionConst = 7;</code>
         */
        public Builder setNumericCollectionConst(com.peldador.iris.condition.NumericCollectionConst value) {
            // Null is rejected only without a child builder; constCase_ ends at 7.
            if (numericCollectionConstBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                const_ = value;
                onChanged();
            } else {
                numericCollectionConstBuilder_.setMessage(value);
            }
            constCase_ = 7;
            return this;
        }

        /**
         * <code>.condition.NumericCollectionConst numericCollectionConst = 7;</code>
         */
        public Builder setNumericCollectionConst(
                com.peldador.iris.condition.NumericCollectionConst.Builder builderForValue) {
            // Stores builderForValue.build(), independent of later edits to that builder.
            if (numericCollectionConstBuilder_ == null) {
                const_ = builderForValue.build();
                onChanged();
            } else {
                numericCollectionConstBuilder_.setMessage(builderForValue.build());
            }
            constCase_ = 7;
            return this;
        }

        /**
         * <code>.condition.NumericCollectionConst numericCollectionConst = 7;</code>
         */
        public Builder mergeNumericCollectionConst(com.peldador.iris.condition.NumericCollectionConst value) {
            // Without a child builder, a non-default NumericCollectionConst in field 7 is combined
            // with value through its own mergeFrom; otherwise value is stored and case 7 replaces
            // the former alternative.
            if (numericCollectionConstBuilder_ == null) {
                if (constCase_ == 7 &&
                        const_ != com.peldador.iris.condition.NumericCollectionConst.getDefaultInstance()) {
                    const_ = com.peldador.iris.condition.NumericCollectionConst.newBuilder((com.peldador.iris.condition.NumericCollectionConst) const_)
                            .mergeFrom(value).buildPartial();
                } else {
                    const_ = value;
                }
                onChanged();
            } else {
                if (constCase_ == 7) {
                    numericCollectionConstBuilder_.mergeFrom(value);
                }
                numericCollectionConstBuilder_.setMessage(value);
            }
            constCase_ = 7;
            return this;
        }

        /**
         * <code>.condition.NumericCollectionConst numericCollectionConst = 7;</code>
         */
        public Builder clearNumericCollectionConst() {
            // Resets case and slot only for case 7; the child builder, if any, is cleared
            // regardless.
            if (numericCollectionConstBuilder_ == null) {
                if (constCase_ == 7) {
                    constCase_ = 0;
                    const_ = null;
                    onChanged();
                }
            } else {
                if (constCase_ == 7) {
                    constCase_ = 0;
                    const_ = null;
                }
                numericCollectionConstBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>.condition.NumericCollectionConst numericCollectionConst = 7;</code>
         */
        public com.peldador.iris.condition.NumericCollectionConst.Builder getNumericCollectionConstBuilder() {
            // Selects field 7 and returns an editable NumericCollectionConst builder.
            return getNumericCollectionConstFieldBuilder().getBuilder();
        }

        /**
         * <code>.condition.NumericCollectionConst numericCollectionConst = 7;</code>
         */
        @Override
        public com.peldador.iris.condition.NumericCollectionConstOrBuilder getNumericCollectionConstOrBuilder() {
            // Live child view when case 7 is active and a child exists; otherwise stored value or
            // default.
            if ((constCase_ == 7) && (numericCollectionConstBuilder_ != null)) {
                return numericCollectionConstBuilder_.getMessageOrBuilder();
            } else {
                if (constCase_ == 7) {
                    return (com.peldador.iris.condition.NumericCollectionConst) const_;
                }
                return com.peldador.iris.condition.NumericCollectionConst.getDefaultInstance();
            }
        }

        /**
         * <code>.condition.NumericCollectionConst numericCollectionConst = 7;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.peldador.iris.condition.NumericCollectionConst, com.peldador.iris.condition.NumericCollectionConst.Builder, com.peldador.iris.condition.NumericCollectionConstOrBuilder>
        getNumericCollectionConstFieldBuilder() {
            // Seeds the new child from const_ when case 7 is active, else from the default
            // NumericCollectionConst, then clears const_.
            if (numericCollectionConstBuilder_ == null) {
                if (!(constCase_ == 7)) {
                    const_ = com.peldador.iris.condition.NumericCollectionConst.getDefaultInstance();
                }
                numericCollectionConstBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.peldador.iris.condition.NumericCollectionConst, com.peldador.iris.condition.NumericCollectionConst.Builder, com.peldador.iris.condition.NumericCollectionConstOrBuilder>(
                        (com.peldador.iris.condition.NumericCollectionConst) const_,
                        getParentForChildren(),
                        isClean());
                const_ = null;
            }
            constCase_ = 7;
            onChanged();
            return numericCollectionConstBuilder_;
        }

        /**
         * Child builder for field 8, created on demand; while null the KeyValueConst lives in
         * const_.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.peldador.iris.condition.KeyValueConst, com.peldador.iris.condition.KeyValueConst.Builder, com.peldador.iris.condition.KeyValueConstOrBuilder> keyValueConstBuilder_;

        /**
         * <code>.condition.KeyValueConst keyValueConst = 8;</code>
         *
         * @return Whether the keyValueConst field is set.
         */
        @Override
        public boolean hasKeyValueConst() {
            // True only while case 8 is active.
            return constCase_ == 8;
        }

        /**
         * <code>.condition.KeyValueConst keyValueConst = 8;</code>
         *
         * @return The keyValueConst.
         */
        @Override
        public com.peldador.iris.condition.KeyValueConst getKeyValueConst() {
            // Child builder first, const_ second; any case other than 8 yields the default
            // KeyValueConst.
            if (keyValueConstBuilder_ == null) {
                if (constCase_ == 8) {
                    return (com.peldador.iris.condition.KeyValueConst) const_;
                }
                return com.peldador.iris.condition.KeyValueConst.getDefaultInstance();
            } else {
                if (constCase_ == 8) {
                    return keyValueConstBuilder_.getMessage();
                }
                return com.peldador.iris.condition.KeyValueConst.getDefaultInstance();
            }
        }

        /**
         * <code>.condition.KeyValueConst keyValueConst = 8;</code>
         */
        public Builder setKeyValueConst(com.peldador.iris.condition.KeyValueConst value) {
            // Null is rejected only without a child builder; constCase_ ends at 8.
            if (keyValueConstBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                const_ = value;
                onChanged();
            } else {
                keyValueConstBuilder_.setMessage(value);
            }
            constCase_ = 8;
            return this;
        }

        /**
         * <code>.condition.KeyValueConst keyValueConst = 8;</code>
         */
        public Builder setKeyValueConst(
                com.peldador.iris.condition.KeyValueConst.Builder builderForValue) {
            // Stores a built copy of builderForValue.
            if (keyValueConstBuilder_ == null) {
                const_ = builderForValue.build();
                onChanged();
            } else {
                keyValueConstBuilder_.setMessage(builderForValue.build());
            }
            constCase_ = 8;
            return this;
        }

        /**
         * <code>.condition.KeyValueConst keyValueConst = 8;</code>
         */
        public Builder mergeKeyValueConst(com.peldador.iris.condition.KeyValueConst value) {
            // A non-default KeyValueConst already in field 8 is combined with value when no child
            // builder exists; otherwise value is stored directly and case 8 takes over.
            if (keyValueConstBuilder_ == null) {
                if (constCase_ == 8 &&
                        const_ != com.peldador.iris.condition.KeyValueConst.getDefaultInstance()) {
                    const_ = com.peldador.iris.condition.KeyValueConst.newBuilder((com.peldador.iris.condition.KeyValueConst) const_)
                            .mergeFrom(value).buildPartial();
                } else {
                    const_ = value;
                }
                onChanged();
            } else {
                if (constCase_ == 8) {
                    keyValueConstBuilder_.mergeFrom(value);
                }
                keyValueConstBuilder_.setMessage(value);
            }
            constCase_ = 8;
            return this;
        }

        /**
         * <code>.condition.KeyValueConst keyValueConst = 8;</code>
         */
        public Builder clearKeyValueConst() {
            // Resets case and slot only for case 8; the child builder, if any, is cleared
            // regardless.
            if (keyValueConstBuilder_ == null) {
                if (constCase_ == 8) {
                    constCase_ = 0;
                    const_ = null;
                    onChanged();
                }
            } else {
                if (constCase_ == 8) {
                    constCase_ = 0;
                    const_ = null;
                }
                keyValueConstBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>.condition.KeyValueConst keyValueConst = 8;</code>
         */
        public com.peldador.iris.condition.KeyValueConst.Builder getKeyValueConstBuilder() {
            // Selects field 8 and returns an editable KeyValueConst builder.
            return getKeyValueConstFieldBuilder().getBuilder();
        }

        /**
         * <code>.condition.KeyValueConst keyValueConst = 8;</code>
         */
        @Override
        public com.peldador.iris.condition.KeyValueConstOrBuilder getKeyValueConstOrBuilder() {
            // Live child view when case 8 is active and a child exists; otherwise stored value or
            // default.
            if ((constCase_ == 8) && (keyValueConstBuilder_ != null)) {
                return keyValueConstBuilder_.getMessageOrBuilder();
            } else {
                if (constCase_ == 8) {
                    return (com.peldador.iris.condition.KeyValueConst) const_;
                }
                return com.peldador.iris.condition.KeyValueConst.getDefaultInstance();
            }
        }

        /**
         * <code>.condition.KeyValueConst keyValueConst = 8;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.peldador.iris.condition.KeyValueConst, com.peldador.iris.condition.KeyValueConst.Builder, com.peldador.iris.condition.KeyValueConstOrBuilder>
        getKeyValueConstFieldBuilder() {
            // Seeds the new child from const_ when case 8 is active, else from the default
            // KeyValueConst, then clears const_.
            if (keyValueConstBuilder_ == null) {
                if (!(constCase_ == 8)) {
                    const_ = com.peldador.iris.condition.KeyValueConst.getDefaultInstance();
                }
                keyValueConstBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.peldador.iris.condition.KeyValueConst, com.peldador.iris.condition.KeyValueConst.Builder, com.peldador.iris.condition.KeyValueConstOrBuilder>(
                        (com.peldador.iris.condition.KeyValueConst) const_,
                        getParentForChildren(),
                        isClean());
                const_ = null;
            }
            constCase_ = 8;
            onChanged();
            return keyValueConstBuilder_;
        }

        /**
         * Child builder for field 9, created on demand; while null the KeyValueCollectionConst
         * lives in const_.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.peldador.iris.condition.KeyValueCollectionConst, com.peldador.iris.condition.KeyValueCollectionConst.Builder, com.peldador.iris.condition.KeyValueCollectionConstOrBuilder> keyValueCollectionConstBuilder_;

        /**
         * <code>.condition.KeyValueCollectionConst keyValueCollectionConst = 9;</code>
         *
         * @return Whether the keyValueCollectionConst field is set.
         */
        @Override
        public boolean hasKeyValueCollectionConst() {
            // True only while case 9 is active.
            return constCase_ == 9;
        }

        /**
         * <code>.condition.KeyValueCollectionConst keyValueCollectionConst = 9;</code>
         *
         * @return The keyValueCollectionConst.
         */
        @Override
        public com.peldador.iris.condition.KeyValueCollectionConst getKeyValueCollectionConst() {
            // Child builder first, const_ second; any case other than 9 yields the default
            // KeyValueCollectionConst.
            if (keyValueCollectionConstBuilder_ == null) {
                if (constCase_ == 9) {
                    return (com.peldador.iris.condition.KeyValueCollectionConst) const_;
                }
                return com.peldador.iris.condition.KeyValueCollectionConst.getDefaultInstance();
            } else {
                if (constCase_ == 9) {
                    return keyValueCollectionConstBuilder_.getMessage();
                }
                return com.peldador.iris.condition.KeyValueCollectionConst.getDefaultInstance();
            }
        }

        /**
         * <code>.condition.KeyValueCollectionConst keyValueCollectionConst = 9;</code>
         */
        public Builder setKeyValueCollectionConst(com.peldador.iris.condition.KeyValueCollectionConst value) {
            // Null is rejected only without a child builder; constCase_ ends at 9, the highest
            // case number.
            if (keyValueCollectionConstBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                const_ = value;
                onChanged();
            } else {
                keyValueCollectionConstBuilder_.setMessage(value);
            }
            constCase_ = 9;
            return this;
        }

        /**
         * <code>.condition.KeyValueCollectionConst keyValueCollectionConst = 9;</code>
         */
        public Builder setKeyValueCollectionConst(
                com.peldador.iris.condition.KeyValueCollectionConst.Builder builderForValue) {
            // Stores builderForValue.build(), a copy unaffected by later edits to that builder.
            if (keyValueCollectionConstBuilder_ == null) {
                const_ = builderForValue.build();
                onChanged();
            } else {
                keyValueCollectionConstBuilder_.setMessage(builderForValue.build());
            }
            constCase_ = 9;
            return this;
        }

        /**
         * <code>.condition.KeyValueCollectionConst keyValueCollectionConst = 9;</code>
         */
        public Builder mergeKeyValueCollectionConst(com.peldador.iris.condition.KeyValueCollectionConst value) {
            // A non-default KeyValueCollectionConst already in field 9 is combined with value when
            // no child builder exists; otherwise value is stored and case 9 replaces the earlier
            // alternative.
            if (keyValueCollectionConstBuilder_ == null) {
                if (constCase_ == 9 &&
                        const_ != com.peldador.iris.condition.KeyValueCollectionConst.getDefaultInstance()) {
                    const_ = com.peldador.iris.condition.KeyValueCollectionConst.newBuilder((com.peldador.iris.condition.KeyValueCollectionConst) const_)
                            .mergeFrom(value).buildPartial();
                } else {
                    const_ = value;
                }
                onChanged();
            } else {
                if (constCase_ == 9) {
                    keyValueCollectionConstBuilder_.mergeFrom(value);
                }
                keyValueCollectionConstBuilder_.setMessage(value);
            }
            constCase_ = 9;
            return this;
        }

        /**
         * <code>.condition.KeyValueCollectionConst keyValueCollectionConst = 9;</code>
         */
        public Builder clearKeyValueCollectionConst() {
            // Resets case and slot only for case 9; the child builder, if any, is cleared
            // regardless.
            if (keyValueCollectionConstBuilder_ == null) {
                if (constCase_ == 9) {
                    constCase_ = 0;
                    const_ = null;
                    onChanged();
                }
            } else {
                if (constCase_ == 9) {
                    constCase_ = 0;
                    const_ = null;
                }
                keyValueCollectionConstBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>.condition.KeyValueCollectionConst keyValueCollectionConst = 9;</code>
         */
        public com.peldador.iris.condition.KeyValueCollectionConst.Builder getKeyValueCollectionConstBuilder() {
            // Selects field 9 and returns an editable KeyValueCollectionConst builder.
            return getKeyValueCollectionConstFieldBuilder().getBuilder();
        }

        /**
         * <code>.condition.KeyValueCollectionConst keyValueCollectionConst = 9;</code>
         */
        @Override
        public com.peldador.iris.condition.KeyValueCollectionConstOrBuilder getKeyValueCollectionConstOrBuilder() {
            // Live child view when case 9 is active and a child exists; otherwise stored value or
            // default.
            if ((constCase_ == 9) && (keyValueCollectionConstBuilder_ != null)) {
                return keyValueCollectionConstBuilder_.getMessageOrBuilder();
            } else {
                if (constCase_ == 9) {
                    return (com.peldador.iris.condition.KeyValueCollectionConst) const_;
                }
                return com.peldador.iris.condition.KeyValueCollectionConst.getDefaultInstance();
            }
        }

        /**
         * <code>.condition.KeyValueCollectionConst keyValueCollectionConst = 9;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.peldador.iris.condition.KeyValueCollectionConst, com.peldador.iris.condition.KeyValueCollectionConst.Builder, com.peldador.iris.condition.KeyValueCollectionConstOrBuilder>
        getKeyValueCollectionConstFieldBuilder() {
            // Seeds the new child from const_ when case 9 is active, else from the default
            // KeyValueCollectionConst, then clears const_.
            if (keyValueCollectionConstBuilder_ == null) {
                if (!(constCase_ == 9)) {
                    const_ = com.peldador.iris.condition.KeyValueCollectionConst.getDefaultInstance();
                }
                keyValueCollectionConstBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.peldador.iris.condition.KeyValueCollectionConst, com.peldador.iris.condition.KeyValueCollectionConst.Builder, com.peldador.iris.condition.KeyValueCollectionConstOrBuilder>(
                        (com.peldador.iris.condition.KeyValueCollectionConst) const_,
                        getParentForChildren(),
                        isClean());
                const_ = null;
            }
            constCase_ = 9;
            onChanged();
            return keyValueCollectionConstBuilder_;
        }

        /**
         * Only narrows the return type; the superclass stores the set, and the Const(Builder)
         * constructor copies it into the built message.
         */
        @Override
        public final Builder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * Combines the given set with the builder's current one; mergeFrom(Const) uses this for
         * the other message's unknown fields.
         */
        @Override
        public final Builder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Shared empty message with no case set, created once when the class loads; toBuilder and
     * mergeFrom(Const) compare against it by identity.
     */
    private static final Const DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Const();
    }

    /**
     * Returns the same instance on every call, with no case set.
     */
    public static Const getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stateless parser shared by the parseFrom methods and Builder.mergeFrom; parsePartialFrom
     * builds through the stream constructor with no initialization check, which AbstractParser's
     * parseFrom methods add on top.
     */
    private static final com.google.protobuf.Parser<Const>
            PARSER = new com.google.protobuf.AbstractParser<Const>() {
        @Override
        public Const parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return new Const(input, extensionRegistry);
        }
    };

    /**
     * Exposes PARSER, so enclosing messages can read this type as a nested field.
     */
    public static com.google.protobuf.Parser<Const> parser() {
        return PARSER;
    }

    /**
     * Same PARSER as the static parser method, reachable from an instance.
     */
    @Override
    public com.google.protobuf.Parser<Const> getParserForType() {
        return PARSER;
    }

    /**
     * Same DEFAULT_INSTANCE as getDefaultInstance, reachable from an instance.
     */
    @Override
    public Const getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
