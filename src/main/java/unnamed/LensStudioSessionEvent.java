/*
 * Protocol Buffers lite message carrying one LensUsageEvent field, lensStudioEventBase_, with
 * field number 1, and exposed as a LensEventObserver. Loading the class puts DEFAULT_INSTANCE into
 * defaultInstanceMap. From then on the runtime drives the class through dynamicMethod, which
 * builds new messages and builders, field metadata, the default instance, and a parser created on
 * first request.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensStudioSessionEvent extends GeneratedMessageLite<LensStudioSessionEvent, LensStudioSessionEvent.Builder> implements LensEventObserver {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    public static final LensStudioSessionEvent DEFAULT_INSTANCE = new LensStudioSessionEvent();
    /**
     * Starts null, and the GET_PARSER branch fills it at most once; volatile makes that write
     * visible to other threads.
     */
    public static volatile Parser<LensStudioSessionEvent> PARSER;
    public LensUsageEvent lensStudioEventBase_;

    public static final class Builder extends GeneratedMessageLite.Builder<LensStudioSessionEvent, LensStudioSessionEvent.Builder> implements LensEventObserver {
        public Builder() {
            super(LensStudioSessionEvent.DEFAULT_INSTANCE);
        }
    }

    static {
        defaultInstanceMap.put(LensStudioSessionEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LensStudioSessionEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"lensStudioEventBase_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    // Locking on the class object and rechecking inside keeps two racing threads
                    // from each installing a parser.
                    synchronized (LensStudioSessionEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 on every call, so the message never reports missing required fields.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            // Any other MethodToInvoke value is rejected with UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
