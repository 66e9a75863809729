/*
 * Protobuf-lite style message that wraps one FlightModeEvent as field number 1. The default
 * instance is created and registered once in the static block. dynamicMethod serves new instances,
 * a DefaultRequestMessage builder, schema info, the default instance and a lazily built parser,
 * and reports the message as always initialized.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CheeriosFlightEvent4 extends LiteMessage {
    private static final CheeriosFlightEvent4 DEFAULT_INSTANCE;
    public static final int CHEERIOS_FLIGHT_BASE_SERVER_EVENT_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    private FlightModeEvent cheeriosFlightBaseServerEvent_;
    
    static {
        CheeriosFlightEvent4 instance = new CheeriosFlightEvent4();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefaultInstance(CheeriosFlightEvent4.class, instance);
    }
    
    public static CheeriosFlightEvent4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    public final Object dynamicMethod(MethodType method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CheeriosFlightEvent4();
            case NEW_BUILDER:
                return new DefaultRequestMessage();
            case BUILD_MESSAGE_INFO:
                // This is the only field name handed to the schema, and it matches the single
                // declared field.
                Object[] fields = new Object[]{"cheeriosFlightBaseServerEvent_"};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fields);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The parser is created on first request; the second null check inside the class
                // lock makes sure only one parser is ever stored.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CheeriosFlightEvent4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Initialization is fixed at 1, so a memoized value is never written back.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
