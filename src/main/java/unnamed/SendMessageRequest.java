/*
 * Protobuf-lite message with four fields: a server message envelope, a client message id, a
 * recipient count and a conversation id. The runtime reaches it through dynamicMethod, which by
 * operation ordinal returns initialization state, field layout info, a new instance, a builder,
 * the shared default instance or a lazily created parser. The static block creates the default
 * instance and registers it in the runtime's default instance map; the Builder constructor and the
 * parser both start from that instance.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SendMessageRequest extends GeneratedMessageLite<SendMessageRequest, SendMessageRequest.Builder> implements OptionsOrBuilder {
    public static final int CLIENT_MESSAGE_ID_FIELD_NUMBER = 2;
    public static final int CONVERSATION_ID_FIELD_NUMBER = 4;
    public static final SendMessageRequest DEFAULT_INSTANCE;
    public static final int NUMBER_OF_RECIPIENTS_FIELD_NUMBER = 3;
    public static volatile Parser<SendMessageRequest> PARSER = null;
    public static final int SERVER_MESSAGE_FIELD_NUMBER = 1;
    public String clientMessageId_ = "";
    public String conversationId_ = "";
    public long numberOfRecipients_;
    public MessageEnvelope serverMessage_;

    public static final class Builder extends GeneratedMessageLite.Builder<SendMessageRequest, Builder> implements OptionsOrBuilder {
        public Builder() {
            super(SendMessageRequest.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Ordinal 0 answers the memoized initialized state with 1, so the message always
                // counts as initialized, and ordinal 1, which would store that state, does
                // nothing.
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // Lists the backing field names that the runtime matches against the layout
                // description.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"serverMessage_", "clientMessageId_", "numberOfRecipients_", "conversationId_"});
            case 3:
                return new SendMessageRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read again inside the lock, so
                // only one parser is created even when threads race.
                Parser<SendMessageRequest> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SendMessageRequest.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        SendMessageRequest sendMessageRequest = new SendMessageRequest();
        DEFAULT_INSTANCE = sendMessageRequest;
        GeneratedMessageLite.defaultInstanceMap.put(SendMessageRequest.class, sendMessageRequest);
    }
}
