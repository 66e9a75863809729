/*
 * Message type for one phone verification event with fourteen fields: six strings, five ints and
 * three booleans, numbered 1 to 14 by the constants. Only the default instance and dynamicMethod
 * are exposed here. dynamicMethod answers each MethodToInvoke request with a new instance, a
 * builder, the field list, the default instance or a parser created on first use. The default
 * instance is created and registered when the class loads.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PhoneVerifyEvent extends GeneratedMessageLite {
    /**
     * The constants are written alphabetically; the field list in dynamicMethod follows their
     * numbers, 1 to 14.
     */
    public static final int CARRIER_FIELD_NUMBER = 6;
    public static final int CLIENT_ID_FIELD_NUMBER = 12;
    public static final int DELIVERY_CATEGORY_FIELD_NUMBER = 8;
    public static final int DELIVERY_STRATEGY_FIELD_NUMBER = 2;
    private static final PhoneVerifyEvent DEFAULT_INSTANCE;
    public static final int FEATURE_FIELD_NUMBER = 7;
    public static final int LOOKUP_OCCURRED_FIELD_NUMBER = 14;
    public static final int NETWORK_CODE_FIELD_NUMBER = 4;
    private static volatile MessageParser PARSER = null;
    public static final int PHONE_NUMBER_COUNTRY_CODE_FIELD_NUMBER = 9;
    public static final int PHONE_NUMBER_TYPE_FIELD_NUMBER = 5;
    public static final int PHONE_VERIFY_CODE_ID_FIELD_NUMBER = 1;
    public static final int SHOULD_SEND_FIELD_NUMBER = 3;
    public static final int TELEPHONY_SESSION_ID_FIELD_NUMBER = 13;
    public static final int VENDOR_BLOCKLISTED_FIELD_NUMBER = 10;
    public static final int VENDOR_BLOCK_LISTED_DESCRIPTION_FIELD_NUMBER = 11;
    /**
     * Primitive fields start at zero or false and string fields start non-null; the default
     * instance carries exactly these values.
     */
    private int deliveryCategory_;
    private int deliveryStrategy_;
    private int feature_;
    private boolean lookupOccurred_;
    private int phoneNumberType_;
    private boolean shouldSend_;
    private int vendorBlockListedDescription_;
    private boolean vendorBlocklisted_;
    private String phoneVerifyCodeId_ = "";
    private String networkCode_ = "";
    private String carrier_ = "";
    private String phoneNumberCountryCode_ = "";
    private String clientId_ = "";
    private String telephonySessionId_ = "";

    static {
        PhoneVerifyEvent phoneVerifyEvent = new PhoneVerifyEvent();
        DEFAULT_INSTANCE = phoneVerifyEvent;
        GeneratedMessageLite.registerDefaultInstance(PhoneVerifyEvent.class, phoneVerifyEvent);
    }

    public static PhoneVerifyEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new PhoneVerifyEvent();
            case NEW_BUILDER:
                return new PhoneVerifyEventBuilder();
            case BUILD_MESSAGE_INFO:
                // Names run in field-number order: phoneVerifyCodeId_ is 1, lookupOccurred_ is 14,
                // and each entry between matches its constant, so a new field must be placed by
                // its number.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"phoneVerifyCodeId_", "deliveryStrategy_", "shouldSend_", "networkCode_", "phoneNumberType_", "carrier_", "feature_", "deliveryCategory_", "phoneNumberCountryCode_", "vendorBlocklisted_", "vendorBlockListedDescription_", "clientId_", "telephonySessionId_", "lookupOccurred_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The volatile PARSER plus a second read under the class lock yields one parser
                // shared by all threads.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PhoneVerifyEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized; the matching set request stores
                // nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
