package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LandingTriggerEvent extends GeneratedMessageLite {
    private static final LandingTriggerEvent DEFAULT_INSTANCE;
    public static final int CHEERIOS_FLIGHT_BASE_SERVER_EVENT_FIELD_NUMBER = 1;
    public static final int LANDING_TRIGGER_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private FlightModeEvent cheeriosFlightBaseServerEvent_;
    private int landingTrigger_;

    static {
        LandingTriggerEvent landingTriggerEvent = new LandingTriggerEvent();
        DEFAULT_INSTANCE = landingTriggerEvent;
        GeneratedMessageLite.registerDefaultInstance(LandingTriggerEvent.class, landingTriggerEvent);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LandingTriggerEvent();
            case NEW_BUILDER:
                return new DefaultMessageSchema2();
            case BUILD_MESSAGE_INFO: {
                // Field names are resolved reflectively by the message schema.
                Object[] objects = {"cheeriosFlightBaseServerEvent_", "landingTrigger_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LandingTriggerEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static LandingTriggerEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
