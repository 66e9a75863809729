/*
 * Message type with a nested event as field 1 and a string as field 2. Every reflective operation
 * goes through dispatch. It creates new instances and builders, returns the shared default
 * instance, lists the two backing field names as schema info, and lazily builds one parser for the
 * class. The static block registers the default instance when the class loads, before any dispatch
 * call can rely on it.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CheeriosEvent extends ProtoMessage {
    public static final int CHEERIOS_FLIGHT_BASE_SERVER_EVENT_FIELD_NUMBER = 1;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    private static final CheeriosEvent DEFAULT_INSTANCE = new CheeriosEvent();
    private FlightModeEvent cheeriosFlightBaseServerEvent_;
    /**
     * The unset value is the empty string, not null.
     */
    private String message_ = "";

    static {
        // Registration runs once, when the class loads.
        ProtoMessage.registerDefault(CheeriosEvent.class, DEFAULT_INSTANCE);
    }

    public static CheeriosEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new CheeriosEvent();
            case NEW_BUILDER:
                return new BaseServerEventBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objArr = new Object[]{"cheeriosFlightBaseServerEvent_", "message_"};
                CheeriosEvent defaultInstance = DEFAULT_INSTANCE;
                // Schema info pairs the default instance with the backing field names, in the
                // order given in the array.
                return new MessageSchemaInfo(defaultInstance, "", objArr);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read once outside the lock and
                // again inside it. If several threads make the first call at the same time, only
                // one parser is created.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CheeriosEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always returns 1, reporting the message as initialized; SET requests are ignored
                // and return null.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other method type is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
