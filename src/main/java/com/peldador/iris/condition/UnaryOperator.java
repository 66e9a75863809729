/*
 * Converts unary operator wire numbers to enum constants and back, following the protobuf enum
 * contract, with descriptors read from the second enum type in ConditionProto's file descriptor.
 * UNRECOGNIZED stands for a number this code does not know; it has no number or descriptor of its
 * own, so getNumber and getValueDescriptor throw on it.
 */
package com.peldador.iris.condition;

import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Protobuf enum {@code UnaryOperator}
 */
public enum UnaryOperator
        implements ProtocolMessageEnum {
    /**
     * These numbers are the wire values. NOT as 0 is the default, and UnaryOperation never writes
     * it.
     */
    NOT(0),
    IS_NULL(1),
    IS_NOT_NULL(2),

    UNRECOGNIZED(-1);

    private static final Internal.EnumLiteMap<UnaryOperator> internalValueMap =
            new Internal.EnumLiteMap<UnaryOperator>() {
                public UnaryOperator findValueByNumber(int number) {
                    return UnaryOperator.forNumber(number);
                }
            };
    private static final com.peldador.iris.condition.UnaryOperator[] VALUES = values();
    private final int value;

    private UnaryOperator(int value) {
        this.value = value;
    }

    /**
     * @deprecated
     * Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static UnaryOperator valueOfNumber(int value) {
        return forNumber(value);
    }

    /**
     * Unknown numbers give null, not UNRECOGNIZED: 2 gives IS_NOT_NULL, while 3 or -1 gives null,
     * so callers must check for null.
     */
    public static UnaryOperator forNumber(int value) {
        switch (value) {
            case 0:
                return NOT;
            case 1:
                return IS_NULL;
            case 2:
                return IS_NOT_NULL;
            default:
                return null;
        }
    }

    private static com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptor() {
        return com.peldador.iris.condition.ConditionProto.getDescriptor().getEnumTypes().get(1);
    }

    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
    getValueDescriptor() {
        if (this == UNRECOGNIZED) {
            throw new IllegalStateException(
                    "Can't get the descriptor of an unrecognized enum value.");
        }
        // Descriptor values are looked up by ordinal, so NOT, IS_NULL and IS_NOT_NULL must stay in
        // the same order as the descriptor lists them; UNRECOGNIZED, declared last, is rejected
        // first.
        return getDescriptor().getValues().get(ordinal());
    }

    public final com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptorForType() {
        return getDescriptor();
    }

}
