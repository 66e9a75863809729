/*
 * Protocol-buffer-lite message with a single nested FlightModeEvent field. dynamicMethod answers
 * each MethodType that the GeneratedMessageLite base asks for: new instance, builder, schema,
 * default instance or parser. The static initializer builds and registers the shared default
 * instance, which also serves as the prototype for the lazily created DefaultInstanceBasedParser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CheeriosFlightEvent extends GeneratedMessageLite {
    private static final CheeriosFlightEvent DEFAULT_INSTANCE;
    public static final int CHEERIOS_FLIGHT_BASE_SERVER_EVENT_FIELD_NUMBER = 1;
    private FlightModeEvent cheeriosFlightBaseServerEvent_;
    private static volatile MessageParser PARSER;

    public static CheeriosFlightEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new CheeriosFlightEvent();
            case NEW_BUILDER:
                return new DefaultLensSwapRequestBuilder();
            case BUILD_MESSAGE_INFO:
                // The only reflective field name, which must match the field above exactly.
                Object[] objects = {"cheeriosFlightBaseServerEvent_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Unlocked read of the volatile PARSER, then a recheck under the class lock, so
                // only one parser is ever published.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CheeriosFlightEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any MethodType not listed above is rejected with UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }

    static {
        CheeriosFlightEvent defaultInstance = new CheeriosFlightEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CheeriosFlightEvent.class, defaultInstance);
    }
}
