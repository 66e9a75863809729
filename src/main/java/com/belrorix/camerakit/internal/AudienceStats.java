/*
 * Protocol-buffer lite message with a last-update timestamp, a current-audience string and an
 * audience size, numbered as fields 1 to 3. The static block creates and registers the default
 * instance when the class loads, before any use. After that, the runtime gets new instances,
 * builders, schema info and a lazily created shared parser by calling dynamicMethod.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class AudienceStats extends GeneratedMessageLite {

    public static final int CURRENT_AUDIENCE_FIELD_NUMBER = 2;
    public static final int CURRENT_AUDIENCE_SIZE_FIELD_NUMBER = 3;
    private static final AudienceStats DEFAULT_INSTANCE;
    public static final int LAST_UPDATE_TIMESTAMP_FIELD_NUMBER = 1;
    /**
     * Volatile so that the double-checked creation in GET_PARSER makes a fully built parser
     * visible to other threads.
     */
    private static volatile Parser PARSER;
    private long currentAudienceSize_;
    private long lastUpdateTimestamp_;
    private String currentAudience_ = "";

    static {
        AudienceStats audienceStats = new AudienceStats();
        DEFAULT_INSTANCE = audienceStats;
        GeneratedMessageLite.registerDefaultInstance(AudienceStats.class, audienceStats);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new AudienceStats();
            case NEW_BUILDER:
                return new AudienceStatsBuilder();
            case BUILD_MESSAGE_INFO:
                // The field names are listed in field-number order: lastUpdateTimestamp_ is 1,
                // currentAudience_ is 2 and currentAudienceSize_ is 3.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lastUpdateTimestamp_", "currentAudience_", "currentAudienceSize_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (AudienceStats.class) {
                        messageParser = PARSER;
                        // The second check inside the lock stops two threads that both saw null
                        // from each creating and publishing a parser.
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message always reports itself as initialized, so nothing is checked for
                // required fields, and the SET case below stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static AudienceStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
