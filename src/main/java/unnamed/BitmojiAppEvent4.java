/*
 * Describes an analytics message whose only field is bitmojiAppEventBase_, with a Builder and a
 * generic operation handler a(tw.g). The static block builds the shared default instance and
 * registers it in tw.defaultInstanceMap under this class. The Builder, case 5 and the parser all
 * start from that instance, so it must exist before any of them runs.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiAppEvent4 extends tw<BitmojiAppEvent4, BitmojiAppEvent4.Builder> implements FeatureMarker {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final BitmojiAppEvent4 DEFAULT_INSTANCE;
    /**
     * Volatile so that the lazy, double-checked creation in case 6 is seen complete by every
     * thread.
     */
    public static volatile ey<BitmojiAppEvent4> PARSER;
    public BitmojiAppDeviceInfo bitmojiAppEventBase_;

    public static final class Builder extends tw.a<BitmojiAppEvent4, Builder> implements FeatureMarker {
        public Builder() {
            super(BitmojiAppEvent4.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object a(tw.g method) {
        // Dispatches on the ordinal of the message operation
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"bitmojiAppEventBase_"};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new BitmojiAppEvent4();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ey parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAppEvent4.class) {
                        // Read again under the lock so that two racing threads cannot each store a
                        // different parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new tw.b<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        BitmojiAppEvent4 bitmojiAppEvent4 = new BitmojiAppEvent4();
        DEFAULT_INSTANCE = bitmojiAppEvent4;
        tw.defaultInstanceMap.put(BitmojiAppEvent4.class, bitmojiAppEvent4);
    }
}
