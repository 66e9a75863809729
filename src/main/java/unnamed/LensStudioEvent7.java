/*
 * Protocol Buffers lite message with a single field, lensStudioEventBase_, whose field number is
 * 1. The runtime drives it through dynamicMethod, which uses the request ordinal to return the
 * initialization flag, schema info, a new instance, a builder, the shared default instance or a
 * lazily created parser. The static block registers DEFAULT_INSTANCE in
 * GeneratedMessageLite.defaultInstanceMap so the runtime can find it by class.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensStudioEvent7 extends GeneratedMessageLite<LensStudioEvent7, LensStudioEvent7.Builder>
implements LensStudioEventOrBuilder {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    /**
     * Declared volatile so that the double-checked creation in dynamicMethod publishes a fully
     * built parser to other threads.
     */
    public static volatile Parser<LensStudioEvent7> PARSER;
    public static final LensStudioEvent7 DEFAULT_INSTANCE = new LensStudioEvent7();
    public LensUsageEvent lensStudioEventBase_;

    static {
        GeneratedMessageLite.defaultInstanceMap.put(LensStudioEvent7.class, DEFAULT_INSTANCE);
    }

    public LensStudioEvent7() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        switch (method.ordinal()) {
            case 0: {
                // The message always reports itself as initialized.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The names listed here must match the Java field names, because RawMessageInfo
                // maps schema entries to the fields by these strings.
                Object[] objects = {"lensStudioEventBase_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new LensStudioEvent7();
            }
            case 4: {
                return new LensStudioEvent7.Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    // The field is read again inside the class lock, so concurrent first calls
                    // still create only one parser.
                    synchronized (LensStudioEvent7.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                // Any ordinal without a case above is rejected.
                throw new UnsupportedOperationException();
            }
        }
    }

    public static final class Builder
    extends GeneratedMessageLite.Builder<LensStudioEvent7, LensStudioEvent7.Builder>
    implements LensStudioEventOrBuilder {
        /**
         * Every builder starts from the shared DEFAULT_INSTANCE.
         */
        public Builder() {
            super(LensStudioEvent7.DEFAULT_INSTANCE);
        }
    }
}
