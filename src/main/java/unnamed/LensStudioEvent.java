/*
 * Protocol Buffers lite message with a single field, lensStudioEventBase_ of type LensUsageEvent,
 * under field number 1. The runtime reaches its behaviour through dynamicMethod, which creates
 * instances and builders and hands out field metadata, the shared default instance and a lazily
 * made parser. The static block registers DEFAULT_INSTANCE in defaultInstanceMap when the class
 * loads, so lookups by class find it.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensStudioEvent extends GeneratedMessageLite<LensStudioEvent, LensStudioEvent.Builder> implements LensStatsObserver {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    public static final LensStudioEvent DEFAULT_INSTANCE = new LensStudioEvent();
    /**
     * Volatile, so the double-checked creation in dynamicMethod publishes a fully built parser to
     * other threads.
     */
    public static volatile Parser<LensStudioEvent> PARSER;
    public LensUsageEvent lensStudioEventBase_;

    public static final class Builder extends GeneratedMessageLite.Builder<LensStudioEvent, LensStudioEvent.Builder> implements LensStatsObserver {
        public Builder() {
            super(LensStudioEvent.DEFAULT_INSTANCE);
        }
    }

    static {
        defaultInstanceMap.put(LensStudioEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LensStudioEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"lensStudioEventBase_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // PARSER is read once outside the lock and again inside it, so concurrent first
                // calls create at most one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Always reports the message as initialized; the matching SET request is accepted and
            // does nothing.
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
