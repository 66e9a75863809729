/*
 * Defines a lite protobuf message with a CognacSessionInfoMessage base field and a string
 * category, registering its default instance with GeneratedLiteMessage.a at class load. Its
 * a(MessageMethod) answers the runtime's requests for new instances, builders, field schema, the
 * default instance and a lazily created parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class MiniServerEventMessage extends GeneratedLiteMessage {
    public static final int EVENT_CATEGORY_FIELD_NUMBER = 2;
    public static final int MINI_SERVER_EVENT_BASE_FIELD_NUMBER = 1;
    private static final MiniServerEventMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private String eventCategory_ = "";
    private CognacSessionInfoMessage miniServerEventBase_;

    static {
        MiniServerEventMessage messageLite = new MiniServerEventMessage();
        DEFAULT_INSTANCE = messageLite;
        GeneratedLiteMessage.a(MiniServerEventMessage.class, messageLite);
    }

    @Override
    public final Object a(MessageMethod methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new MiniServerEventMessage();
            case NEW_BUILDER:
                return new MiniServerEventBuilder2();
            case BUILD_MESSAGE_INFO:
                // Names follow field numbers: miniServerEventBase_ is 1 and eventCategory_ is 2.
                Object[] objArr = {"miniServerEventBase_", "eventCategory_"};
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The volatile PARSER is checked, then checked again inside the class lock, so
                // only one MessageHolder is stored even when threads race.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (MiniServerEventMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always 1; the matching SET request is ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static MiniServerEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
