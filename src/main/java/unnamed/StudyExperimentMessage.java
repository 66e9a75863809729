/*
 * Message type with two string fields, studyName_ as field 1 and experimentId_ as field 2, built
 * on the tw base class. A shared DEFAULT_INSTANCE is registered in tw.defaultInstanceMap when the
 * class loads. Method a answers each tw.g request with a schema, a new instance, a builder, the
 * default instance or the parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StudyExperimentMessage extends tw<StudyExperimentMessage, StudyExperimentMessage.Builder> implements StudyExperimentMessageOrBuilder {
    public static final StudyExperimentMessage DEFAULT_INSTANCE = new StudyExperimentMessage();
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 2;
    /**
     * Created on first request in branch 6 and kept for all later calls.
     */
    public static volatile ey<StudyExperimentMessage> PARSER = null;
    public static final int STUDY_NAME_FIELD_NUMBER = 1;
    public String experimentId_ = "";
    public String studyName_ = "";

    static {
        // Registration happens once, when the class loads, before any instance other than
        // DEFAULT_INSTANCE can exist.
        tw.defaultInstanceMap.put(StudyExperimentMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Every new Builder starts from DEFAULT_INSTANCE through the tw.a constructor.
     */
    public static final class Builder extends tw.a<StudyExperimentMessage, Builder> implements StudyExperimentMessageOrBuilder {
        public Builder() {
            super(StudyExperimentMessage.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object a(tw.g methodToInvoke) {
        // Branches follow the ordinal of tw.g, so reordering its constants changes which value
        // each request receives. Unknown ordinals throw UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are listed in field-number order: studyName_, then experimentId_.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"studyName_", "experimentId_"});
            case 3:
                return new StudyExperimentMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ey<StudyExperimentMessage> parser = PARSER;
                // Double-checked locking: PARSER is volatile and is read again inside the class
                // lock, so concurrent first calls create and publish only one parser.
                if (parser == null) {
                    synchronized (StudyExperimentMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            tw.b<StudyExperimentMessage> defaultParser = new tw.b<>(DEFAULT_INSTANCE);
                            PARSER = defaultParser;
                            parser = defaultParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

}
