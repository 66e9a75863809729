/*
 * Lite protocol-buffer message with four fields numbered 1 to 4: a nested FlightModeEvent, two
 * strings and a long. dynamicMethod, switching on MethodType, serves new instances, builders, the
 * layout description, the shared default instance and a lazily built parser. The default instance
 * is created and registered during class initialization, before any call can reach it.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CheeriosFlightMediaEvent extends GeneratedMessageLite {
    public static CheeriosFlightMediaEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static final int CHEERIOS_FLIGHT_BASE_SERVER_EVENT_FIELD_NUMBER = 1;
    public static final int CONTENT_ID_FIELD_NUMBER = 2;
    public static final int MEDIA_TYPE_FIELD_NUMBER = 3;
    public static final int MEDIA_DURATION_MS_FIELD_NUMBER = 4;
    private FlightModeEvent cheeriosFlightBaseServerEvent_;
    /**
     * String fields start as non-null empty values and the long as 0, so an unset field reads as
     * its default rather than null.
     */
    private String contentId_ = "";
    private String mediaType_ = "";
    private long mediaDurationMs_;
    private static final CheeriosFlightMediaEvent DEFAULT_INSTANCE = new CheeriosFlightMediaEvent();
    static {
        GeneratedMessageLite.registerDefaultInstance(CheeriosFlightMediaEvent.class, DEFAULT_INSTANCE);
    }

    public final Object dynamicMethod(MethodType method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CheeriosFlightMediaEvent();
            case NEW_BUILDER:
                return new CheeriosFlightMediaEventBuilder();
            case BUILD_MESSAGE_INFO:
                // Each entry must match a declared field name exactly, because the layout is
                // resolved from these names, so renaming a field requires renaming its entry too.
                Object[] objects = new Object[]{"cheeriosFlightBaseServerEvent_", "contentId_", "mediaType_", "mediaDurationMs_"};
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // PARSER is volatile and is checked again under the class lock, so concurrent
                // first requests create exactly one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CheeriosFlightMediaEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The value 1 is returned unconditionally, so the message always counts as
                // initialized and the setter below does nothing.
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public CheeriosFlightMediaEvent() {

    }

    private static volatile MessageParser PARSER;
}
