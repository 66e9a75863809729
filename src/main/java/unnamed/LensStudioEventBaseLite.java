/*
 * Protocol-buffer lite message carrying one LensUsageEvent in field number 1. The runtime calls
 * dynamicMethod for each need: a mutable instance, a LiteBuilder, the schema info, the shared
 * default instance, or a parser built on first use.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensStudioEventBaseLite extends
        GeneratedMessageLite<LensStudioEventBaseLite, LensStudioEventBaseLite.LiteBuilder> implements
        LensStudioEventBaseLiteOrBuilder {

    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    /**
     * Holds field number 1; the message info refers to it by this exact name, so renaming it
     * breaks field lookup.
     */
    public LensUsageEvent lensStudioEventBase_;

    public static final class LiteBuilder extends
            GeneratedMessageLite.Builder<LensStudioEventBaseLite, LiteBuilder> implements
            LensStudioEventBaseLiteOrBuilder {
        public LiteBuilder() {
            // LiteBuilders begin from the shared default instance.
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        // Requests that match no case end in the UnsupportedOperationException thrown below the
        // switch.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LensStudioEventBaseLite();
            }
            case NEW_BUILDER: {
                return new LiteBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "lensStudioEventBase_",
                };
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Initialization is always reported as done, and attempts to memoize it return
                // null without effect.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The first read of the volatile PARSER skips locking once a parser exists; the
                // second read under the class lock keeps two threads from each creating one.
                Parser<LensStudioEventBaseLite> parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioEventBaseLite.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<LensStudioEventBaseLite>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    public static final LensStudioEventBaseLite DEFAULT_INSTANCE;

    static {
        // Built once when the class initializes and stored in GeneratedMessageLite's map under
        // this class, so the runtime can fetch it by class.
        LensStudioEventBaseLite defaultInstance = new LensStudioEventBaseLite();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.defaultInstanceMap.put(LensStudioEventBaseLite.class, defaultInstance);
    }

    public static volatile Parser<LensStudioEventBaseLite> PARSER;
}
