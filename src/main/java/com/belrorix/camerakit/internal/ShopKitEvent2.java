/*
 * Protocol buffer lite message with six fields: a nested ShopKitEventBase, a daily session bucket,
 * a first-within-month flag, and day, month and year values. dynamicMethod answers the runtime's
 * requests for new instances, builders, message info, the default instance and the parser. The
 * message info lists the six backing field names.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ShopKitEvent2 extends GeneratedMessageLite {
    /**
     * Field numbers run base 1, bucket 2, flag 3, day 4, month 5 and year 6, matching the order of
     * the names passed to RawMessageInfo.
     */
    public static final int DAILY_SESSION_BUCKET_FIELD_NUMBER = 2;
    private static final ShopKitEvent2 DEFAULT_INSTANCE = new ShopKitEvent2();
    public static final int DAY_FIELD_NUMBER = 4;
    public static final int IS_FIRST_WITHIN_MONTH_FIELD_NUMBER = 3;
    public static final int MONTH_FIELD_NUMBER = 5;
    /**
     * The parser is created lazily, and volatile makes the published parser visible across
     * threads.
     */
    private static volatile MessageParser PARSER = null;
    public static final int SHOP_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int YEAR_FIELD_NUMBER = 6;
    /**
     * In a new instance these backing fields hold Java defaults: 0, false and null.
     */
    private int dailySessionBucket_;
    private long day_;
    private boolean isFirstWithinMonth_;
    private long month_;
    private ShopKitEventBase shopKitEventBase_;
    private long year_;

    static {
        // The default instance is registered in the static initializer, so the runtime can find it
        // before any instance is parsed or built.
        GeneratedMessageLite.registerDefaultInstance(ShopKitEvent2.class, DEFAULT_INSTANCE);
    }

    public static ShopKitEvent2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new ShopKitEvent2();
            case NEW_BUILDER:
                return new ShopKitEvent2Builder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"shopKitEventBase_", "dailySessionBucket_", "isFirstWithinMonth_", "day_", "month_", "year_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked locking: the second read inside the class lock ensures only one
            // MessageHolder is created even when threads race.
            case GET_PARSER:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ShopKitEvent2.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            // Always reports 1, so every instance counts as initialized. The setter case below
            // stores nothing.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            // Any other method type is rejected with UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
