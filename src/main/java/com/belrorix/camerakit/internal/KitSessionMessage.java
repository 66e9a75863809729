/*
 * Message type built on GeneratedMessageLite that holds one session record in 15 fields: 5
 * strings, 4 ints, 3 longs, 2 booleans and a double. The runtime calls dynamicMethod with a
 * MethodToInvoke value to get a new instance, a MetricsParser builder, the field schema, the
 * default instance or the parser. The *_FIELD_NUMBER constants give each field's tag, and the
 * schema's name array lists the fields in that tag order.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class KitSessionMessage extends GeneratedMessageLite {
    public static final int CORE_VERSION_FIELD_NUMBER = 13;
    public static final int DAILY_SESSION_BUCKET_FIELD_NUMBER = 1;
    public static final int DAY_FIELD_NUMBER = 6;
    private static final KitSessionMessage DEFAULT_INSTANCE;
    public static final int IS_FIRST_WITHIN_MONTH_FIELD_NUMBER = 2;
    public static final int IS_FROM_REACT_NATIVE_PLUGIN_FIELD_NUMBER = 15;
    public static final int KIT_APP_ID_FIELD_NUMBER = 10;
    public static final int KIT_PLUGIN_TYPE_FIELD_NUMBER = 12;
    public static final int KIT_VARIANTS_STRING_LIST_FIELD_NUMBER = 5;
    public static final int KIT_VERSION_STRING_LIST_FIELD_NUMBER = 14;
    public static final int LOGIN_ROUTE_FIELD_NUMBER = 3;
    public static final int MONTH_FIELD_NUMBER = 7;
    public static final int OAUTH_CLIENT_ID_FIELD_NUMBER = 9;
    private static volatile MessageParser PARSER = null;
    public static final int SAMPLE_RATE_FIELD_NUMBER = 4;
    public static final int SNAP_KIT_INIT_TYPE_FIELD_NUMBER = 11;
    public static final int YEAR_FIELD_NUMBER = 8;
    private int dailySessionBucket_;
    private long day_;
    private boolean isFirstWithinMonth_;
    private boolean isFromReactNativePlugin_;
    private int kitPluginType_;
    private int loginRoute_;
    private long month_;
    private double sampleRate_;
    private int snapKitInitType_;
    private long year_;
    /**
     * Despite their names, kitVariantsStringList_ and kitVersionStringList_ are held as single
     * String values, not lists.
     */
    private String kitVariantsStringList_ = "";
    private String oauthClientId_ = "";
    private String kitAppId_ = "";
    private String coreVersion_ = "";
    private String kitVersionStringList_ = "";

    static {
        // Built once during class initialization, before any dynamicMethod call can return it.
        KitSessionMessage defaultInstance = new KitSessionMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.a(KitSessionMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke protoMessageMethod) {
        switch (protoMessageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new KitSessionMessage();
            case NEW_BUILDER:
                return new MetricsParser();
            case BUILD_MESSAGE_INFO:
                // Entries run in tag order from dailySessionBucket_ at 1 to
                // isFromReactNativePlugin_ at 15; each must match a private field name exactly.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"dailySessionBucket_", "isFirstWithinMonth_", "loginRoute_", "sampleRate_", "kitVariantsStringList_", "day_", "month_", "year_", "oauthClientId_", "kitAppId_", "snapKitInitType_", "kitPluginType_", "coreVersion_", "kitVersionStringList_", "isFromReactNativePlugin_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER: the lock is only taken while no
                // parser exists, and the recheck inside it keeps concurrent first callers from
                // creating two.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (KitSessionMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always 1, and the setter case below returns null without storing anything.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static KitSessionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
