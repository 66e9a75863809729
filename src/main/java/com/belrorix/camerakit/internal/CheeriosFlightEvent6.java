/*
 * Protobuf-lite message holding one nested event in cheeriosFlightBaseServerEvent_ (field number
 * 1). The runtime drives it through dynamicMethod, which returns a fresh instance, a
 * DefaultTrackLite builder, schema info, the shared default instance or a lazily built parser. The
 * static block creates DEFAULT_INSTANCE and registers it with GeneratedMessageLite.a, and
 * getDefaultInstance returns that same object.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CheeriosFlightEvent6 extends GeneratedMessageLite {
    public static final int CHEERIOS_FLIGHT_BASE_SERVER_EVENT_FIELD_NUMBER = 1;
    private static final CheeriosFlightEvent6 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private FlightModeEvent cheeriosFlightBaseServerEvent_;

    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new CheeriosFlightEvent6();
            case NEW_BUILDER:
                return new DefaultTrackLite();
            case BUILD_MESSAGE_INFO:
                Object[] fieldNames = new Object[]{"cheeriosFlightBaseServerEvent_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: PARSER is volatile, so the unlocked read sees a fully
                // built parser, and the second read inside the lock stops two racing threads from
                // both creating one.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (CheeriosFlightEvent6.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, and SET_MEMOIZED_IS_INITIALIZED returns null, so no
                // initialization state is stored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned before registration, so dynamicMethod calls made during or
        // after registration can return it.
        CheeriosFlightEvent6 cheeriosFlightEvent6 = new CheeriosFlightEvent6();
        DEFAULT_INSTANCE = cheeriosFlightEvent6;
        GeneratedMessageLite.a(CheeriosFlightEvent6.class, cheeriosFlightEvent6);
    }

    public static CheeriosFlightEvent6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
