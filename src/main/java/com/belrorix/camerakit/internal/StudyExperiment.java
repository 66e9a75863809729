/*
 * Protobuf-lite message with a study name (field 2), an experiment id (field 3) and an integer
 * trigger type (field 4). Every reflective operation goes through dynamicMethod. It creates new
 * instances and builders, returns the default instance registered by the static block, lists the
 * three backing field names as schema info, and lazily builds one shared parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class StudyExperiment extends GeneratedMessageLite {
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER;
    public static final int STUDY_NAME_FIELD_NUMBER = 2;
    public static final int TRIGGER_TYPE_FIELD_NUMBER = 4;
    private static final StudyExperiment DEFAULT_INSTANCE = new StudyExperiment();
    /**
     * Defaults to 0 until set.
     */
    private int triggerType_;
    /**
     * The unset value for both strings is the empty string, not null.
     */
    private String studyName_ = "";
    private String experimentId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(StudyExperiment.class, DEFAULT_INSTANCE);
    }

    public static StudyExperiment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new StudyExperiment();
            case NEW_BUILDER:
                return new StudyExperimentBuilder();
            case BUILD_MESSAGE_INFO: {
                // Schema info pairs the default instance with the backing field names, in the
                // order given in the array.
                Object[] objArr = new Object[]{"studyName_", "experimentId_", "triggerType_"};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER: it is read again inside the lock,
                // so concurrent first calls create only one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (StudyExperiment.class) {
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
                // Always returns 1, reporting the message as initialized; SET requests are ignored
                // and return null.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
