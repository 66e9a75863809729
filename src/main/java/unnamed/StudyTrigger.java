/*
 * Protocol-buffer lite message with two string fields and an int field, each paired with its field
 * number. dynamicMethod serves the runtime's requests by ordinal, and the static block registers
 * the shared default instance so the runtime can find it by class.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StudyTrigger extends GeneratedMessageLite<StudyTrigger, StudyTrigger.Builder> implements StudyTriggerOrBuilder {
    public StudyTrigger() {
        // Strings start empty rather than null; triggerType_ keeps the int default of 0.
        studyName_ = "";
        experimentId_ = "";
    }

    public static final int STUDY_NAME_FIELD_NUMBER = 1;
    public String studyName_;

    public static final int EXPERIMENT_ID_FIELD_NUMBER = 2;
    public String experimentId_;

    public static final int TRIGGER_TYPE_FIELD_NUMBER = 3;
    public int triggerType_;

    public static final class Builder extends GeneratedMessageLite.GeneratedBuilder<StudyTrigger, Builder> implements StudyTriggerOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Field names listed in field-number order.
                Object[] objs = new Object[] {
                        "studyName_",
                        "experimentId_",
                        "triggerType_"
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objs);
            }
            case 3:
                return new StudyTrigger();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking on the volatile PARSER, so only one parser is created
                // even if threads race and later calls skip the lock.
                Parser<StudyTrigger> parser = PARSER;
                if (parser == null) {
                    synchronized (StudyTrigger.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Any ordinal above 6 is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static final StudyTrigger DEFAULT_INSTANCE;
    public static volatile Parser<StudyTrigger> PARSER;
    static {
        DEFAULT_INSTANCE = new StudyTrigger();
        // Builder constructors pass DEFAULT_INSTANCE, so builders must not be created before this
        // block finishes.
        GeneratedMessageLite.defaultInstanceMap.put(StudyTrigger.class, DEFAULT_INSTANCE);
    }
}
