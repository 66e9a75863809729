/*
 * Lite protobuf message for an email unsubscribe event, with seventeen fields at numbers 1 and 3
 * through 18. Thirteen fields are strings, two are ints (type and confirmation status), one is a
 * double timestamp and one is a boolean holdout flag. A static block creates and registers the
 * single default instance. dynamicMethod serves the runtime's requests for new instances, the
 * builder, schema info, the default and a parser that it creates lazily once.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class EmailUnsubscribeEvent extends GeneratedMessageLite {
    public static final int CAMPAIGN_ID_FIELD_NUMBER = 5;
    public static final int CAMPAIGN_NAME_FIELD_NUMBER = 6;
    public static final int CATEGORIES_FIELD_NUMBER = 7;
    public static final int CONFIRMATION_STATUS_FIELD_NUMBER = 17;
    public static final int CONTEXT_ID_FIELD_NUMBER = 11;
    public static final int EMAIL_DOMAIN_FIELD_NUMBER = 3;
    public static final int EVENT_ID_FIELD_NUMBER = 1;
    public static final int EVENT_TIMESTAMP_FIELD_NUMBER = 10;
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 13;
    public static final int LAST_KNOWN_COUNTRY_FIELD_NUMBER = 14;
    public static final int REASON_FIELD_NUMBER = 8;
    public static final int STUDY_NAME_FIELD_NUMBER = 12;
    public static final int TARGET_STATUS_FIELD_NUMBER = 16;
    public static final int TYPE_FIELD_NUMBER = 4;
    public static final int UNSUBSCRIBED_CATEGORY_FIELD_NUMBER = 18;
    public static final int URL_FIELD_NUMBER = 9;
    public static final int WITH_UNIVERSAL_HOLDOUT_FIELD_NUMBER = 15;
    private static final EmailUnsubscribeEvent DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Int fields keep Java's default 0 until set.
     */
    private int confirmationStatus_;
    private double eventTimestamp_;
    private int type_;
    private boolean withUniversalHoldout_;
    /**
     * String fields start as empty rather than null, so an unset field reads as "".
     */
    private String eventId_ = "";
    private String emailDomain_ = "";
    private String campaignId_ = "";
    private String campaignName_ = "";
    private String categories_ = "";
    private String reason_ = "";
    private String url_ = "";
    private String contextId_ = "";
    private String studyName_ = "";
    private String experimentId_ = "";
    private String lastKnownCountry_ = "";
    private String targetStatus_ = "";
    private String unsubscribedCategory_ = "";

    static {
        EmailUnsubscribeEvent emailUnsubscribeEvent = new EmailUnsubscribeEvent();
        DEFAULT_INSTANCE = emailUnsubscribeEvent;
        GeneratedMessageLite.registerDefaultInstance(EmailUnsubscribeEvent.class, emailUnsubscribeEvent);
    }

    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new EmailUnsubscribeEvent();
            case NEW_BUILDER:
                return new EmailUnsubscribeEventBuilder();
            case BUILD_MESSAGE_INFO:
                // Names follow field-number order (1, 3, 4 … 18), so type_ (4) sits between
                // emailDomain_ (3) and campaignId_ (5), and eventTimestamp_ (10) follows url_ (9).
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"eventId_", "emailDomain_", "type_", "campaignId_", "campaignName_", "categories_", "reason_", "url_", "eventTimestamp_", "contextId_", "studyName_", "experimentId_", "lastKnownCountry_", "withUniversalHoldout_", "targetStatus_", "confirmationStatus_", "unsubscribedCategory_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser messageParser = PARSER;
                // Double-checked locking: once PARSER is published through the volatile field,
                // later calls skip the lock, and the recheck stops two threads from each creating
                // a parser.
                if (messageParser == null) {
                    synchronized (EmailUnsubscribeEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1 (initialized) without checking any field.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is stored when the runtime records the initialized state.
                return null;
            default:
                // Any other method type is rejected.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Returns the shared instance built in the static block, whose fields all hold their defaults.
     */
    public static EmailUnsubscribeEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
