/*
 * Declares a lite protocol-buffer message of three strings (web client id, study name and
 * experiment id, in fields 2 to 4) plus an int trigger type in field 5, served to the
 * GeneratedMessageLite runtime through dynamicMethod. A single default instance is registered at
 * class load and backs the default-instance and parser cases. The parser is created lazily and
 * cached.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ExperimentTriggerConfig extends GeneratedMessageLite {
    public static final int WEB_CLIENT_ID_FIELD_NUMBER = 2;
    public static final int STUDY_NAME_FIELD_NUMBER = 3;
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 4;
    public static final int TRIGGER_TYPE_FIELD_NUMBER = 5;
    private static final ExperimentTriggerConfig DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        DEFAULT_INSTANCE = new ExperimentTriggerConfig();
        GeneratedMessageLite.registerDefaultInstance(ExperimentTriggerConfig.class,
                DEFAULT_INSTANCE);
    }

    private int triggerType_;
    /**
     * Strings start empty rather than null, so an unset field reads back as empty text.
     */
    private String webClientId_ = "";
    private String studyName_ = "";
    private String experimentId_ = "";

    public static ExperimentTriggerConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ExperimentTriggerConfig();
            case NEW_BUILDER:
                return new DefaultInstanceHolderA();
            case BUILD_MESSAGE_INFO:
                // Listed in field-number order 2 to 5; no field numbered 1 is declared.
                Object[] objects = new Object[]{"webClientId_", "studyName_", "experimentId_",
                        "triggerType_"};
                String info =
                        "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                // Double-checked: the second read under the class lock keeps concurrent first
                // callers from publishing separate parsers.
                if (parser == null) {
                    synchronized (ExperimentTriggerConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports initialized without checking any field.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
