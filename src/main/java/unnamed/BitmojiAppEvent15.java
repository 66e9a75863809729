/*
 * Protocol-buffer-lite message with two fields: a nested device-info base at field 1 and an int
 * account email action at field 2. The runtime works with it through dynamicMethod. Its shared
 * default instance is registered when the class loads, so lookups by class can find it.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiAppEvent15 extends GeneratedMessageLite<BitmojiAppEvent15, BitmojiAppEvent15.Builder> implements BitmojiAppEvent15OrBuilder {
    public static final int ACCOUNT_EMAIL_ACTION_FIELD_NUMBER = 2;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static volatile MessageParser<BitmojiAppEvent15> PARSER;
    public static final BitmojiAppEvent15 DEFAULT_INSTANCE = new BitmojiAppEvent15();
    public int accountEmailAction_;
    public BitmojiAppDeviceInfo bitmojiAppEventBase_;

    static {
        // This runs when the class initializes, so the default is in the map before any parse or
        // builder call asks for this type.
        GeneratedMessageLite.defaultInstanceMap.put(BitmojiAppEvent15.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        // The ordinal picks the operation. 0 returns 1 and 1 returns null. 2 returns field-layout
        // info naming both fields, 3 a new empty instance, 4 a builder, 5 the shared default and 6
        // the lazily built parser. Any other ordinal throws UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fields = new Object[]{"bitmojiAppEventBase_", "accountEmailAction_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new BitmojiAppEvent15();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking on the class: the volatile PARSER is read again inside
                // the lock, so threads that race here still end up with a single parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAppEvent15.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BitmojiAppEvent15, Builder> implements BitmojiAppEvent15OrBuilder {
        public Builder() {
            super(BitmojiAppEvent15.DEFAULT_INSTANCE);
        }
    }
}
