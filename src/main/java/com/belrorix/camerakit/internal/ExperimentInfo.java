/*
 * Protobuf-lite style message with two string fields, study name (field 1) and experiment id
 * (field 2), plus an int trigger type (field 3). The static block creates and registers the
 * default instance. dynamicMethod serves the runtime's requests for instances, a SettingsMessageV2
 * builder, the schema, the default instance and a parser, and always reports itself as
 * initialized.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ExperimentInfo extends GeneratedMessageLite {
    private static final ExperimentInfo DEFAULT_INSTANCE;
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int STUDY_NAME_FIELD_NUMBER = 1;
    public static final int TRIGGER_TYPE_FIELD_NUMBER = 3;
    private String experimentId_;
    private String studyName_;
    private int triggerType_;
    
    static {
        ExperimentInfo instance = new ExperimentInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ExperimentInfo.class, instance);
    }
    
    /**
     * Both strings start as "" rather than null, so an unset string field reads as empty;
     * triggerType_ keeps its default of 0.
     */
    public ExperimentInfo() {
        this.studyName_ = "";
        this.experimentId_ = "";
    }
    
    public static ExperimentInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ExperimentInfo();
            case NEW_BUILDER:
                return new SettingsMessageV2();
            case BUILD_MESSAGE_INFO:
                // The names follow field numbers 1, 2 and 3 in that order, not the order in which
                // the constants are declared.
                Object[] fields = new Object[]{"studyName_", "experimentId_", "triggerType_"};
                return new MessageInfo(DEFAULT_INSTANCE, "", fields);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The parser is built lazily. The second null check under the class lock ensures
                // that only one MessageHolder is ever stored in the volatile field.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ExperimentInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized, so the set request stores nothing.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
