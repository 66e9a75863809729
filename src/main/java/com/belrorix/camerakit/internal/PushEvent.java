/*
 * Message type whose nine field numbers appear as constants. Its behaviour comes from dispatch,
 * which answers a method code by creating an instance or a builder, describing the fields,
 * returning the shared default instance or returning a lazily built parser. The default instance
 * is registered with ProtoMessage in a static block.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PushEvent extends ProtoMessage {
    public static final int IS_DAU_FIELD_NUMBER = 6;
    public static final int IS_L7_FIELD_NUMBER = 7;
    public static final int IS_SAMPLING_FIELD_NUMBER = 9;
    public static final int LOG_WRITTEN_TIMESTAMP_FIELD_NUMBER = 3;
    public static final int NOTIFICATION_CHANNEL_FIELD_NUMBER = 4;
    private static volatile MessageParser PARSER;
    public static final int PUSH_EVENT_ID_FIELD_NUMBER = 1;
    public static final int START_EVENT_TIMESTAMP_FIELD_NUMBER = 2;
    public static final int TARGETING_STATUS_FIELD_NUMBER = 5;
    public static final int USER_QUALIFICATION_FIELD_NUMBER = 8;
    public static PushEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final PushEvent DEFAULT_INSTANCE = new PushEvent();
    private boolean isDau_;
    private boolean isL7_;
    private boolean isSampling_;
    private double logWrittenTimestamp_;
    private int notificationChannel_;
    private String pushEventId_ = "";
    private double startEventTimestamp_;
    private String targetingStatus_ = "";
    private String userQualification_ = "";

    static {
        // This block follows DEFAULT_INSTANCE in source order, so the instance already exists when
        // it is registered. Moving the block above that declaration would register null.
        ProtoMessage.registerDefaultInstance(PushEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new PushEvent();
            case NEW_BUILDER:
                return new PushEventBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"pushEventId_", "startEventTimestamp_", "logWrittenTimestamp_", "notificationChannel_", "targetingStatus_", "", "", "userQualification_", "isSampling_"};
                PushEvent pushEvent = DEFAULT_INSTANCE;
                return new RawMessageInfo(pushEvent, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked lazy initialisation. The volatile PARSER is read once outside the
                // lock and again inside it, so only one parser is built even when threads race.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (PushEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialised (1). The matching set request does
                // nothing and returns null.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other method code throws UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }
}
