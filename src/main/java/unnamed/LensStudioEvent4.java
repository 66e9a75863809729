/*
 * A GeneratedMessageLite message with a single message-typed field, lensStudioEventBase_, numbered
 * 1. dynamicMethod answers the base class's requests by returning new instances and builders,
 * schema info, the shared default instance and a parser created on first use. The static block
 * registers the default instance so the base class can find it by class.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensStudioEvent4 extends GeneratedMessageLite<LensStudioEvent4, LensStudioEvent4.Builder> implements ImageSink {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    public static volatile MessageParser<LensStudioEvent4> PARSER;
    public static final LensStudioEvent4 DEFAULT_INSTANCE = new LensStudioEvent4();
    public LensUsageEvent lensStudioEventBase_;

    public static final class Builder extends GeneratedBuilder<LensStudioEvent4, Builder> implements ImageSink {
        
        public Builder() {
            super(LensStudioEvent4.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // Each call returns a new empty message, and each Builder starts from
                // DEFAULT_INSTANCE.
                return new LensStudioEvent4();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The schema info lists the single backing field name.
                Object[] objects = new Object[]{"lensStudioEventBase_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked creation: PARSER is volatile, so the read without the lock sees a
                // fully built parser, and the second check under the class lock limits creation to
                // one parser.
                MessageParser<LensStudioEvent4> parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioEvent4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always returns byte 1 for the memoized flag; the setter case returns null and
                // stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs once, when the class initializes, and puts the default instance into the inherited
        // map keyed by class.
        defaultInstanceMap.put(LensStudioEvent4.class, DEFAULT_INSTANCE);
    }
}
