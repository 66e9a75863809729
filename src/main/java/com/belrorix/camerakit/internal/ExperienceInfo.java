/*
 * Protobuf-lite message holding an experience type, a scope id string and four long identifiers,
 * with field numbers 1 through 6 declared as constants. A single default instance is created in
 * the static initializer and registered with GeneratedMessageLite. dynamicMethod answers the
 * runtime's requests for new instances, builders, message info, the default instance and the
 * parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ExperienceInfo extends GeneratedMessageLite {
    public static final int EXPERIENCE_TYPE_FIELD_NUMBER = 1;
    public static final int ASH_FIELD_NUMBER = 2;
    public static final int STREAMER_IP_FIELD_NUMBER = 3;
    public static final int SCOPE_ID_FIELD_NUMBER = 4;
    public static final int PARTICIPANT_ID_FIELD_NUMBER = 5;
    public static final int ATTEMPT_ID_FIELD_NUMBER = 6;
    private int experienceType_;
    private long ash_;
    private long streamerIp_;
    /**
     * Starts as an empty string, so the field is non-null on a fresh instance.
     */
    private String scopeId_ = "";
    private long participantId_;
    private long attemptId_;
    private static final ExperienceInfo DEFAULT_INSTANCE;
    /**
     * Created lazily by double-checked locking in GET_PARSER; being volatile, a parser published
     * by one thread is seen fully constructed by every other thread.
     */
    private static volatile MessageParser PARSER;

    static {
        ExperienceInfo instance = new ExperienceInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.a(ExperienceInfo.class, instance);
    }

    public final Object dynamicMethod(MethodType method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ExperienceInfo();
            case NEW_BUILDER:
                return new ExperienceBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] fields = new Object[]{"experienceType_", "", "streamerIp_", "scopeId_", "participantId_", "attemptId_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ExperienceInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            // Setting the memoized initialization state is a no-op, and reading it always yields
            // 1.
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                // Any other method type is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static ExperienceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
