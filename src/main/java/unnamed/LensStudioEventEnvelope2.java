/*
 * Lite Protocol Buffers message carrying one field, lensStudioEventBase_, tagged 1. The runtime
 * drives it through dynamicMethod, which supplies schema info, new instances, builders, the
 * default instance and a lazily made parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensStudioEventEnvelope2 extends
        GeneratedMessageLite<LensStudioEventEnvelope2, LensStudioEventEnvelope2.Builder> implements
        LensStudioEventEnvelope2OrBuilder {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    public static volatile Parser<LensStudioEventEnvelope2> PARSER;
    /**
     * Static initializers run in textual order, so this instance exists by the time the static
     * block below registers it.
     */
    public static final LensStudioEventEnvelope2 DEFAULT_INSTANCE = new LensStudioEventEnvelope2();
    public LensUsageEvent lensStudioEventBase_;

    static {
        // Registration lets the runtime look up the default instance by class.
        GeneratedMessageLite.defaultInstanceMap.put(LensStudioEventEnvelope2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        // The requested operation is selected by its ordinal.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            // Ordinal 1 would store a memoized initialized flag; nothing is kept, since ordinal 0
            // reports initialized unconditionally.
            case 1:
                return null;
            case 2: {
                Object[] objects = {"lensStudioEventBase_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new LensStudioEventEnvelope2();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<LensStudioEventEnvelope2> parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioEventEnvelope2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Built only while PARSER is still null inside the class lock; the
                            // volatile field then publishes it to other threads.
                            parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Ordinals beyond 6 are rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    LensStudioEventEnvelope2, Builder> implements
            LensStudioEventEnvelope2OrBuilder {
        public Builder() {
            super(LensStudioEventEnvelope2.DEFAULT_INSTANCE);
        }
    }
}
