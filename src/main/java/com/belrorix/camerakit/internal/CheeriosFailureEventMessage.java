/*
 * Message carrying a base server event and a failure reason string, with a default instance
 * registered in the static block. dynamicMethod answers the base class's requests: new instances,
 * a DefaultStatusMessage builder, the field layout, the default instance and a lazily created
 * parser. It reports 1 for memoized initialization without checking any field.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CheeriosFailureEventMessage extends GeneratedMessageLite {
    public static final int CHEERIOS_FLIGHT_BASE_SERVER_EVENT_FIELD_NUMBER = 1;
    public static final int FAILURE_REASON_FIELD_NUMBER = 2;

    public CheeriosFailureEventMessage() {
        // failureReason_ starts non-null, so a new message and the default instance both hold a
        // string here rather than null.
        this.failureReason_ = "";
    }

    private String failureReason_;
    private FlightModeEvent cheeriosFlightBaseServerEvent_;
    private static final CheeriosFailureEventMessage DEFAULT_INSTANCE = new CheeriosFailureEventMessage();
    private static volatile MessageParser PARSER;

    public static CheeriosFailureEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Object dynamicMethod(MethodType method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CheeriosFailureEventMessage();
            case NEW_BUILDER:
                return new DefaultStatusMessage();
            case BUILD_MESSAGE_INFO:
                // Field names follow field number order: the server event (1) first, then the
                // failure reason (2).
                Object[] objects = new Object[]{"cheeriosFlightBaseServerEvent_", "failureReason_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser ps = PARSER;
                if (ps == null) {
                    // Locks the class and re-reads PARSER so that racing threads publish a single
                    // shared parser.
                    synchronized (CheeriosFailureEventMessage.class) {
                        ps = PARSER;
                        if (ps == null) {
                            ps = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = ps;
                        }
                    }
                }
                return ps;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CheeriosFailureEventMessage.class, DEFAULT_INSTANCE);
    }


}
