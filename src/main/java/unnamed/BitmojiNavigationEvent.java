/*
 * Lite protocol-buffer message holding a nested base record and an int navigation-button value.
 * The static initializer builds one empty default instance and registers it in the shared
 * default-instance map. dynamicMethod switches on the ordinal of the requested operation to serve
 * that instance, new instances, builders, schema info, or a lazily built parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiNavigationEvent extends
        GeneratedMessageLite<BitmojiNavigationEvent, BitmojiNavigationEvent.Builder> implements LensScopeComponent {
    public static final BitmojiNavigationEvent DEFAULT_INSTANCE;
    /**
     * Wire field numbers must stay fixed, or data serialized earlier decodes into the wrong
     * fields.
     */
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int NAVIGATION_BUTTON_FIELD_NUMBER = 2;
    public static volatile MessageParser<BitmojiNavigationEvent> PARSER;
    public BitmojiAppDeviceInfo bitmojiAppEventBase_;
    public int navigationButton_;

    static {
        BitmojiNavigationEvent emptyDefaltInstance = new BitmojiNavigationEvent();
        DEFAULT_INSTANCE = emptyDefaltInstance;
        GeneratedMessageLite.defaultInstanceMap.put(BitmojiNavigationEvent.class, emptyDefaltInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        BitmojiNavigationEvent msg;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names are in field-number order (1, 2) and must match the declared field names,
                // so renaming a field breaks the schema.
                Object[] objArr = {"bitmojiAppEventBase_", "navigationButton_"};
                msg = DEFAULT_INSTANCE;
                return new RawMessageInfo(msg, "", objArr);
            case 3:
                return new BitmojiNavigationEvent();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read without a lock and re-read
                // under the class lock, so only one parser is ever stored.
                MessageParser<BitmojiNavigationEvent> p = PARSER;
                if (p == null) {
                    synchronized (BitmojiNavigationEvent.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            // Any ordinal outside 0 through 6 is unsupported.
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.GeneratedBuilder<BitmojiNavigationEvent, Builder> implements LensScopeComponent {
        public Builder() {
            super(BitmojiNavigationEvent.DEFAULT_INSTANCE);
        }
    }
}
