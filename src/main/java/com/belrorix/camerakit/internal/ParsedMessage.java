package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ParsedMessage extends GeneratedMessageLite {
    private static final ParsedMessage DEFAULT_INSTANCE = new ParsedMessage();
    private static volatile MessageParser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(ParsedMessage.class, DEFAULT_INSTANCE);
    }

    public static ParsedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new ParsedMessage();
            case NEW_BUILDER:
                return new ParsedMessageBuilder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ParsedMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
