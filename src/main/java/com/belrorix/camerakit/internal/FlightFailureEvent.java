/*
 * Defines a protobuf-lite style message with two fields: a nested FlightModeEvent at field number
 * 1 and a string failure reason at field number 2. dispatch serves the runtime's requests for new
 * instances, builders, the schema field list, the default instance and the parser. The static
 * initializer creates and registers the default instance before any dispatch can return it.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class FlightFailureEvent extends LiteMessageBase {
    public static final int CHEERIOS_FLIGHT_BASE_SERVER_EVENT_FIELD_NUMBER = 1;
    private static final FlightFailureEvent DEFAULT_INSTANCE;
    public static final int FAILURE_REASON_FIELD_NUMBER = 2;
    /**
     * Volatile so that the double-checked creation under GET_PARSER hands a fully built parser to
     * other threads.
     */
    private static volatile MessageParser PARSER;
    private FlightModeEvent cheeriosFlightBaseServerEvent_;
    /**
     * Starts as an empty string rather than null, so reading the reason on a fresh or default
     * message never yields null.
     */
    private String failureReason_ = "";

    static {
        FlightFailureEvent flightFailureEvent = new FlightFailureEvent();
        DEFAULT_INSTANCE = flightFailureEvent;
        LiteMessageBase.registerDefault(FlightFailureEvent.class, flightFailureEvent);
    }

    public static FlightFailureEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new FlightFailureEvent();
            case NEW_BUILDER:
                return new FlightFailureEventBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names in field-number order. Renaming either backing field also requires
                // changing its string here.
                Object[] objArr = {"cheeriosFlightBaseServerEvent_", "failureReason_"};
                FlightFailureEvent flightFailureEvent = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(flightFailureEvent, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser messageParser = PARSER;
                // Fast path without the lock once the parser exists.
                if (messageParser != null) {
                    return messageParser;
                }
                synchronized (FlightFailureEvent.class) {
                    // Read again under the class lock so that threads racing past the first check
                    // create only one parser.
                    messageParser = PARSER;
                    if (messageParser == null) {
                        messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        PARSER = messageParser;
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, so the message counts as initialized and no required-field
                // check runs.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
