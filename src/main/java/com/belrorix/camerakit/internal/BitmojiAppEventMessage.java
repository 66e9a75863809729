/*
 * Protobuf-lite style message holding a base analytics event, a friend hash string, a
 * selection-source int and a recent-friend flag. A single default instance is built in the static
 * initializer and registered with ProtoLiteMessage under this class. dynamicMethod is the one
 * entry point the message runtime calls: depending on the MethodType it returns a fresh instance,
 * a builder, the field-name table, the shared default instance or a lazily created parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BitmojiAppEventMessage extends ProtoLiteMessage {
    /**
     * Field numbers 1 to 4 follow the same order as the field names listed for BUILD_MESSAGE_INFO.
     */
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int FRIEND_HASH_FIELD_NUMBER = 2;
    public static final int FRIEND_SELECTION_SOURCE_FIELD_NUMBER = 3;
    public static final int IS_RECENT_FRIEND_FIELD_NUMBER = 4;
    /**
     * Volatile so the double-checked creation under GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile MessageParser PARSER;
    private static final BitmojiAppEventMessage DEFAULT_INSTANCE;
    private BitmojiAnalyticsEvent bitmojiAppEventBase_;
    private int friendSelectionSource_;
    private boolean isRecentFriend_;
    private String friendHash_;

    static {
        BitmojiAppEventMessage bitmojiAppEventMessage = new BitmojiAppEventMessage();
        DEFAULT_INSTANCE = bitmojiAppEventMessage;
        ProtoLiteMessage.registerDefaultInstance(BitmojiAppEventMessage.class, bitmojiAppEventMessage);
    }

    public BitmojiAppEventMessage() {
        // Only friendHash_ gets an explicit starting value; the other fields keep the Java
        // defaults of null, 0 and false.
        this.friendHash_ = "";
    }

    public static BitmojiAppEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new BitmojiAppEventMessage();
            case NEW_BUILDER:
                return new DefaultMessageBuilder2();
            case BUILD_MESSAGE_INFO:
                // The field names must match the declared fields exactly and appear in
                // field-number order.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "friendHash_", "friendSelectionSource_", "isRecentFriend_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized read serves the common case, and the
                // second read under the class lock stops two threads from both creating a parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (BitmojiAppEventMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports 1, meaning initialized, without inspecting any field; the matching set
                // request below does nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
