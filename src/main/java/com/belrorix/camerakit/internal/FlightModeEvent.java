/*
 * Protobuf-lite message for a flight mode event: a nested DeviceInfo in field 1, a flight session
 * id in field 2 and a mode int in field 3. As with the other messages here, dynamicMethod serves
 * runtime requests by the MessageMethodSwitchMap8 case numbers, and the static block registers
 * DEFAULT_INSTANCE.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class FlightModeEvent extends GeneratedMessageLite {
    public static final int CHEERIOS_BASE_SERVER_EVENT_FIELD_NUMBER = 1;
    public static final int FLIGHT_SESSION_ID_FIELD_NUMBER = 2;
    public static final int FLIGHT_MODE_FIELD_NUMBER = 3;
    private DeviceInfo cheeriosBaseServerEvent_;
    /**
     * The "" default keeps the session id non-null on fresh and default instances.
     */
    private String flightSessionId_ = "";
    private int flightMode_;
    private static volatile MessageParser PARSER;
    private static final FlightModeEvent DEFAULT_INSTANCE;

    public final Object dynamicMethod(MethodType methodToInvoke) {
        switch (MessageMethodSwitchMap8.$SwitchMap$com$snap$camerakit$internal$MethodType[methodToInvoke.ordinal()]) {
            case 1:
                return new FlightModeEvent();
            case 2:
                return new ResponseParser();
            case 3:
                // The names must keep the declared field order and spelling for the schema info.
                Object[] fields = new Object[]{"cheeriosBaseServerEvent_", "flightSessionId_", "flightMode_"};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fields);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Reads the volatile once, then checks again under the class lock, so concurrent
                // callers share one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (FlightModeEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                // Any type with no switch-table entry maps to 0 and ends here.
                throw new UnsupportedOperationException();
        }
    }

    public static FlightModeEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        FlightModeEvent instance = new FlightModeEvent();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FlightModeEvent.class, instance);
    }
}
