/*
 * Lite message class carrying latitude (field 1), longitude (field 2) and an action type id (field
 * 3). Its dynamicMethod answers requests for a new instance, a builder, the field layout, the
 * shared default instance, a lazily created shared parser, and the initialization status.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LocationActionMessage extends GeneratedMessageLite {
    private static final LocationActionMessage DEFAULT_INSTANCE = new LocationActionMessage();
    public static final int ACTION_TYPE_ID_FIELD_NUMBER = 3;
    public static final int LATITUDE_FIELD_NUMBER = 1;
    public static final int LONGITUDE_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    private long actionTypeId_;
    private double latitude_;
    private double longitude_;

    static {
        // Registers the default instance for this class when the class loads, before any call to
        // dynamicMethod.
        GeneratedMessageLite.registerDefaultInstance(LocationActionMessage.class, DEFAULT_INSTANCE);
    }

    public static LocationActionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Object dynamicMethod(MethodType methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LocationActionMessage();
            case NEW_BUILDER:
                return new LensGraphParser();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order 1, 2, 3, matching the constants
                // declared above.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"latitude_", "longitude_", "actionTypeId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so that concurrent first calls
                // still leave one parser for this class.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LocationActionMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, meaning initialized, without inspecting latitude, longitude or
                // the action type.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
