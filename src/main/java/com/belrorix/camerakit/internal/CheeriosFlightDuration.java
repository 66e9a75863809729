/*
 * Declares a lite protocol-buffer message holding a base server event submessage as field 1 and a
 * millisecond duration as a long in field 2, and answers GeneratedMessageLite runtime requests
 * through dynamicMethod. One default instance is created and registered in the static block; the
 * parser is built from it on first request and then reused.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CheeriosFlightDuration extends GeneratedMessageLite {
    public static final int CHEERIOS_FLIGHT_BASE_SERVER_EVENT_FIELD_NUMBER = 1;
    public static final int DURATION_MS_FIELD_NUMBER = 2;
    private static final CheeriosFlightDuration DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        DEFAULT_INSTANCE = new CheeriosFlightDuration();
        GeneratedMessageLite.registerDefaultInstance(CheeriosFlightDuration.class,
                DEFAULT_INSTANCE);
    }

    private FlightModeEvent cheeriosFlightBaseServerEvent_;
    private long durationMs_;

    public static CheeriosFlightDuration getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Object dynamicMethod(MethodType method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CheeriosFlightDuration();
            case NEW_BUILDER:
                return new CheeriosFlightDurationBuilder();
            case BUILD_MESSAGE_INFO:
                // Order matches field numbers 1 and 2.
                Object[] objects = new Object[]{"cheeriosFlightBaseServerEvent_", "durationMs_"};
                String info =
                        "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                // Read once without the lock, then again under the class lock, so only one parser
                // is ever stored in the volatile field.
                if (parser == null) {
                    synchronized (CheeriosFlightDuration.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized, so SET has nothing to store.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
