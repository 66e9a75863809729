/*
 * Protocol-buffer lite message with one LensUsageEvent field, field number 1. Its dynamicMethod
 * answers the runtime's requests: new instances and CopyBuilders, schema info, the shared default
 * instance, and a parser created lazily and then reused.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensStudioEventBaseCopy extends
        GeneratedMessageLite<LensStudioEventBaseCopy, LensStudioEventBaseCopy.CopyBuilder> implements
        LensStudioEventBaseCopyOrBuilder {

    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    /**
     * Storage for field number 1, located by the runtime through the field name listed in the
     * message info.
     */
    public LensUsageEvent lensStudioEventBase_;

    public static final class CopyBuilder extends
            GeneratedMessageLite.Builder<LensStudioEventBaseCopy, CopyBuilder> implements
            LensStudioEventBaseCopyOrBuilder {
        public CopyBuilder() {
            // Each CopyBuilder is seeded with the shared default instance.
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        // Operations without a case here reach the UnsupportedOperationException thrown after the
        // switch.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LensStudioEventBaseCopy();
            }
            case NEW_BUILDER: {
                return new CopyBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "lensStudioEventBase_",
                };
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // The initialized state is fixed at 1, so the request to store it is a no-op
                // returning null.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // PARSER is volatile and checked twice, once without and once inside the class
                // lock, so concurrent first calls still end up sharing one parser.
                Parser<LensStudioEventBaseCopy> parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioEventBaseCopy.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<LensStudioEventBaseCopy>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    public static final LensStudioEventBaseCopy DEFAULT_INSTANCE;

    static {
        // Created during class initialization and put into defaultInstanceMap; reached through
        // this class, that name resolves to the inherited static map keyed by class.
        LensStudioEventBaseCopy defaultInstance = new LensStudioEventBaseCopy();
        DEFAULT_INSTANCE = defaultInstance;
        LensStudioEventBaseCopy.defaultInstanceMap.put(LensStudioEventBaseCopy.class, defaultInstance);
    }

    public static volatile Parser<LensStudioEventBaseCopy> PARSER;
}
