/*
 * Message with a single base server event field, using the same default-instance and lazy-parser
 * pattern as the other message types here. The static block registers DEFAULT_INSTANCE, and
 * dynamicMethod supplies new instances, a CheeriosFlightEventMessageBuilder, the one-field layout,
 * the default instance and the parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CheeriosFlightEventMessage extends GeneratedMessageLite
{
    private FlightModeEvent cheeriosFlightBaseServerEvent_;
    private static final CheeriosFlightEventMessage DEFAULT_INSTANCE = new CheeriosFlightEventMessage();
    public static final int CHEERIOS_FLIGHT_BASE_SERVER_EVENT_FIELD_NUMBER = 1;

    static {
        GeneratedMessageLite.registerDefaultInstance(CheeriosFlightEventMessage.class, DEFAULT_INSTANCE);
    }

    public static CheeriosFlightEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so the double-checked creation in GET_PARSER publishes a fully built parser to
     * threads that skip the lock.
     */
    private static volatile MessageParser PARSER;

    public final Object dynamicMethod(MethodType method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CheeriosFlightEventMessage();
            case NEW_BUILDER:
                return new CheeriosFlightEventMessageBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"cheeriosFlightBaseServerEvent_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser ps = PARSER;
                if (ps == null) {
                    // The second check inside the lock stops two threads from each creating and
                    // storing a parser.
                    synchronized (CheeriosFlightEventMessage.class) {
                        ps = PARSER;
                        if (ps == null) {
                            ps = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = ps;
                        }
                    }
                }
                return ps;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 unconditionally; the SET request is accepted and does nothing beyond
                // returning null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
