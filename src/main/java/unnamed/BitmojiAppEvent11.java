/*
 * Message type carrying one field, a nested base record, with its generic operations selected by
 * the ordinal of the requested method. The default instance is built and registered in the shared
 * default-instance map during class loading, before any builder or parser can use it.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiAppEvent11 extends GeneratedMessageLite<BitmojiAppEvent11, BitmojiAppEvent11.Builder>
        implements TimeSource {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final BitmojiAppEvent11 DEFAULT_INSTANCE;
    public static volatile MessageParser<BitmojiAppEvent11> PARSER;

    static {
        BitmojiAppEvent11 generatedMessageLite = new BitmojiAppEvent11();
        DEFAULT_INSTANCE = generatedMessageLite;
        GeneratedMessageLite.defaultInstanceMap.put(BitmojiAppEvent11.class, generatedMessageLite);
    }

    public BitmojiAppDeviceInfo bitmojiAppEventBase_;

    @Override
    public final Object dynamicMethod(final MethodToInvoke method) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_"});
            case 3:
                return new BitmojiAppEvent11();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile parser is read once into a local and re-checked under the class
                // lock, so concurrent first calls create and publish a single parser.
                MessageParser p = PARSER;
                if (p == null) {
                    synchronized (BitmojiAppEvent11.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            default:
                // Ordinals other than 0 through 6 are rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedBuilder<BitmojiAppEvent11, BitmojiAppEvent11.Builder>
            implements TimeSource {
        public Builder() {
            // Each builder starts from the shared default instance.
            super(DEFAULT_INSTANCE);
        }
    }
}
