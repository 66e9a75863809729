/*
 * A message type built on GeneratedMessageLite, with two boolean flags and three strings that
 * start out empty. dynamicMethod answers the base class's requests by ordinal: it returns an
 * initialized flag, the field layout, new instances and builders, the default instance, and a
 * parser created lazily and then shared. The static block creates DEFAULT_INSTANCE and registers
 * it in defaultInstanceMap; Builder and the parser both start from that instance.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class MessageEnvelope extends GeneratedMessageLite<MessageEnvelope, MessageEnvelope.Builder> implements MarkerType {
    public static final int IS_ARROYO_FIELD_NUMBER = 4;
    public static final int IS_GROUP_FIELD_NUMBER = 3;
    public static final int MESSAGE_TRACKING_ID_FIELD_NUMBER = 2;
    /**
     * volatile so that a parser published by one thread inside the synchronized block is fully
     * visible to threads that read it without locking.
     */
    public static volatile Parser<MessageEnvelope> PARSER;
    public static final int SENDER_ID_FIELD_NUMBER = 5;
    public static final int SERVER_MESSAGE_ID_FIELD_NUMBER = 1;
    public static final MessageEnvelope DEFAULT_INSTANCE;
    public boolean isArroyo_;
    public boolean isGroup_;
    public String serverMessageId_ = "";
    public String messageTrackingId_ = "";
    public String senderId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<MessageEnvelope, Builder> implements MarkerType {
        public Builder() {
            super(MessageEnvelope.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Ordinal 0 reports the message as initialized (byte 1), since no field is
                // required; ordinal 1 needs no stored state, so it returns null.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names follow the field-number constants 1 through 5 in order; a new field
                // must go in its numbered position here.
                Object[] objArr = new Object[]{"serverMessageId_", "messageTrackingId_", "isGroup_", "isArroyo_", "senderId_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new MessageEnvelope();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the unlocked read covers the common path, and the second
                // read under the class lock stops two threads from each creating a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MessageEnvelope.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                break;
        }
        // Reached for any ordinal not handled by the switch above.
        throw new UnsupportedOperationException();
    }

    static {
        // Runs when the class loads, so DEFAULT_INSTANCE exists before any Builder or parser
        // refers to it.
        MessageEnvelope messageEnvelope = new MessageEnvelope();
        DEFAULT_INSTANCE = messageEnvelope;
        GeneratedMessageLite.defaultInstanceMap.put(MessageEnvelope.class, messageEnvelope);
    }
}
