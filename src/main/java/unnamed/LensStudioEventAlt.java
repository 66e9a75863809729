/*
 * Lite message class with a single field, lensStudioEventBase_, at field number 1. A static block
 * builds the shared DEFAULT_INSTANCE and registers it in GeneratedMessageLite.defaultInstanceMap.
 * The Builder starts from that instance. dynamicMethod answers the base class's requests for
 * instances, builders, message info and the parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensStudioEventAlt extends GeneratedMessageLite<LensStudioEventAlt, LensStudioEventAlt.Builder> implements ProviderMarker2 {


    public static volatile Parser<LensStudioEventAlt> PARSER;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    public LensUsageEvent lensStudioEventBase_;
    public static final LensStudioEventAlt DEFAULT_INSTANCE;

    public LensStudioEventAlt() {
    }

    /**
     * Branches on the raw ordinal of the request. Ordinal 2 gives message info naming the single
     * field, 3 a new empty message, 4 a new Builder, 5 DEFAULT_INSTANCE and 6 the shared parser.
     * Ordinal 0 gives the byte 1, 1 gives null, and any other ordinal throws
     * UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {

        switch (methodToInvoke.ordinal()) {
            case 2:
                Object[] fields = {"lensStudioEventBase_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new LensStudioEventAlt();
            case 4:
                return new LensStudioEventAlt.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: the second read inside the class
                // lock makes sure only one parser is created and published.
                Parser<LensStudioEventAlt> parser = PARSER;
                if (parser == null) {
                    synchronized(LensStudioEventAlt.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw new UnsupportedOperationException();
            case 0:
                return (byte)1;
            case 1:
                return null;
        }
    }

    static {
        // Runs when the class is first used, so DEFAULT_INSTANCE is set before the Builder
        // constructor reads it.
        LensStudioEventAlt instance = new LensStudioEventAlt();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.defaultInstanceMap
                .put(LensStudioEventAlt.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LensStudioEventAlt, LensStudioEventAlt.Builder>
            implements ProviderMarker2 {
        public Builder() {
            super(LensStudioEventAlt.DEFAULT_INSTANCE);
        }
    }
}
