/*
 * Lite message with two fields: a nested FlightModeEvent as number 1 and the string message_ as
 * number 2. The static block creates the default instance and passes it with the class to
 * GeneratedMessageLite.a. dynamicMethod answers each MethodType request with a new instance, a
 * builder, the field layout, the default instance or the shared parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CheeriosFlightMessage extends GeneratedMessageLite {
    public static final int CHEERIOS_FLIGHT_BASE_SERVER_EVENT_FIELD_NUMBER = 1;
    private static final CheeriosFlightMessage DEFAULT_INSTANCE;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    private FlightModeEvent cheeriosFlightBaseServerEvent_;
    private String message_ = "";

    static {
        CheeriosFlightMessage cheeriosFlightMessage = new CheeriosFlightMessage();
        DEFAULT_INSTANCE = cheeriosFlightMessage;
        GeneratedMessageLite.a(CheeriosFlightMessage.class, cheeriosFlightMessage);
    }

    public static CheeriosFlightMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new CheeriosFlightMessage();
            case NEW_BUILDER:
                return new DefaultStoreAdapter();
            case BUILD_MESSAGE_INFO:
                // Names follow field-number order, matching the constants; keep them in step when
                // fields change.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"cheeriosFlightBaseServerEvent_", "message_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Built once under the class lock, using double-checked locking on the volatile
                // PARSER, then shared by every caller.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (CheeriosFlightMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Initialization is not tracked: the query always answers 1, and the set request
                // does nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
