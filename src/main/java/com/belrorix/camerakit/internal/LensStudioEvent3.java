/*
 * Message type built on ProtoLiteMessage, holding a nested session event base as field 1 and an
 * onboarding session id string as field 2. The base class drives it through dynamicMethod, which
 * dispatches on MethodType to build instances, a builder, schema info, the default instance or the
 * parser. A single default instance is made at class load and registered in the static block, and
 * the parser is built from it on first demand.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensStudioEvent3 extends ProtoLiteMessage {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;

    /**
     * Field 1. It has no initializer and stays null until set.
     */
    private AppSessionEvent lensStudioEventBase_;

    public static final int ONBOARDING_SESSION_ID_FIELD_NUMBER = 2;

    /**
     * Field 2. It starts as an empty string rather than null, so a fresh message never holds null
     * here.
     */
    private String onboardingSessionId_ = "";

    /**
     * Placed before the static block so registration receives a built instance, since static
     * initializers run top to bottom.
     */
    private static final LensStudioEvent3 DEFAULT_INSTANCE = new LensStudioEvent3();

    static {
        ProtoLiteMessage.registerDefaultInstance(LensStudioEvent3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new LensStudioEvent3();
            case NEW_BUILDER:
                return new LensStudioEvent3Builder();
            case BUILD_MESSAGE_INFO:
                {
                    // Backing field names in field-number order, passed with the default instance
                    // to MessageSchemaInfo.
                    Object[] fields = {"lensStudioEventBase_", "onboardingSessionId_"};
                    return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fields);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    // The first unlocked read of the volatile field skips locking once a parser
                    // exists. The second read under the class lock makes sure only one
                    // MessageHolder is created when threads race.
                    MessageParser parser = PARSER;
                    if (parser == null) {
                        synchronized (LensStudioEvent3.class) {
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
                // Always reports initialized. The matching SET case records nothing and returns
                // null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any MethodType without a case throws.
                throw new UnsupportedOperationException();
        }
    }

    public static LensStudioEvent3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so a parser assigned under the lock is fully visible to threads taking the unlocked
     * fast path.
     */
    private static volatile MessageParser PARSER;

}
