/*
 * Protobuf-lite message with four fields: an AppSessionEvent base, a session id string, and
 * integer page type and action values. All of its behavior goes through dynamicMethod. The lite
 * runtime calls dynamicMethod to create mutable instances and builders, to get schema info and the
 * shared default instance, and to get a lazily created parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensPageEvent extends GeneratedMessageLite {
    public static final int ACTION_FIELD_NUMBER = 4;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int MYLENSES_SESSION_ID_FIELD_NUMBER = 2;
    public static final int PAGE_TYPE_FIELD_NUMBER = 3;
    private static final LensPageEvent DEFAULT_INSTANCE = new LensPageEvent();
    private static volatile MessageParser PARSER;
    private int action_;
    private AppSessionEvent lensStudioEventBase_;
    private String mylensesSessionId_ = "";
    private int pageType_;

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LensPageEvent();
            case NEW_BUILDER:
                return new LensPageEventBuilder();
            case BUILD_MESSAGE_INFO: {
                // The field names are listed in field-number order from 1 to 4, matching the
                // FIELD_NUMBER constants above.
                Object[] objArr = {"lensStudioEventBase_", "mylensesSessionId_", "pageType_", "action_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                MessageParser parser = PARSER;
                // Double-checked locking: because PARSER is volatile, most reads skip the lock,
                // and the second check inside the lock keeps two threads from each publishing a
                // parser.
                if (parser == null) {
                    synchronized (LensPageEvent.class) {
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
                // This always reports the message as initialized (1), and the matching setter is a
                // no-op that returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Registering the default instance when the class loads lets the runtime look it up by
        // class before any message is built.
        GeneratedMessageLite.registerDefaultInstance(LensPageEvent.class, DEFAULT_INSTANCE);
    }

    public static LensPageEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
