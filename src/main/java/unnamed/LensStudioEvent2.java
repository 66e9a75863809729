/*
 * Message class with a single embedded LensUsageEvent at field number 1, built on the
 * GeneratedMessageLite runtime. dynamicMethod answers each runtime request from the static
 * DEFAULT_INSTANCE, which the static initializer creates and registers in defaultInstanceMap.
 * Builder starts from the same instance. No constructor is declared, so lensStudioEventBase_
 * starts null.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensStudioEvent2 extends GeneratedMessageLite<LensStudioEvent2, LensStudioEvent2.Builder> implements LensStudioEvent2OrBuilder {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER;
    public static volatile Parser<LensStudioEvent2> PARSER;
    public static final LensStudioEvent2 DEFAULT_INSTANCE;
    public LensUsageEvent lensStudioEventBase_;

    public static final class Builder extends GeneratedMessageLite.Builder<LensStudioEvent2, Builder> implements LensStudioEvent2OrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, and the matching set request below returns null without
                // storing anything.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"lensStudioEventBase_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case NEW_MUTABLE_INSTANCE:
                return new LensStudioEvent2();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazy parser creation: a lock-free read comes first, then a recheck under the
                // class lock so that concurrent callers share one parser. PARSER is volatile, so
                // the published parser is fully visible to other threads.
                Parser<LensStudioEvent2> parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioEvent2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any request not handled above throws UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }

    static {
        LensStudioEvent2 lensStudioEvent2 = new LensStudioEvent2();
        DEFAULT_INSTANCE = lensStudioEvent2;
        GeneratedMessageLite.defaultInstanceMap.put(LensStudioEvent2.class, lensStudioEvent2);
        LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    }
}
