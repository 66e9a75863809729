/*
 * Protobuf-lite message holding metrics for one experience: start, end and streaming times in
 * milliseconds, identifiers, an IP value, a scope string, and repeated participant join and
 * activity events. The runtime works with it only through dynamicMethod. That method creates new
 * instances, supplies the field layout, and hands out one shared parser built lazily from the
 * default instance that the static initializer registers.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ExperienceMetrics extends GeneratedMessageLite {
    /**
     * Wire field numbers for each field; they must stay fixed for data that is already encoded to
     * keep parsing correctly.
     */
    public static final int ACTIVITY_FIELD_NUMBER = 12;
    public static final int ASH_FIELD_NUMBER = 2;
    public static final int ATTEMPT_ID_FIELD_NUMBER = 10;
    private static final ExperienceMetrics DEFAULT_INSTANCE = new ExperienceMetrics();
    public static final int END_TIME_MS_FIELD_NUMBER = 6;
    public static final int EXPERIENCE_TYPE_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    public static final int PARTICIPANTS_FIELD_NUMBER = 11;
    public static final int SCOPE_ID_FIELD_NUMBER = 4;
    public static final int START_TIME_MS_FIELD_NUMBER = 5;
    public static final int STREAMER_IP_FIELD_NUMBER = 3;
    public static final int TIME_AUDIO_STREAMED_MS_FIELD_NUMBER = 8;
    public static final int TIME_CONNECTED_MS_FIELD_NUMBER = 7;
    public static final int TIME_VIDEO_STREAMED_MS_FIELD_NUMBER = 9;
    private long ash_;
    private long attemptId_;
    private long endTimeMs_;
    private int experienceType_;
    private long startTimeMs_;
    private long streamerIp_;
    private long timeAudioStreamedMs_;
    private long timeConnectedMs_;
    private long timeVideoStreamedMs_;
    private String scopeId_ = "";
    /**
     * Both repeated fields start as the shared empty protobuf list rather than null.
     */
    private Internal.ProtobufList participants_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList activity_ = GeneratedMessageLite.emptyProtobufList();

    static {
        // The default instance is registered in the static initializer, so the runtime can find it
        // by class before any message is parsed.
        GeneratedMessageLite.registerDefaultInstance(ExperienceMetrics.class, DEFAULT_INSTANCE);
    }

    public static ExperienceMetrics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ExperienceMetrics();
            case NEW_BUILDER:
                return new DefaultParser();
            case BUILD_MESSAGE_INFO: {
                // Backing field names are listed in the order the layout expects, and each
                // repeated field is followed by its element class so the runtime knows what to
                // build for list entries.
                Object[] objects = new Object[]{"experienceType_", "", "streamerIp_", "scopeId_", "startTimeMs_", "endTimeMs_", "timeConnectedMs_", "timeAudioStreamedMs_", "timeVideoStreamedMs_", "attemptId_", "participants_", ParticipantJoinEvent.class, "activity_", ParticipantActivityEvent.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked locking: the volatile PARSER is read once without a lock and
            // rechecked under the class lock, so concurrent first callers end up sharing a single
            // parser.
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ExperienceMetrics.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // The message always reports itself as initialized (1), and a request to set the
            // memoized flag does nothing.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other request is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
