/*
 * Empty marker interface that declares no methods.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ExperimentInfo2 extends GeneratedMessageLite {
    public static final int BROWSER_NAME_FIELD_NUMBER = 5;
    public static final int DEVICE_NAME_FIELD_NUMBER = 7;
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 3;
    private static final ExperimentInfo2 DEFAULT_INSTANCE;
    public static final int LOCALE_FIELD_NUMBER = 6;
    private static volatile MessageParser PARSER;
    public static final int STUDY_NAME_FIELD_NUMBER = 2;
    public static final int TRIGGER_TYPE_FIELD_NUMBER = 4;
    public static final int WEB_CLIENT_ID_FIELD_NUMBER = 1;
    /**
     * triggerType_ is an int and starts at 0; the string fields below start non-null.
     */
    private int triggerType_;
    private String webClientId_ = "";
    private String studyName_ = "";
    private String experimentId_ = "";
    private String browserName_ = "";
    private String locale_ = "";
    private String deviceName_ = "";

    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new ExperimentInfo2();
            case NEW_BUILDER:
                return new DefaultSessionLite();
            case BUILD_MESSAGE_INFO:
                // Names are in field-number order 1 to 7, so triggerType_ sits fourth, matching
                // TRIGGER_TYPE_FIELD_NUMBER = 4.
                Object[] fieldNames = new Object[]{"webClientId_", "studyName_", "experimentId_", "triggerType_", "browserName_", "locale_", "deviceName_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile read skips the lock once PARSER exists, and
                // the second read under the class lock keeps racing threads from building two
                // parsers.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ExperimentInfo2.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, and the SET case returns null without storing anything.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Assigned before registration so that the dynamicMethod cases reading DEFAULT_INSTANCE do
        // not see null.
        ExperimentInfo2 experimentInfo2 = new ExperimentInfo2();
        DEFAULT_INSTANCE = experimentInfo2;
        GeneratedMessageLite.a(ExperimentInfo2.class, experimentInfo2);
    }

    public static ExperimentInfo2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
