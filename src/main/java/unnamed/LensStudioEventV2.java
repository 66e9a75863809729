/*
 * GeneratedMessageLite protobuf message with one field, lensStudioEventBase_, at field number 1.
 * The protobuf lite runtime drives it through dynamicMethod, which answers each request kind by
 * its ordinal.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensStudioEventV2 extends GeneratedMessageLite<LensStudioEventV2, LensStudioEventV2.Builder> implements LoggerMarker {
    /**
     * Shared empty message. It is created and registered in the static block, Builder starts from
     * it, and case 5 returns it.
     */
    public static final LensStudioEventV2 DEFAULT_INSTANCE;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    /**
     * Created lazily on first request. The field is volatile so that the double-checked lock below
     * publishes the parser fully to other threads.
     */
    public static volatile Parser<LensStudioEventV2> PARSER;
    public LensStudioEventBase lensStudioEventBase_;

    public static final class Builder extends GeneratedMessageLite.Builder<LensStudioEventV2, LensStudioEventV2.Builder> implements LoggerMarker {
        public Builder() {
            super(LensStudioEventV2.DEFAULT_INSTANCE);
        }
    }

    static {
        // Registers the default instance under this class, so the runtime can look it up by type.
        GeneratedMessageLite.defaultInstanceMap.put(LensStudioEventV2.class, (GeneratedMessageLite) (DEFAULT_INSTANCE = new LensStudioEventV2()));
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        // Dispatch is by ordinal, so each case must match the order of MethodToInvoke's constants.
        // Any other ordinal throws UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                // Returns 1, which the runtime reads as initialized. There are no required fields
                // to check.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Message info built on the default instance that names the single field
                // lensStudioEventBase_.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
            case 3:
                return new LensStudioEventV2();
            case 4:
                return new LensStudioEventV2.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // The unlocked read skips the lock once PARSER is set. The second read inside the
                // lock keeps two threads from each creating a parser.
                if (parser == null) {
                    synchronized (LensStudioEventV2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
