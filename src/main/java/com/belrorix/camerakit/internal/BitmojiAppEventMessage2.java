/*
 * Lite message with two fields: a nested AppEventBase numbered 1 and an int sticker search
 * category numbered 2. A static initializer creates the default instance and registers it with
 * LiteMessage. dynamicMethod then answers the framework's requests for new instances, builders,
 * field metadata, the default instance and the shared parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BitmojiAppEventMessage2
    extends LiteMessage
{

    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER   = 0x01;
    public static final int STICKER_SEARCH_CATEGORY_FIELD_NUMBER = 0x02;

    private static final BitmojiAppEventMessage2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int  stickerSearchCategory_;
    private AppEventBase bitmojiAppEventBase_;

    static {
        DEFAULT_INSTANCE = new BitmojiAppEventMessage2();
        LiteMessage.registerDefaultInstance(
            BitmojiAppEventMessage2.class,
            DEFAULT_INSTANCE
        );
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: return new BitmojiAppEventMessage2();
            case NEW_BUILDER:          return new BitmojiAppEventBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] fields =
                    new Object[] {
                        "bitmojiAppEventBase_",
                        "stickerSearchCategory_"
                    };
                return
                    new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        fields
                    );
            }
            case GET_DEFAULT_INSTANCE:   return DEFAULT_INSTANCE;
            case GET_PARSER:             {
                // Double-checked lazy creation. PARSER is volatile, so the unsynchronized read
                // sees a fully built parser, and the second read inside the lock stops two threads
                // from each creating one.
                MessageParser messageParser = PARSER;

                if(messageParser == null) {
                    synchronized(BitmojiAppEventMessage2.class) {
                        messageParser = PARSER;
                        if(messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            // Reports the message as initialized on every call; the matching set request is
            // accepted and ignored.
            case GET_MEMOIZED_IS_INITIALIZED: return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED: return null;
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public static BitmojiAppEventMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
