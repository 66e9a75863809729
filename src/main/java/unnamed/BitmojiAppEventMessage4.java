/*
 * Lite message with a single submessage field, bitmojiAppEventBase_ (field number 1), whose
 * behaviour is supplied through the GeneratedMessageLite runtime. The runtime calls dynamicMethod
 * with an operation, and this class answers by that operation's ordinal. DEFAULT_INSTANCE is
 * registered when the class loads and is the prototype for the Builder and the parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiAppEventMessage4 extends GeneratedMessageLite<BitmojiAppEventMessage4, BitmojiAppEventMessage4.Builder> implements BitmojiAppEventMessageOrBuilder {
    public static final BitmojiAppEventMessage4 DEFAULT_INSTANCE = new BitmojiAppEventMessage4();
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static volatile Parser<BitmojiAppEventMessage4> PARSER = null;
    public BitmojiAppDeviceInfo bitmojiAppEventBase_ = null;

    public static final class Builder extends GeneratedMessageLite.Builder<BitmojiAppEventMessage4, Builder> implements BitmojiAppEventMessageOrBuilder {
        public Builder() {
            super(BitmojiAppEventMessage4.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        // Branches on the ordinal, so the order of the MethodToInvoke constants decides which
        // branch answers; ordinals outside 0 to 6 throw UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Field names reach RawMessageInfo as strings, so renaming a field requires
                // changing the matching entry here too.
                Object[] objArr = {"bitmojiAppEventBase_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new BitmojiAppEventMessage4();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Uses double-checked locking: the volatile PARSER is read without the lock and
                // again inside it, so at most one parser is created and every thread sees it fully
                // built.
                Parser<BitmojiAppEventMessage4> parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAppEventMessage4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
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

    static {
        // DEFAULT_INSTANCE is declared above this block, and static initialisers run in textual
        // order, so the map always receives a non-null instance.
        GeneratedMessageLite.defaultInstanceMap.put(BitmojiAppEventMessage4.class, DEFAULT_INSTANCE);
    }
}
