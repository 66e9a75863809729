/*
 * Protobuf-lite message with three fields: an event base at number 1, a referrer string at 3 and a
 * success flag at 4. The runtime drives it through dynamicMethod, which creates instances and
 * builders, describes the fields, and hands out the shared default instance and a lazily created
 * parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CreativeKitEventStatus extends GeneratedMessageLite {
    public static final int CREATIVE_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    private static final CreativeKitEventStatus DEFAULT_INSTANCE;
    public static final int IS_SUCCESS_FIELD_NUMBER = 4;
    /**
     * Volatile, so a parser published under the class lock is seen fully built by threads that
     * read it without the lock.
     */
    private static volatile MessageParser PARSER = null;
    public static final int SNAP_KIT_REFERRER_FIELD_NUMBER = 3;
    private KitEventAttachment creativeKitEventBase_;
    private boolean isSuccess_;
    private String snapKitReferrer_ = "";

    static {
        CreativeKitEventStatus creativeKitEventStatus = new CreativeKitEventStatus();
        DEFAULT_INSTANCE = creativeKitEventStatus;
        GeneratedMessageLite.registerDefaultInstance(CreativeKitEventStatus.class, creativeKitEventStatus);
    }

    public static CreativeKitEventStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new CreativeKitEventStatus();
            case NEW_BUILDER:
                return new CreativeKitEventStatusBuilder();
            case BUILD_MESSAGE_INFO:
                // Names the backing fields that the message info binds to the declared fields.
                Object[] objArr = {"creativeKitEventBase_", "snapKitReferrer_", "isSuccess_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser messageParser = PARSER;
                // Double-checked locking: the second read inside the lock stops two threads from
                // each creating and publishing a parser.
                if (messageParser == null) {
                    synchronized (CreativeKitEventStatus.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as already initialized without checking any field, and the
                // matching set request does nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
