/*
 * Lite message with bitmojiKitEventBase_ (field number 1) and an int status_ (field number 2). Its
 * operations are answered through dynamicMethod for the GeneratedMessageLite runtime, and a shared
 * default instance is registered when the class loads.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiKitEventMessage extends GeneratedMessageLite<BitmojiKitEventMessage, BitmojiKitEventMessage.Builder> implements BitmojiKitEventMessageOrBuilder {
    public static final BitmojiKitEventMessage DEFAULT_INSTANCE = new BitmojiKitEventMessage();
    public static final int BITMOJI_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static volatile Parser<BitmojiKitEventMessage> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 2;
    public KitEvent bitmojiKitEventBase_ = null;
    /**
     * Primitive field, so it reads 0 until a value is set.
     */
    public int status_;

    public static final class Builder extends GeneratedMessageLite.Builder<BitmojiKitEventMessage, Builder> implements BitmojiKitEventMessageOrBuilder {
        public Builder() {
            super(BitmojiKitEventMessage.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        // Each runtime operation is chosen by ordinal, so reordering the MethodToInvoke constants
        // changes the answers. Ordinal 3 creates a fresh message, 4 creates a builder seeded from
        // DEFAULT_INSTANCE, and unknown ordinals throw.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objArr = {"", "status_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new BitmojiKitEventMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The parser is created lazily under the class lock, and the volatile field plus
                // the second check inside the lock keep it to a single instance shared by all
                // threads.
                Parser<BitmojiKitEventMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiKitEventMessage.class) {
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
        // This runs after DEFAULT_INSTANCE is assigned, so the registered prototype is never null.
        GeneratedMessageLite.defaultInstanceMap.put(BitmojiKitEventMessage.class, DEFAULT_INSTANCE);
    }
}
