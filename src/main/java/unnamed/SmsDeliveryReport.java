/*
 * Message holding one SMS delivery report made of int, long and string fields, each with a
 * matching field-number constant. A shared default instance is registered in
 * ProtoMessageBase.defaultInstanceMap when the class loads. dispatch answers the base class's
 * per-kind requests for the schema, new instances, builders, the default instance and a lazily
 * built parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.MessageSchemaInfo;

public final class SmsDeliveryReport extends ProtoMessageBase<SmsDeliveryReport, SmsDeliveryReport.Builder> implements Marker2 {
    public static final int ALGORITHM_USED_FIELD_NUMBER = 17;
    public static final int CALL_DURATION_SECONDS_FIELD_NUMBER = 14;
    public static final int CODE_ENTRY_TYPE_FIELD_NUMBER = 11;
    public static final SmsDeliveryReport DEFAULT_INSTANCE = new SmsDeliveryReport();
    public static final int DELIVERY_CATEGORY_FIELD_NUMBER = 15;
    public static final int DELIVERY_CURRENCY_FIELD_NUMBER = 16;
    public static final int DELIVERY_STRATEGY_FIELD_NUMBER = 1;
    public static final int FEATURE_FIELD_NUMBER = 10;
    public static final int MESSAGE_ID_FIELD_NUMBER = 7;
    public static final int MESSAGE_SEGMENTS_FIELD_NUMBER = 13;
    /**
     * Built on the first parser request in dispatch and published through this volatile field.
     */
    public static volatile Parser2<SmsDeliveryReport> PARSER;
    public static final int PHONE_NUMBER_COUNTRY_CODE_FIELD_NUMBER = 2;
    public static final int PHONE_NUMBER_NETWORK_CODE_FIELD_NUMBER = 4;
    public static final int PHONE_VERIFY_CODE_ID_FIELD_NUMBER = 9;
    public static final int PRICE_FIELD_NUMBER = 6;
    public static final int PROVIDER_ERROR_FIELD_NUMBER = 5;
    public static final int PROVIDER_FIELD_NUMBER = 8;
    public static final int REQ_NUMBER_FIELD_NUMBER = 12;
    public static final int STATUS_FIELD_NUMBER = 3;
    public long algorithmUsed_;
    public int codeEntryType_;
    public int deliveryCategory_;
    public int deliveryCurrency_;
    public int deliveryStrategy_;
    public int feature_;
    public int provider_;
    /**
     * String fields start as empty strings, so a fresh or default message never holds null in
     * them.
     */
    public String phoneNumberCountryCode_ = "";
    public String status_ = "";
    public String phoneNumberNetworkCode_ = "";
    public String providerError_ = "";
    public String price_ = "";
    public String messageId_ = "";
    public String phoneVerifyCodeId_ = "";
    public String reqNumber_ = "";
    public String messageSegments_ = "";
    public String callDurationSeconds_ = "";

    /**
     * Builder starts from the shared default instance and adds nothing to BuilderBase.
     */
    public static final class Builder extends ProtoMessageBase.BuilderBase<SmsDeliveryReport, Builder> implements Marker2 {
        public Builder() {
            super(SmsDeliveryReport.DEFAULT_INSTANCE);
        }
    }

    static {
        ProtoMessageBase.defaultInstanceMap.put(SmsDeliveryReport.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(ProtoMessageBase.MethodKind methodKind) {
        // Cases follow MethodKind's ordinal, so reordering that enum changes which answer each
        // request gets. Any other kind throws UnsupportedOperationException.
        switch (methodKind.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are listed in field-number order, from deliveryStrategy_ for 1
                // through algorithmUsed_ for 17. Renaming a field or changing its number requires
                // this array to change to match.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"deliveryStrategy_", "phoneNumberCountryCode_", "status_", "phoneNumberNetworkCode_", "providerError_", "price_", "messageId_", "provider_", "phoneVerifyCodeId_", "feature_", "codeEntryType_", "reqNumber_", "messageSegments_", "callDurationSeconds_", "deliveryCategory_", "deliveryCurrency_", "algorithmUsed_"});
            case 3:
                return new SmsDeliveryReport();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser2<SmsDeliveryReport> parser = PARSER;
                // Double-checked locking. The unsynchronized read avoids taking the lock once the
                // parser exists, and the second read inside the lock stops two threads from each
                // building one.
                if (parser == null) {
                    synchronized (SmsDeliveryReport.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoMessageBase.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
