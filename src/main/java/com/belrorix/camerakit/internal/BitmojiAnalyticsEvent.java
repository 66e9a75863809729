/*
 * Defines a protobuf-lite message that carries one analytics event: avatar, app, session and
 * device identifiers, plus client sequence numbers and timestamps. The runtime reaches the class
 * through dynamicMethod. Depending on the request, it returns a new instance, a builder, the
 * field-name table, the shared default instance or a parser that is created on first use. The
 * static block registers the default instance with GeneratedMessageLite when the class loads, so
 * lookups by class work before any message is built.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BitmojiAnalyticsEvent extends GeneratedMessageLite {
    public static final int AVATAR_ID_FIELD_NUMBER = 4;
    public static final int AVATAR_STYLE_FIELD_NUMBER = 6;
    public static final int AVATAR_VERSION_FIELD_NUMBER = 5;
    public static final int BITMOJI_APP_NAME_FIELD_NUMBER = 1;
    public static final int CLIENT_SEQUENCE_ID_FIELD_NUMBER = 9;
    public static final int CLIENT_TS_FIELD_NUMBER = 11;
    public static final int CLIENT_UPLOAD_TS_FIELD_NUMBER = 12;
    /**
     * Created during class initialization, ahead of the static block below, which needs this field
     * to be non-null when it registers it.
     */
    private static final BitmojiAnalyticsEvent DEFAULT_INSTANCE = new BitmojiAnalyticsEvent();
    public static final int DEVICE_MODEL_FIELD_NUMBER = 14;
    public static final int EXPERIMENT_IDS_FIELD_NUMBER = 7;
    public static final int FIRST_UPLOAD_ATTEMPT_TS_FIELD_NUMBER = 13;
    public static final int INSTALLATION_ID_FIELD_NUMBER = 2;
    public static final int IP_ADDRESS_FIELD_NUMBER = 15;
    public static final int LOCALE_FIELD_NUMBER = 16;
    public static final int LOGIN_SESSION_ID_FIELD_NUMBER = 18;
    public static final int MAX_CLIENT_SEQUENCE_ID_ON_INSTANCE_FIELD_NUMBER = 10;
    public static final int RAW_AVATAR_ID_FIELD_NUMBER = 17;
    public static final int SESSION_ID_FIELD_NUMBER = 8;
    public static final int WITH_SNAPCHAT_INSTALLED_FIELD_NUMBER = 3;
    private int avatarStyle_;
    private long avatarVersion_;
    private int bitmojiAppName_;
    private long clientSequenceId_;
    private double clientTs_;
    private double clientUploadTs_;
    private double firstUploadAttemptTs_;
    private long maxClientSequenceIdOnInstance_;
    private String installationId_;
    private boolean withSnapchatInstalled_;
    private String avatarId_;
    private String experimentIds_;
    private String sessionId_;
    private String deviceModel_;
    private String ipAddress_;
    private String locale_;
    private String rawAvatarId_;
    /**
     * Volatile, so a parser published by one thread is seen fully constructed by other threads
     * without locking.
     */
    private static volatile MessageParser PARSER;
    private String loginSessionId_;

    static {
        GeneratedMessageLite.registerDefaultInstance(BitmojiAnalyticsEvent.class, BitmojiAnalyticsEvent.DEFAULT_INSTANCE);
    }

    /**
     * String fields start as "" so a fresh message never returns null for them; numeric and
     * boolean fields keep the Java defaults of zero and false.
     */
    public BitmojiAnalyticsEvent() {
        this.installationId_ = "";
        this.avatarId_ = "";
        this.experimentIds_ = "";
        this.sessionId_ = "";
        this.deviceModel_ = "";
        this.ipAddress_ = "";
        this.locale_ = "";
        this.rawAvatarId_ = "";
        this.loginSessionId_ = "";
    }

    public static BitmojiAnalyticsEvent getDefaultInstance() {
        return BitmojiAnalyticsEvent.DEFAULT_INSTANCE;
    }

    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new BitmojiAnalyticsEvent();
            case NEW_BUILDER:
                return new AppEventBaseParser();
            case BUILD_MESSAGE_INFO:
                // After the first entry, the names run in wire field-number order from 2 to 18.
                // For example, installationId_ is field 2 and loginSessionId_ is field 18, so this
                // order must match the FIELD_NUMBER constants above.
                Object[] fieldNames = {"", "installationId_", "withSnapchatInstalled_", "avatarId_", "avatarVersion_", "avatarStyle_", "experimentIds_", "sessionId_", "clientSequenceId_", "maxClientSequenceIdOnInstance_", "clientTs_", "clientUploadTs_", "firstUploadAttemptTs_", "deviceModel_", "ipAddress_", "locale_", "rawAvatarId_", "loginSessionId_"};

                return new RawMessageInfo(BitmojiAnalyticsEvent.DEFAULT_INSTANCE, "", fieldNames);
            case GET_DEFAULT_INSTANCE:
                return BitmojiAnalyticsEvent.DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unlocked read is the fast path, and the re-read
                // under the class lock ensures only one parser is stored even when two threads
                // race on the first call.
                MessageParser parser = PARSER;
                if(parser == null) {
                    synchronized (BitmojiAnalyticsEvent.class) {
                        parser = PARSER;
                        if(parser == null) {
                            parser = new MessageHolder(BitmojiAnalyticsEvent.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            // Always answers 1, so the message counts as initialized without any per-field check;
            // the matching SET case stores nothing.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            // Any other method type is rejected with UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
