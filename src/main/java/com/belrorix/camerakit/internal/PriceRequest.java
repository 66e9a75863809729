/*
 * Lite protocol message for a pricing request with fifteen fields. Nine fields are strings: price,
 * conversion rate, cost per conversion, request number, the two phone number codes, the verify
 * code id, the client id and the telephony session id. Two are longs, rank and algorithm used.
 * Four are ints: delivery strategy, delivery category, provider and feature. All access goes
 * through dynamicMethod, and the default instance is registered in a static block.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PriceRequest extends ProtoLiteMessage {
    /**
     * Field numbers run from 1 to 15 with none skipped.
     */
    public static final int ALGORITHM_USED_FIELD_NUMBER = 6;
    public static final int CLIENT_ID_FIELD_NUMBER = 14;
    public static final int CONVERSION_RATE_FIELD_NUMBER = 2;
    public static final int COST_PER_CONVERSION_FIELD_NUMBER = 3;
    public static final int DELIVERY_CATEGORY_FIELD_NUMBER = 13;
    public static final int DELIVERY_STRATEGY_FIELD_NUMBER = 7;
    public static final int FEATURE_FIELD_NUMBER = 12;
    /**
     * Static initializers run in text order, so this instance exists before the static block below
     * registers it.
     */
    private static final PriceRequest DEFAULT_INSTANCE = new PriceRequest();
    public static final int PHONE_NUMBER_COUNTRY_CODE_FIELD_NUMBER = 8;
    public static final int PHONE_NUMBER_NETWORK_CODE_FIELD_NUMBER = 9;
    public static final int PHONE_VERIFY_CODE_ID_FIELD_NUMBER = 11;
    public static final int PRICE_FIELD_NUMBER = 1;
    /**
     * Stays null until the first GET_PARSER request. It is volatile so that a parser stored by one
     * thread is fully visible to the others.
     */
    private static volatile MessageParser PARSER = null;
    public static final int PROVIDER_FIELD_NUMBER = 10;
    public static final int RANK_FIELD_NUMBER = 4;
    public static final int REQ_NUMBER_FIELD_NUMBER = 5;
    public static final int TELEPHONY_SESSION_ID_FIELD_NUMBER = 15;
    /**
     * String fields start as empty strings rather than null, and numeric fields start at zero.
     */
    private long algorithmUsed_;
    private String clientId_ = "";
    private String conversionRate_ = "";
    private String costPerConversion_ = "";
    private int deliveryCategory_;
    private int deliveryStrategy_;
    private int feature_;
    private String phoneNumberCountryCode_ = "";
    private String phoneNumberNetworkCode_ = "";
    private String phoneVerifyCodeId_ = "";
    private String price_ = "";
    private int provider_;
    private long rank_;
    private String reqNumber_ = "";
    private String telephonySessionId_ = "";

    static {
        ProtoLiteMessage.registerDefaultInstance(PriceRequest.class, DEFAULT_INSTANCE);
    }

    public static PriceRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new PriceRequest();
            case NEW_BUILDER:
                return new PriceRequestBuilder();
            case BUILD_MESSAGE_INFO:
                // The array follows field-number order, from price_ as 1 to telephonySessionId_ as
                // 15, unlike the alphabetical order of the field declarations above.
                Object[] fieldNames = {"price_", "conversionRate_", "costPerConversion_", "rank_", "reqNumber_", "algorithmUsed_", "deliveryStrategy_", "phoneNumberCountryCode_", "phoneNumberNetworkCode_", "provider_", "phoneVerifyCodeId_", "feature_", "deliveryCategory_", "clientId_", "telephonySessionId_"};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fieldNames);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The volatile field is copied into a local, so once a parser exists each call
                // costs one volatile read. The lock is taken only while the field is still null,
                // and the second read inside the lock keeps two racing threads from each storing a
                // parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PriceRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            MessageHolder newParser = new MessageHolder(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 without looking at any field; the set request that follows only
                // returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any MethodType not listed above is unsupported.
                throw new UnsupportedOperationException();
        }
    }
}
