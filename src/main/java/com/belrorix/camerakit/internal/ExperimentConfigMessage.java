/*
 * Generated lite protobuf message holding three strings and an int trigger type at field numbers 2
 * to 5. dynamicMethod is the single entry point the protobuf runtime calls to create instances and
 * builders, read field metadata and obtain the shared parser, which it builds lazily. The static
 * block runs first, so DEFAULT_INSTANCE is registered and non-null before any of these.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ExperimentConfigMessage extends GeneratedMessageLite {

    private static final ExperimentConfigMessage DEFAULT_INSTANCE;

    /**
     * Operations outside the listed MethodType cases throw UnsupportedOperationException.
     */
    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new ExperimentConfigMessage();
            case NEW_BUILDER:
                return new ExperimentConfigMessageBuilder();
            case BUILD_MESSAGE_INFO: {
                // Field names in ascending field-number order, 2 through 5; their order and
                // spelling track the private fields below.
                Object[] objects = new Object[]{
                        "webClientId_",
                        "studyName_",
                        "experimentId_",
                        "triggerType_",
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Lazily builds one MessageHolder over the default instance; the class lock plus
                // the second null check keep two threads from each creating one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ExperimentConfigMessage.class) {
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
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ExperimentConfigMessage.class, DEFAULT_INSTANCE = new ExperimentConfigMessage());
    }

    /**
     * Field numbers start at 2; no field here uses number 1.
     */
    public static final int WEB_CLIENT_ID_FIELD_NUMBER = 2;
    /**
     * Strings start as empty strings, not null, so the default instance reads as all-empty text
     * with a zero trigger type.
     */
    private java.lang.String webClientId_ = "";

    public static final int STUDY_NAME_FIELD_NUMBER = 3;
    private java.lang.String studyName_ = "";

    public static final int EXPERIMENT_ID_FIELD_NUMBER = 4;
    private java.lang.String experimentId_ = "";

    public static final int TRIGGER_TYPE_FIELD_NUMBER = 5;
    private int triggerType_;

    public static ExperimentConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile MessageParser PARSER;
}
