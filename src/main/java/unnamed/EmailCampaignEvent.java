/*
 * Lite protocol-buffer message for an email campaign event. Each field is stored as a string, int,
 * double or boolean next to a constant holding its wire field number; no constant exists for
 * number 2. The protobuf runtime calls dynamicMethod as its single entry point to get the default
 * instance, the parser, the field schema, new instances and builders. The static block registers
 * the default instance under this class so the runtime can look it up by type.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class EmailCampaignEvent extends GeneratedMessageLite<EmailCampaignEvent, EmailCampaignEvent.Builder> implements EmailCampaignEventOrBuilder {
    public static final int EVENT_ID_FIELD_NUMBER = 1;
    public String eventId_ = "";
    public static final int EMAIL_DOMAIN_FIELD_NUMBER = 3;
    public String emailDomain_ = "";
    public static final int TYPE_FIELD_NUMBER = 4;
    public int type_;
    public static final int CAMPAIGN_ID_FIELD_NUMBER = 5;
    public String campaignId_ = "";
    public static final int CAMPAIGN_NAME_FIELD_NUMBER = 6;
    public String campaignName_ = "";
    public static final int CATEGORIES_FIELD_NUMBER = 7;
    public String categories_ = "";
    public static final int REASON_FIELD_NUMBER = 8;
    public String reason_ = "";
    public static final int URL_FIELD_NUMBER = 9;
    public String url_ = "";
    public static final int EVENT_TIMESTAMP_FIELD_NUMBER = 10;
    public double eventTimestamp_;
    public static final int CONTEXT_ID_FIELD_NUMBER = 11;
    public String contextId_ = "";
    public static final int STUDY_NAME_FIELD_NUMBER = 12;
    public String studyName_ = "";
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 13;
    public String experimentId_ = "";
    public static final int LAST_KNOWN_COUNTRY_FIELD_NUMBER = 14;
    public String lastKnownCountry_ = "";
    public static final int WITH_UNIVERSAL_HOLDOUT_FIELD_NUMBER = 15;
    public boolean withUniversalHoldout_;
    public static final int TARGET_STATUS_FIELD_NUMBER = 16;
    public String targetStatus_ = "";
    public static final int CONFIRMATION_STATUS_FIELD_NUMBER = 17;
    public int confirmationStatus_;
    /**
     * One shared default instance serves as the empty template for parsing and builders; it is
     * created before the static registration block runs.
     */
    public static final EmailCampaignEvent DEFAULT_INSTANCE = new EmailCampaignEvent();
    /**
     * The parser is created lazily; the field is volatile so the double-checked locking in
     * GET_PARSER publishes it correctly to other threads.
     */
    public static volatile Parser<EmailCampaignEvent> PARSER;

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized (1) without checking any fields, so nothing
                // needs to be memoized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // There is nothing to store because the initialization answer is fixed.
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<EmailCampaignEvent> parser = PARSER;
                if (parser == null) {
                    // Locking on the class and re-reading inside the lock means concurrent first
                    // calls create only one parser and all callers share it.
                    synchronized (EmailCampaignEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case BUILD_MESSAGE_INFO: {
                // The field names follow the same order as their field numbers above, from 1 to
                // 17, and each must match a declared field exactly.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"eventId_", "emailDomain_", "type_", "campaignId_", "campaignName_", "categories_", "reason_", "url_", "eventTimestamp_", "contextId_", "studyName_", "experimentId_", "lastKnownCountry_", "withUniversalHoldout_", "targetStatus_", "confirmationStatus_"});
            }
            case NEW_MUTABLE_INSTANCE: {
                return new EmailCampaignEvent();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            default: {
                // Any other request from the runtime is rejected with
                // UnsupportedOperationException.
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        GeneratedMessageLite.defaultInstanceMap.put(EmailCampaignEvent.class, DEFAULT_INSTANCE);
    }

    /**
     * Each new Builder starts from DEFAULT_INSTANCE.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<EmailCampaignEvent, Builder> implements EmailCampaignEventOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
