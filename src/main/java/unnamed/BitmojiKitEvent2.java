/*
 * Immutable message type holding one KitEvent field, built on GeneratedMessageLite. A single
 * default instance is created at class load and registered by class. dynamicMethod is the one
 * entry point that hands out fresh instances, the builder, the shared default and a lazily created
 * parser, chosen by the request's ordinal.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiKitEvent2 extends GeneratedMessageLite<BitmojiKitEvent2, BitmojiKitEvent2.BitmojiKitEventBuilder> implements ParamsMarker {
    public static final BitmojiKitEvent2 DEFAULT_INSTANCE;
    /**
     * Field number assigned to the KitEvent field below.
     */
    public static final int BITMOJI_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    /**
     * Volatile so that a parser published by one thread under the class lock is seen fully built
     * by other threads.
     */
    public static volatile MessageParser<BitmojiKitEvent2> PARSER = null;
    public KitEvent bitmojiKitEventBase_;

    public static final class BitmojiKitEventBuilder extends GeneratedMessageLite.Builder<BitmojiKitEvent2, BitmojiKitEventBuilder> implements ParamsMarker {
        public BitmojiKitEventBuilder() {
            super(BitmojiKitEvent2.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        // Ordinals 0 to 6 are answered here; any other ordinal throws
        // UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new BitmojiKitEvent2();
            case 4:
                return new BitmojiKitEventBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the unlocked read skips locking once a parser exists,
                // and the re-read inside the lock stops two threads from each storing their own
                // parser.
                MessageParser<BitmojiKitEvent2> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (BitmojiKitEvent2.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Class initialization runs this before any builder can read DEFAULT_INSTANCE, and the map
        // entry lets the default be found from the class alone.
        BitmojiKitEvent2 bitmojiKitEvent2 = new BitmojiKitEvent2();
        DEFAULT_INSTANCE = bitmojiKitEvent2;
        GeneratedMessageLite.defaultInstanceMap.put(BitmojiKitEvent2.class, bitmojiKitEvent2);
    }
}
