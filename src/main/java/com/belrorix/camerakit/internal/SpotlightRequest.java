/*
 * Lite generated message with six string fields and one long, numbered 1 to 7. The strings start
 * empty and the long starts at 0. One default instance is created and registered when the class
 * loads. dynamicMethod answers runtime requests for a new instance, a builder, field metadata, the
 * default instance, a shared parser created on first use, and the initialized flag.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SpotlightRequest extends GeneratedMessageLite {

    public static final int SESSION_ID_FIELD_NUMBER = 1;
    private String sessionId_ = "";

    public static final int SNAP_ID_FIELD_NUMBER = 2;
    private String snapId_ = "";

    public static final int CONTENT_OBJECT_ID_FIELD_NUMBER = 3;
    private String contentObjectId_ = "";

    public static final int POST_DESTINATIONS_FIELD_NUMBER = 4;
    private String postDestinations_ = "";

    public static final int BUSINESS_PROFILE_ID_FIELD_NUMBER = 5;
    private String businessProfileId_ = "";

    public static final int SPOTLIGHT_DESCRIPTION_FIELD_NUMBER = 6;
    private String spotlightDescription_ = "";

    public static final int NUMBER_OF_TOPICS_FIELD_NUMBER = 7;
    private long numberOfTopics_;

    private static final SpotlightRequest DEFAULT_INSTANCE;
    /**
     * volatile, so that the double-checked creation in GET_PARSER publishes a fully built parser
     * to other threads.
     */
    private static volatile MessageParser PARSER;

    static {
        // Runs once at class initialization, so DEFAULT_INSTANCE is set before any dynamicMethod
        // call can read it.
        SpotlightRequest newInstance = new SpotlightRequest();
        DEFAULT_INSTANCE = newInstance;
        GeneratedMessageLite.registerDefaultInstance(SpotlightRequest.class, newInstance);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SpotlightRequest();
            case NEW_BUILDER:
                return new DefaultSchemaFactory();
            case BUILD_MESSAGE_INFO: {
                // Field names are listed in the same order as field numbers 1 to 7. Reordering
                // them changes the metadata handed to RawMessageInfo.
                Object[] objects = new Object[]{"sessionId_", "snapId_", "contentObjectId_", "postDestinations_", "businessProfileId_", "spotlightDescription_", "numberOfTopics_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Reads the volatile field once without locking. Only if it is null does the code
                // lock and check again, so at most one parser is ever assigned to PARSER.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SpotlightRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized; the matching set case below stores
                // nothing and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Reached for any MethodToInvoke constant not handled by the cases above.
                throw new UnsupportedOperationException();
        }
    }

    public static SpotlightRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
