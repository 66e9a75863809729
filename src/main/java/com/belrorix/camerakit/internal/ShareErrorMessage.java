/*
 * Protocol Buffers lite message describing a failed share. It holds field-number constants, the
 * backing fields, and a dynamicMethod dispatcher that answers requests for new instances, the
 * schema, the default instance and the parser. The static block creates and registers the default
 * instance when the class loads, so it exists before any parser or schema request. String fields
 * start as empty strings and numeric fields as zero, so an unset field never reads as null.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ShareErrorMessage extends ProtoLiteMessage {
    /**
     * Field numbers 1 to 14 tag each field on the wire, and no constant uses 9.
     */
    public static final int CORRELATION_ID_FIELD_NUMBER = 4;
    private static final ShareErrorMessage DEFAULT_INSTANCE;
    public static final int DEEPLINK_ID_FIELD_NUMBER = 13;
    public static final int DEEPLINK_SOURCE_FIELD_NUMBER = 12;
    public static final int DEEPLINK_URL_FIELD_NUMBER = 11;
    public static final int ERROR_TYPE_FIELD_NUMBER = 2;
    public static final int FEATURE_FIELD_NUMBER = 3;
    public static final int MESSAGE_ID_FIELD_NUMBER = 10;
    private static volatile MessageParser PARSER;
    public static final int PHONE_NUMBER_COUNTRY_CODE_FIELD_NUMBER = 6;
    public static final int RESPONSE_CODE_FIELD_NUMBER = 1;
    public static final int SHARE_ID_FIELD_NUMBER = 5;
    public static final int SHORTLINK_URL_FIELD_NUMBER = 14;
    public static final int SMS_COPY_LANGUAGE_FIELD_NUMBER = 7;
    public static final int TO_USER_GUID_FIELD_NUMBER = 8;
    private int errorType_;
    private int feature_;
    private long responseCode_;
    private String correlationId_ = "";
    private String shareId_ = "";
    private String phoneNumberCountryCode_ = "";
    private String smsCopyLanguage_ = "";
    private String toUserGuid_ = "";
    private String messageId_ = "";
    private String deeplinkUrl_ = "";
    private String deeplinkSource_ = "";
    private String deeplinkId_ = "";
    private String shortlinkUrl_ = "";

    static {
        ShareErrorMessage shareErrorMessage = new ShareErrorMessage();
        DEFAULT_INSTANCE = shareErrorMessage;
        ProtoLiteMessage.registerDefaultInstance(ShareErrorMessage.class, shareErrorMessage);
    }

    public static ShareErrorMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new ShareErrorMessage();
            case NEW_BUILDER:
                return new DefaultParserSupplier();
            case BUILD_MESSAGE_INFO:
                // The names are listed in ascending field-number order, from responseCode_ for 1
                // to shortlinkUrl_ for 14, skipping 9.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"responseCode_", "errorType_", "feature_", "correlationId_", "shareId_", "phoneNumberCountryCode_", "smsCopyLanguage_", "toUserGuid_", "messageId_", "deeplinkUrl_", "deeplinkSource_", "deeplinkId_", "shortlinkUrl_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: PARSER is volatile, so the unlocked read sees a fully
                // built parser. The second check inside the lock keeps two threads from each
                // creating one.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ShareErrorMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as already initialized, and the matching set request is
                // accepted and ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
