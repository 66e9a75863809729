/*
 * Message type built on GeneratedMessageLite that holds one delivery status record in 24 fields:
 * 15 strings, 7 ints, one long and one boolean. The runtime drives it through dynamicMethod,
 * asking by MethodToInvoke value for a fresh instance, a ConfigParser builder, the field schema,
 * the shared default instance or the parser. The *_FIELD_NUMBER constants give each field's tag,
 * and the schema's name array lists the fields in tag order, from deliveryStrategy_ at 1 to
 * monthsSinceLastPhoneVerification_ at 24.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DeliveryStatusMessage extends GeneratedMessageLite {
    public static final int ALGORITHM_USED_FIELD_NUMBER = 17;
    public static final int CALL_DURATION_SECONDS_FIELD_NUMBER = 14;
    public static final int CARRIER_FIELD_NUMBER = 20;
    public static final int CLIENT_ID_FIELD_NUMBER = 22;
    public static final int CODE_ENTRY_TYPE_FIELD_NUMBER = 11;
    private static final DeliveryStatusMessage DEFAULT_INSTANCE;
    public static final int DELIVERY_CATEGORY_FIELD_NUMBER = 15;
    public static final int DELIVERY_CURRENCY_FIELD_NUMBER = 16;
    public static final int DELIVERY_STRATEGY_FIELD_NUMBER = 1;
    public static final int FEATURE_FIELD_NUMBER = 10;
    public static final int IS_TRAINING_FIELD_NUMBER = 21;
    public static final int MESSAGE_ID_FIELD_NUMBER = 7;
    public static final int MESSAGE_SEGMENTS_FIELD_NUMBER = 13;
    public static final int MONTHS_SINCE_LAST_PHONE_VERIFICATION_FIELD_NUMBER = 24;
    private static volatile MessageParser PARSER = null;
    public static final int PHONE_NUMBER_COUNTRY_CODE_FIELD_NUMBER = 2;
    public static final int PHONE_NUMBER_NETWORK_CODE_FIELD_NUMBER = 4;
    public static final int PHONE_NUMBER_TYPE_FIELD_NUMBER = 19;
    public static final int PHONE_VERIFY_CODE_ID_FIELD_NUMBER = 9;
    public static final int PRICE_FIELD_NUMBER = 6;
    public static final int PROVIDER_ERROR_FIELD_NUMBER = 5;
    public static final int PROVIDER_FIELD_NUMBER = 8;
    public static final int REQ_NUMBER_FIELD_NUMBER = 12;
    public static final int STATUS_FIELD_NUMBER = 3;
    public static final int TELEPHONY_SESSION_ID_FIELD_NUMBER = 23;
    public static final int VENDOR_PHONE_NUMBER_FIELD_NUMBER = 18;
    private long algorithmUsed_;
    private int codeEntryType_;
    private int deliveryCategory_;
    private int deliveryCurrency_;
    private int deliveryStrategy_;
    private int feature_;
    private boolean isTraining_;
    private int phoneNumberType_;
    private int provider_;
    /**
     * String fields start as empty strings rather than null, so a freshly created message needs no
     * null checks when they are read.
     */
    private String phoneNumberCountryCode_ = "";
    private String status_ = "";
    private String phoneNumberNetworkCode_ = "";
    private String providerError_ = "";
    private String price_ = "";
    private String messageId_ = "";
    private String phoneVerifyCodeId_ = "";
    private String reqNumber_ = "";
    private String messageSegments_ = "";
    private String callDurationSeconds_ = "";
    private String vendorPhoneNumber_ = "";
    private String carrier_ = "";
    private String clientId_ = "";
    private String telephonySessionId_ = "";
    private String monthsSinceLastPhoneVerification_ = "";

    static {
        // The single default instance is created once during class initialization, before any
        // dynamicMethod call can return it.
        DeliveryStatusMessage defaultInstance = new DeliveryStatusMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.a(DeliveryStatusMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke protoMessageMethod) {
        switch (protoMessageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new DeliveryStatusMessage();
            case NEW_BUILDER:
                return new ConfigParser();
            case BUILD_MESSAGE_INFO:
                // Names are listed in tag order, 1 through 24, and are plain strings, so renaming
                // a private field without updating its entry here leaves the two out of step.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"deliveryStrategy_", "phoneNumberCountryCode_", "status_", "phoneNumberNetworkCode_", "providerError_", "price_", "messageId_", "provider_", "phoneVerifyCodeId_", "feature_", "codeEntryType_", "reqNumber_", "messageSegments_", "callDurationSeconds_", "deliveryCategory_", "deliveryCurrency_", "algorithmUsed_", "vendorPhoneNumber_", "phoneNumberType_", "carrier_", "isTraining_", "clientId_", "telephonySessionId_", "monthsSinceLastPhoneVerification_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read once without a lock, then
                // rechecked under the class lock, so concurrent first calls create just one
                // DefaultInstanceParser and later calls skip synchronization.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (DeliveryStatusMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always answers 1, and the matching setter case below stores nothing, so no
                // initialized flag is kept per instance.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any MethodToInvoke value not handled above is rejected with
                // UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Returns the shared instance built in the static block, whose fields all hold their defaults.
     */
    public static DeliveryStatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
