/*
 * Defines a lite protobuf message with two strings, study name and experiment id, and an int
 * trigger type. At class load its default instance is passed to GeneratedLiteMessage.a. Then
 * a(MessageMethod) returns, per request, a new message, a builder, schema info, the default
 * instance, or a lazily built, shared parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class StudyExperimentMessage extends GeneratedLiteMessage {
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 2;
    public static final int STUDY_NAME_FIELD_NUMBER = 1;
    public static final int TRIGGER_TYPE_FIELD_NUMBER = 3;
    private static final StudyExperimentMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private String studyName_ = "";
    private String experimentId_ = "";
    private int triggerType_;

    static {
        StudyExperimentMessage messageLite = new StudyExperimentMessage();
        DEFAULT_INSTANCE = messageLite;
        GeneratedLiteMessage.a(StudyExperimentMessage.class, messageLite);
    }

    @Override
    public final Object a(MessageMethod methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new StudyExperimentMessage();
            case NEW_BUILDER:
                return new ExperimentStudyBuilder();
            case BUILD_MESSAGE_INFO:
                // Order matches the field numbers: studyName_ is 1, experimentId_ is 2 and
                // triggerType_ is 3.
                Object[] objArr = {"studyName_", "experimentId_", "triggerType_"};
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Reads the volatile PARSER once and, if it is null, again under the class lock
                // before creating it, so only one MessageHolder is stored.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (StudyExperimentMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports 1 on every call; the SET case below is a no-op.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static StudyExperimentMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
