/*
 * Protobuf-lite message carrying experiment logging data: a logging id and its type, a study name,
 * an experiment id and a trigger type, under field numbers 2 to 6. dynamicMethod answers the
 * runtime's requests through the case numbers in MessageMethodSwitchMap8. The static initializer
 * registers the default instance that the schema, the parser and getDefaultInstance() all share.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ExperimentLoggingInfo extends GeneratedMessageLite {
    public static final int LOGGING_ID_FIELD_NUMBER = 2;
    public static final int LOGGING_ID_TYPE_FIELD_NUMBER = 3;
    public static final int STUDY_NAME_FIELD_NUMBER = 4;
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 5;
    public static final int TRIGGER_TYPE_FIELD_NUMBER = 6;
    private static volatile MessageParser PARSER;
    /**
     * The string fields start non-null, so reads on an unset or default message never see null.
     */
    private String loggingId_ = "";
    private long loggingIdType_;
    private String studyName_ = "";
    private String experimentId_ = "";
    private int triggerType_;
    private static final ExperimentLoggingInfo DEFAULT_INSTANCE;

    public final Object dynamicMethod(MethodType methodToInvoke) {
        switch (MessageMethodSwitchMap8.$SwitchMap$com$snap$camerakit$internal$MethodType[methodToInvoke.ordinal()]) {
            case 1:
                return new ExperimentLoggingInfo();
            case 2:
                return new SpotlightRequestParser();
            case 3:
                // The names follow the declared fields in order; the schema info maps them onto
                // the message's fields.
                Object[] fields = new Object[]{"loggingId_", "loggingIdType_", "studyName_", "experimentId_", "triggerType_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The parser is created lazily, once, under the class lock, and the volatile field
                // publishes it to other threads.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ExperimentLoggingInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case 6:
                // 1 tells the runtime the message is initialized; the setter case below returns
                // null.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ExperimentLoggingInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ExperimentLoggingInfo instance = new ExperimentLoggingInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ExperimentLoggingInfo.class, instance);
    }
}
