/*
 * Maps each protobuf `BinaryOperator` constant (comparisons GT to NEQ, logical OR and AND) to and
 * from its wire number, and to its descriptor in the condition proto file. `forNumber` decodes
 * numbers, and `UNRECOGNIZED` (-1) has neither a number nor a descriptor.
 */
package com.peldador.iris.condition;

import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Protobuf enum {@code BinaryOperator}
 */
public enum BinaryOperator
        implements ProtocolMessageEnum {
    GT(0),
    GTE(1),
    LT(2),
    LTE(3),
    EQ(4),
    NEQ(5),
    OR(6),
    AND(7),

    /**
     * Declared last so the other eight ordinals stay equal to their numbers 0 to 7.
     */
    UNRECOGNIZED(-1);

    private static final Internal.EnumLiteMap<BinaryOperator> internalValueMap =
            new Internal.EnumLiteMap<BinaryOperator>() {
                // Delegates to `forNumber`, so runtime lookups of unknown numbers yield null.
                public BinaryOperator findValueByNumber(int number) {
                    return BinaryOperator.forNumber(number);
                }
            };
    private static final com.peldador.iris.condition.BinaryOperator[] VALUES = values();
    private final int value;

    private BinaryOperator(int value) {
        this.value = value;
    }

    /**
     * @deprecated
     * Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static BinaryOperator valueOfNumber(int value) {
        return forNumber(value);
    }

    public static BinaryOperator forNumber(int value) {
        switch (value) {
            case 0:
                return GT;
            case 1:
                return GTE;
            case 2:
                return LT;
            case 3:
                return LTE;
            case 4:
                return EQ;
            case 5:
                return NEQ;
            case 6:
                return OR;
            case 7:
                return AND;
            // Every number outside 0 to 7 gives null, including -1, so `forNumber(-1)` is null
            // rather than `UNRECOGNIZED`.
            default:
                return null;
        }
    }

    private static com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptor() {
        // Relies on this enum being the first enum type declared in the condition proto file.
        return com.peldador.iris.condition.ConditionProto.getDescriptor().getEnumTypes().get(0);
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
        // Uses ordinal as the descriptor index, e.g. `EQ` has ordinal 4 and reads value 4.
        return getDescriptor().getValues().get(ordinal());
    }

    public final com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptorForType() {
        return getDescriptor();
    }

}
