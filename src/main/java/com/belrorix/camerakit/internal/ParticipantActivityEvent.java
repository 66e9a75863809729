/*
 * Protobuf-lite message for a participant activity: timestamp, activity type, participant id, and
 * audio and video published flags. The runtime reaches everything through dynamicMethod: new
 * instances and builders, schema info, the default instance and the parser. The static initializer
 * creates and registers the default instance, and the parser is built lazily on first request.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ParticipantActivityEvent extends GeneratedMessageLite {
    /**
     * Wire field numbers run from 2 to 6; no field uses number 1.
     */
    public static final int ACTIVITY_TYPE_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER;
    public static final int PARTICIPANT_ID_FIELD_NUMBER = 4;
    public static final int TIMESTAMP_MS_FIELD_NUMBER = 2;
    public static final int WITH_AUDIO_PUBLISHED_FIELD_NUMBER = 5;
    public static final int WITH_VIDEO_PUBLISHED_FIELD_NUMBER = 6;
    private static final ParticipantActivityEvent DEFAULT_INSTANCE;
    // Fields are read reflectively through the names listed in BUILD_MESSAGE_INFO.
    private int activityType_;
    private long participantId_;
    private long timestampMs_;
    private boolean withAudioPublished_;
    private boolean withVideoPublished_;

    @Override
    public final Object dynamicMethod(MethodToInvoke methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new ParticipantActivityEvent();
            case NEW_BUILDER:
                return new ParticipantActivityEventBuilder();
            case BUILD_MESSAGE_INFO:
                // The names must match the private fields exactly, so renaming a field needs the
                // same change here.
                Object[] objects = {"timestampMs_", "activityType_", "participantId_", "withAudioPublished_", "withVideoPublished_"};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the class: PARSER is volatile, so at most one parser
                // is built and every thread sees it once published.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ParticipantActivityEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, and the matching set request is a
                // no-op.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any method type not listed above throws.
                throw new UnsupportedOperationException();
        }
    }

    public static ParticipantActivityEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ParticipantActivityEvent participantActivityEvent = new ParticipantActivityEvent();
        DEFAULT_INSTANCE = participantActivityEvent;
        // Registration lets the runtime find this default instance by class before any parser or
        // builder is requested.
        GeneratedMessageLite.registerDefaultInstance(ParticipantActivityEvent.class, participantActivityEvent);
    }
}
