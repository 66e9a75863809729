/*
 * A protobuf-lite style message with three fields: a nested connected-lenses event base, and two
 * doubles for the session start time and the total session time in milliseconds. The message
 * runtime reaches the class only through dynamicMethod. It passes a MethodType and gets back one
 * of these: a new empty instance, a builder, the shared default instance, the field schema or the
 * parser. The default instance is created once and registered when the class loads, so it is ready
 * before any of those requests.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ConnectedLensesSessionEvent extends GeneratedMessageLite {

    public static final int CAMERA_KIT_CONNECTED_LENSES_EVENT_BASE_FIELD_NUMBER = 1;

    public static final int SESSION_START_TIME_MS_FIELD_NUMBER = 2;

    public static final int SESSION_TOTAL_TIME_MS_FIELD_NUMBER = 3;
    private static final ConnectedLensesSessionEvent DEFAULT_INSTANCE = new ConnectedLensesSessionEvent();
    private static volatile MessageParser PARSER;
    private CameraKitConnectedLensesEventBase cameraKitConnectedLensesEventBase_;
    private double sessionStartTimeMs_;
    private double sessionTotalTimeMs_;

    static {
        // Registers the default instance under this class when the class loads. DEFAULT_INSTANCE
        // is declared above this block, so it is already built when the block runs.
        GeneratedMessageLite.registerDefaultInstance(ConnectedLensesSessionEvent.class, DEFAULT_INSTANCE);
    }

    public static ConnectedLensesSessionEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Object dynamicMethod(MethodType method) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, so a request to store that flag has
                // nothing to record and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                // The listed names must match the private fields exactly and stay in field-number
                // order 1, 2, 3. The runtime looks the fields up by these names.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"cameraKitConnectedLensesEventBase_", "sessionStartTimeMs_", "sessionTotalTimeMs_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Creates the parser lazily with double-checked locking. PARSER is volatile, so a
                // thread that sees it non-null sees a fully built parser. The second check inside
                // the lock stops two threads from each creating one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectedLensesSessionEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case NEW_MUTABLE_INSTANCE:
                return new ConnectedLensesSessionEvent();
            case NEW_BUILDER:
                return new ConnectedLensesSessionEventBuilder();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
