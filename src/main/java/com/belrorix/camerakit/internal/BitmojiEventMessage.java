/*
 * Generated lite protobuf message with a nested BitmojiAnalyticsEvent at field 1 and two ints at
 * fields 2 and 3. The protobuf runtime reaches it through dynamicMethod for new instances,
 * builders, field metadata, the default instance and a lazily built parser. The static block
 * registers the default instance when the class loads, before any of these can run.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BitmojiEventMessage extends GeneratedMessageLite {

    private static final BitmojiEventMessage DEFAULT_INSTANCE;

    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new BitmojiEventMessage();
            case NEW_BUILDER:
                return new BitmojiEventMessageBuilder();
            case BUILD_MESSAGE_INFO: {
                // Backing field names in field-number order, handed with the default instance to
                // RawMessageInfo; they must stay in step with the fields declared below.
                Object[] objects = new Object[]{
                        "bitmojiAppEventBase_",
                        "accountPhoneAction_",
                        "entryPoint_",
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER: only a null first read takes the
                // class lock and re-checks, so racing first calls build a single MessageHolder.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiEventMessage.class) {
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
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BitmojiEventMessage.class, DEFAULT_INSTANCE = new BitmojiEventMessage());
    }

    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private BitmojiAnalyticsEvent bitmojiAppEventBase_;

    public static final int ACCOUNT_PHONE_ACTION_FIELD_NUMBER = 2;
    private int accountPhoneAction_;

    public static final int ENTRY_POINT_FIELD_NUMBER = 3;
    private int entryPoint_;

    public static BitmojiEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile MessageParser PARSER;
}
