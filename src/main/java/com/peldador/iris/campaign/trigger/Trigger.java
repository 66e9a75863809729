package com.peldador.iris.campaign.trigger;

import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Protobuf enum {@code Trigger}: the app events that can show a campaign.
 */
public enum Trigger
        implements ProtocolMessageEnum {
    /**
     * These numbers are the wire values; UNKNOWN as 0 is the default, which messages never write.
     */
    UNKNOWN(0),
    SESSION_START(1),
    REC_START(2),
    REC_COMPLETE(3),
    PERF_START_CREATE(4),
    PERF_JOIN_CREATE(5),
    PERF_LISTEN(6),

    /**
     * Stands for any number not listed. forNumber never returns it, and it has no number or
     * descriptor.
     */
    UNRECOGNIZED(-1);

    private static final Internal.EnumLiteMap<Trigger> internalValueMap =
            new Internal.EnumLiteMap<Trigger>() {
                public Trigger findValueByNumber(int number) {
                    return Trigger.forNumber(number);
                }
            };
    private static final com.peldador.iris.campaign.trigger.Trigger[] VALUES = values();
    private final int value;

    private Trigger(int value) {
        this.value = value;
    }

    /**
     * @deprecated
     * Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Trigger valueOfNumber(int value) {
        return forNumber(value);
    }

    /**
     * Unknown numbers, including -1, give null rather than UNRECOGNIZED.
     */
    public static Trigger forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return SESSION_START;
            case 2:
                return REC_START;
            case 3:
                return REC_COMPLETE;
            case 4:
                return PERF_START_CREATE;
            case 5:
                return PERF_JOIN_CREATE;
            case 6:
                return PERF_LISTEN;
            default:
                return null;
        }
    }

    private static com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptor() {
        return TriggerProto.getDescriptor().getEnumTypes().get(0);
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
        // Indexes by ordinal, so declaration order must match the descriptor's value order, with
        // UNRECOGNIZED last.
        return getDescriptor().getValues().get(ordinal());
    }

    public final com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptorForType() {
        return getDescriptor();
    }

}
