/*
 * Holds a message with three fields: a nested FlightModeEvent, an int landing trigger and a
 * failure-reason string. dynamicMethod answers each MethodType request the base class makes: it
 * creates a new instance or builder, describes the fields, returns the shared default instance, or
 * lazily builds one parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CheeriosFlightLandingEvent extends GeneratedMessageLite {
    public static final int FAILURE_REASON_FIELD_NUMBER = 3;
    public static final int CHEERIOS_FLIGHT_BASE_SERVER_EVENT_FIELD_NUMBER = 1;
    public static final int LANDING_TRIGGER_FIELD_NUMBER = 2;
    /**
     * Created eagerly and registered in the static block so that lookups by class can find it.
     */
    private static final CheeriosFlightLandingEvent DEFAULT_INSTANCE = new CheeriosFlightLandingEvent();
    /**
     * Volatile so that the double-checked locking under GET_PARSER publishes a fully built parser
     * to other threads.
     */
    private static volatile MessageParser PARSER;
    
    private int landingTrigger_;
    private String failureReason_ = "";
    private FlightModeEvent cheeriosFlightBaseServerEvent_;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(CheeriosFlightLandingEvent.class, DEFAULT_INSTANCE);
    }
    
    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new CheeriosFlightLandingEvent();
            case NEW_BUILDER:
                return new LensDefaultProtoV2();
            case BUILD_MESSAGE_INFO:
                // Names the three backing fields for RawMessageInfo, starting with the nested
                // event.
                Object[] objArr = {"cheeriosFlightBaseServerEvent_", "landingTrigger_", "failureReason_", };
                MessageParser parser;
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Reads the volatile field once, then locks on the class and checks again, so
                // concurrent callers end up sharing one parser.
                parser = PARSER;
                if (parser == null) {
                    synchronized (CheeriosFlightLandingEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Every call reports 1, and SET returns null without storing anything, so
                // initialization is not tracked per instance.
                return (byte) (1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
    
    public static CheeriosFlightLandingEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
}
