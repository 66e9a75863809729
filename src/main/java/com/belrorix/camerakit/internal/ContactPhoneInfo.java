/*
 * Protocol-buffer lite message with seven string fields describing the user's country code and a
 * contact's phone data, each starting as an empty string. The GeneratedMessageLite machinery works
 * through dynamicMethod, which hands out new instances, a builder, the field table, the shared
 * default instance and a lazily made parser. The default instance is created and registered in the
 * static block when the class is initialized, so it exists before any of those requests is served.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ContactPhoneInfo extends GeneratedMessageLite {
    public static final int CONTACT_COUNTRY_CODE_FIELD_NUMBER = 4;
    public static final int CONTACT_HASHED_FORMATTED_PHONE_NUMBER_FIELD_NUMBER = 7;
    public static final int CONTACT_MASKED_FORMATTED_PHONE_NUMBER_FIELD_NUMBER = 6;
    public static final int CONTACT_MASKED_RAW_PHONE_NUMBER_FIELD_NUMBER = 2;
    public static final int CONTACT_PHONE_NUMBER_FORMAT_STATUS_FIELD_NUMBER = 3;
    public static final int CONTACT_PHONE_VALIDATION_STATUS_FIELD_NUMBER = 5;
    private static final ContactPhoneInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int USER_COUNTRY_CODE_FIELD_NUMBER = 1;
    private String contactCountryCode_ = "";
    private String contactHashedFormattedPhoneNumber_ = "";
    private String contactMaskedFormattedPhoneNumber_ = "";
    private String contactMaskedRawPhoneNumber_ = "";
    private String contactPhoneNumberFormatStatus_ = "";
    private String contactPhoneValidationStatus_ = "";
    private String userCountryCode_ = "";


    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ContactPhoneInfo();
            case NEW_BUILDER:
                return new DefaultStateBuilder();
            case BUILD_MESSAGE_INFO:
                // The field names appear in the order of their field-number constants, 1 through
                // 7, so userCountryCode_ comes first and contactHashedFormattedPhoneNumber_ last.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"userCountryCode_", "contactMaskedRawPhoneNumber_", "contactPhoneNumberFormatStatus_", "contactCountryCode_", "contactPhoneValidationStatus_", "contactMaskedFormattedPhoneNumber_", "contactHashedFormattedPhoneNumber_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so only one parser is built even when threads race here.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ContactPhoneInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 for every instance, and the matching SET case stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ContactPhoneInfo contactPhoneInfo = new ContactPhoneInfo();
        DEFAULT_INSTANCE = contactPhoneInfo;
        GeneratedMessageLite.registerDefaultInstance(ContactPhoneInfo.class, contactPhoneInfo);
    }

    public static ContactPhoneInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
