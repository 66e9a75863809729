/*
 * Defines a protobuf-lite message whose single field, number 1, holds a FlightModeEvent.
 * dynamicMethod answers the runtime's requests for a new instance, a builder, the field table, the
 * shared default instance or a parser that is built once on first request. The static block
 * registers the default instance when the class loads.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CheeriosFlightEvent5 extends GeneratedMessageLite {
    private static final CheeriosFlightEvent5 DEFAULT_INSTANCE = new CheeriosFlightEvent5();
    public static final int CHEERIOS_FLIGHT_BASE_SERVER_EVENT_FIELD_NUMBER = 1;
    /**
     * Null on a fresh instance, because no constructor assigns it.
     */
    private FlightModeEvent cheeriosFlightBaseServerEvent_;
    private static volatile Parser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(CheeriosFlightEvent5.class, DEFAULT_INSTANCE);
    }

    public static CheeriosFlightEvent5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new CheeriosFlightEvent5();
            case NEW_BUILDER:
                return new DefaultOptionsBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] fieldNames = {"cheeriosFlightBaseServerEvent_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                // Double-checked locking on the volatile field, so exactly one parser is created
                // even under concurrent first calls.
                if (parser == null) {
                    synchronized (CheeriosFlightEvent5.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
