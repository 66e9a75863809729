/*
 * Protocol Buffers lite message for a legal link with four fields: a type enum stored as its
 * number, a web URL, a version string and a timestamp. The static setters write fields of a given
 * instance directly. The lite runtime uses dynamicMethod to obtain new instances, builders, field
 * info, the default instance and a parser that is created lazily.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LegalLink extends GeneratedMessageLite {
    private static final LegalLink DEFAULT_INSTANCE;

    private static volatile MessageParser PARSER;

    /**
     * The field numbers are type 1, web URL 2, version 3 and timestamp 4, matching the name order
     * given in BUILD_MESSAGE_INFO.
     */
    public static final int TIMESTAMP_FIELD_NUMBER = 4;

    public static final int TYPE_FIELD_NUMBER = 1;

    public static final int VERSION_FIELD_NUMBER = 3;

    public static final int WEB_URL_FIELD_NUMBER = 2;
    private TimeSpan timestamp_;
    private int type_;
    private String webUrl_ = "";
    private String version_ = "";

    static {
        // The default instance is registered when the class loads, so the runtime can look it up
        // by class.
        LegalLink defaultInstance = new LegalLink();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LegalLink.class, defaultInstance);
    }

    public final TimeSpan getTimestamp() {
        TimeSpan timestamp = this.timestamp_;
        // An unset timestamp reads as TimeSpan's default value, never null.
        return timestamp == null ? TimeSpan.getDefaultValue() : timestamp;
    }

    public final String getVersion() {
        return this.version_;
    }

    public final String getWebUrl() {
        return this.webUrl_;
    }

    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new LegalLink();
            case NEW_BUILDER:
                return new FallbackDefaults();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"type_", "webUrl_", "version_", "timestamp_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: PARSER is volatile, so a thread that sees it as non-null
                // sees a fully built parser, and the lock allows only one parser to be created.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LegalLink.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, and storing the memoized value does nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static LegalLink getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FallbackDefaults newBuilder() {
        return (FallbackDefaults) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setTimestamp(LegalLink legalLink, TimeSpan timestamp) {
        legalLink.timestamp_ = timestamp;
    }

    public static void setType(LegalLink legalLink, LegalLinkType type) {
        // Stores the enum's number, which getType maps back.
        legalLink.type_ = type.getNumber();
    }

    public static void setWebUrl(LegalLink legalLink, String str) {
        legalLink.webUrl_ = str;
    }

    public static void setVersion(LegalLink legalLink) {
        // Always writes "1"; callers cannot pass a version.
        legalLink.version_ = "1";
    }

    public final LegalLinkType getType() {
        LegalLinkType type;
        // Stored numbers 0 to 3 map to UNSET, TERMS_OF_SERVICE, PRIVACY_POLICY and LEARN_MORE. Any
        // other number, for example 7, yields UNRECOGNIZED rather than null.
        int i = this.type_;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    type = i != 3 ? null : LegalLinkType.LEARN_MORE;
                } else {
                    type = LegalLinkType.PRIVACY_POLICY;
                }
            } else {
                type = LegalLinkType.TERMS_OF_SERVICE;
            }
        } else {
            type = LegalLinkType.UNSET;
        }
        return type == null ? LegalLinkType.UNRECOGNIZED : type;
    }
}
