/*
 * A message class with a nested FlightModeEvent and four string fields (crash id, detail, debug
 * info and type), numbered 1 to 5. dynamicMethod answers the runtime's requests for new instances,
 * builders, the field layout, the default instance and a lazily built parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CrashEvent extends GeneratedMessageLite {
    private static final CrashEvent DEFAULT_INSTANCE;
    public static final int CHEERIOS_FLIGHT_BASE_SERVER_EVENT_FIELD_NUMBER = 1;
    public static final int CRASH_ID_FIELD_NUMBER = 2;
    public static final int CRASH_DETAIL_FIELD_NUMBER = 3;
    public static final int CRASH_DEBUG_INFO_FIELD_NUMBER = 4;
    public static final int CRASH_TYPE_FIELD_NUMBER = 5;
    private static volatile MessageParser PARSER;
    private FlightModeEvent cheeriosFlightBaseServerEvent_;
    /**
     * String fields start as empty strings rather than null, so an unset field reads as "".
     */
    private String crashId_ = "";
    private String crashDetail_ = "";
    private String crashDebugInfo_ = "";
    private String crashType_ = "";

    static {
        // The default instance is built and registered in the static initializer, so it exists
        // before getDefaultInstance or dynamicMethod can return it.
        CrashEvent defaultInstance = new CrashEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CrashEvent.class, defaultInstance);
    }

    public static CrashEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Object dynamicMethod(MethodType method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CrashEvent();
            }
            case NEW_BUILDER: {
                return new CrashEventBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // The names follow field numbers 1 to 5 in order and refer to the Java fields by
                // name, so renaming a field needs the same change here.
                Object[] fieldNames = new Object[]{"cheeriosFlightBaseServerEvent_", "crashId_", "crashDetail_", "crashDebugInfo_", "crashType_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER: a second read under the class
                // lock ensures only one DefaultInstanceBasedParser is ever stored.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CrashEvent.class) {
                        if ((parser = PARSER) == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports the message as initialized, and the SET case that follows keeps
                // no state.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
