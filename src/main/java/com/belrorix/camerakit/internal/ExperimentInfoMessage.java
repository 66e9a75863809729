package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * Message type with five fields numbered 1 to 5: three strings, a long and an int. The
 * dynamicMethod dispatcher gives the base class new instances, builders, field metadata, the
 * default instance and a lazily created parser. The static block at the end of the class creates
 * the default instance and registers it with GeneratedMessageLite.
 */
public final class ExperimentInfoMessage extends GeneratedMessageLite {

    /**
     * Final but assigned in the static block, which runs once when the class loads.
     */
    private static final ExperimentInfoMessage DEFAULT_INSTANCE;
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 4;
    public static final int LOGGING_ID_FIELD_NUMBER = 1;
    public static final int LOGGING_ID_TYPE_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int STUDY_NAME_FIELD_NUMBER = 3;
    public static final int TRIGGER_TYPE_FIELD_NUMBER = 5;
    /**
     * Both numeric fields start at 0, and the three strings start empty, never null.
     */
    private long loggingIdType_;
    private int triggerType_;
    private String loggingId_ = "";
    private String studyName_ = "";
    private String experimentId_ = "";

    public final Object dynamicMethod(MethodType method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ExperimentInfoMessage();
            case NEW_BUILDER:
                return new ExperimentInfoBuilder();
            case BUILD_MESSAGE_INFO:
                {
                    // Names in field-number order, from loggingId_ as 1 to triggerType_ as 5.
                    Object[] objects = {
                            "loggingId_",
                            "loggingIdType_",
                            "studyName_",
                            "experimentId_",
                            "triggerType_"
                    };
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    // PARSER is volatile and rechecked under the class lock, so concurrent first
                    // callers still share one parser.
                    MessageParser parser = PARSER;
                    if (parser == null) {
                        synchronized (ExperimentInfoMessage.class) {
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
                // Always reports 1, initialized, and ignores requests to store that flag.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other method type throws.
                throw new UnsupportedOperationException();
        }
    }

    public static ExperimentInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ExperimentInfoMessage instance = new ExperimentInfoMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ExperimentInfoMessage.class, instance);
    }
}
