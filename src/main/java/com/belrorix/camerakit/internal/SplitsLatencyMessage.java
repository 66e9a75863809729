package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * Message type with five fields numbered 1 to 5: a nested DeviceInfo, two longs, an int and a
 * string. dynamicMethod supplies the base class with instances, builders, field metadata, the
 * default instance and a parser created once. The default instance comes from its field
 * initializer and is registered with GeneratedMessageLite in the static block.
 */
public final class SplitsLatencyMessage extends GeneratedMessageLite {

    public static final int CHEERIOS_BASE_SERVER_EVENT_FIELD_NUMBER = 1;
    public static final int DEVICE_BATTERY_FIELD_NUMBER = 2;
    public static final int DIAL_POSITION_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER;
    public static final int SPLITS_FIELD_NUMBER = 4;
    public static final int TOTAL_LATENCY_MS_FIELD_NUMBER = 5;
    /**
     * This initializer comes before the static block in the text, so the instance already exists
     * when the block registers it.
     */
    private static final SplitsLatencyMessage DEFAULT_INSTANCE = new SplitsLatencyMessage();
    /**
     * Nested field 1 starts as null, while splits_ starts as an empty string and the numeric
     * fields start at 0.
     */
    private DeviceInfo cheeriosBaseServerEvent_;
    private long deviceBattery_;
    private int dialPosition_;
    private String splits_ = "";
    private long totalLatencyMs_;

    public final Object dynamicMethod(MethodType method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SplitsLatencyMessage();
            case NEW_BUILDER:
                return new SplitsLatencyBuilder();
            case BUILD_MESSAGE_INFO:
                {
                    // Names in field-number order, from the nested event as 1 to totalLatencyMs_
                    // as 5.
                    Object[] objects = {
                            "cheeriosBaseServerEvent_",
                            "deviceBattery_",
                            "dialPosition_",
                            "splits_",
                            "totalLatencyMs_"
                    };
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    // Double-checked locking on the volatile PARSER, so one parser is created and
                    // then shared by all callers.
                    MessageParser parser = PARSER;
                    if (parser == null) {
                        synchronized (SplitsLatencyMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always 1, initialized; the set request returns null and stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static SplitsLatencyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SplitsLatencyMessage.class, DEFAULT_INSTANCE);
    }
}
