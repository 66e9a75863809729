package com.belrorix.camerakit.internal;

import unnamed.*;

public final class MiniServerEvent2 extends ProtoMessage {
    public static final int MINI_SERVER_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    private static final MiniServerEvent2 DEFAULT_INSTANCE = new MiniServerEvent2();
    private CognacSessionInfoMessage miniServerEventBase_;

    static {
        ProtoMessage.registerDefault(MiniServerEvent2.class, DEFAULT_INSTANCE);
    }

    public static MiniServerEvent2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new MiniServerEvent2();
            case NEW_BUILDER:
                return new MiniServerEventBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objArr = new Object[]{"miniServerEventBase_"};
                MiniServerEvent2 defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", objArr);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (MiniServerEvent2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
