/*
 * Protocol-buffer lite message with one LensUsageEvent field, field number 1. The runtime drives
 * it through dynamicMethod, which creates instances and builders, supplies the schema info, the
 * shared default instance and a parser created on first request.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensStudioEventBase extends
        GeneratedMessageLite<LensStudioEventBase, LensStudioEventBase.Builder> implements
        LensStudioEventBaseOrBuilder {

    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    /**
     * Backing storage for field number 1; the message info below names this field so the runtime
     * can find it.
     */
    public LensUsageEvent lensStudioEventBase_;

    public static final class Builder extends
            GeneratedMessageLite.Builder<LensStudioEventBase, Builder> implements
            LensStudioEventBaseOrBuilder {
        public Builder() {
            // A new builder starts from the shared default instance.
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        // Any operation not handled in a case falls through to UnsupportedOperationException after
        // the switch.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LensStudioEventBase();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "lensStudioEventBase_",
                };
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports the message as initialized; the matching set request below is
                // accepted and ignored.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read once without the lock, then
                // read again under the class lock so a single parser is created and published.
                Parser<LensStudioEventBase> parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioEventBase.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<LensStudioEventBase>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    public static final LensStudioEventBase DEFAULT_INSTANCE;

    static {
        // The default instance is built once at class load and registered in the shared map keyed
        // by this class, which is where the runtime looks it up.
        LensStudioEventBase defaultInstance = new LensStudioEventBase();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.defaultInstanceMap.put(LensStudioEventBase.class, defaultInstance);
    }

    public static volatile Parser<LensStudioEventBase> PARSER;
}
