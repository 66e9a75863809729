/*
 * Holds the fields of a config sync request message. Each field has a public field-number constant
 * and a private backing field; strings start empty and lists come from GeneratedLiteMessage
 * factories. The method a(MessageMethod) answers each request kind with a new instance, a builder,
 * the field list, the shared default instance or a lazily built parser. Static helpers write
 * single fields directly on a passed instance. getDefaultInstance and getSharedDefaultInstance
 * both return DEFAULT_INSTANCE, and newBuilder is obtained from DEFAULT_INSTANCE.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class ConfigSyncRequest extends GeneratedLiteMessage {
    /**
     * The field numbers run from 1 to 34, each used exactly once.
     */
    public static final int APP_LOCALE_FIELD_NUMBER = 20;
    public static final int APP_STATE_FIELD_NUMBER = 14;
    public static final int BENCHMARK_RESULTS_FIELD_NUMBER = 10;
    public static final int CLIENT_IP_FIELD_NUMBER = 18;
    public static final int COF_SYNC_EXECUTION_DELAY_FROM_STARTUP_MS_FIELD_NUMBER = 28;
    public static final int COF_SYNC_TRIGGER_DELAY_FROM_STARTUP_MS_FIELD_NUMBER = 27;
    public static final int CONFIG_NAMES_FIELD_NUMBER = 34;
    public static final int CONFIG_RESULTS_ETAG_FIELD_NUMBER = 1;
    public static final int CONNECTIVITY_FIELD_NUMBER = 7;
    public static final int COUNTRY_CODE_FIELD_NUMBER = 4;
    public static final int DECODER_ENCODER_AVAILABILITY_FIELD_NUMBER = 30;
    public static final int DELTA_SYNC_FIELD_NUMBER = 11;
    public static final int DEVICE_ID_FIELD_NUMBER = 16;
    public static final int GHOST_ID_FIELD_NUMBER = 3;
    public static final int INSTRUMENTATION_FIELD_NUMBER = 21;
    public static final int IS_LOGOUT_FIELD_NUMBER = 23;
    public static final int IS_UN_AUTHORIZED_FIELD_NUMBER = 19;
    public static final int LAST_SUCCESSFUL_SYNC_FIELD_NUMBER = 22;
    public static final int LENSCORE_VERSION_FIELD_NUMBER = 32;
    public static final int LOCALE_FIELD_NUMBER = 15;
    public static final int MAX_VIDEO_HEIGHT_PX_FIELD_NUMBER = 9;
    public static final int MAX_VIDEO_WIDTH_PX_FIELD_NUMBER = 8;
    public static final int NAMESPACES_FIELD_NUMBER = 2;
    public static final int PACKAGE_INSTALLER_FIELD_NUMBER = 24;
    /**
     * The parser is written once, under the class lock, in GET_PARSER. Being volatile makes the
     * published parser visible to threads that skip the lock.
     */
    private static volatile LiteMessageParser PARSER;
    public static final int RUID_FIELD_NUMBER = 33;
    public static final int SCREEN_HEIGHT_FIELD_NUMBER = 6;
    public static final int SCREEN_WIDTH_FIELD_NUMBER = 5;
    public static final int SNAPKIT_APP_ID_FIELD_NUMBER = 31;
    public static final int SYNC_EXECUTION_BLIZZARD_SESSION_ID_FIELD_NUMBER = 26;
    public static final int SYNC_TRIGGER_BLIZZARD_SESSION_ID_FIELD_NUMBER = 25;
    public static final int SYNC_TRIGGER_TIME_FIELD_NUMBER = 29;
    public static final int TRIGGER_EVENT_TYPE_FIELD_NUMBER = 13;
    public static final int USER_AGENT_FIELD_NUMBER = 12;
    public static final int USER_ID_FIELD_NUMBER = 17;
    private static final bj4 namespaces_converter_ = new NamespaceConverter();
    private static final ConfigSyncRequest DEFAULT_INSTANCE = new ConfigSyncRequest();
    private int appState_;
    private int cofSyncExecutionDelayFromStartupMs_;
    private int cofSyncTriggerDelayFromStartupMs_;
    private Connectivity connectivity_;
    private DefaultInstancesAlt decoderEncoderAvailability_;
    private boolean deltaSync_;
    private int instrumentation_;
    private boolean isLogout_;
    private boolean isUnAuthorized_;
    private long lastSuccessfulSync_;
    private int lenscoreVersion_;
    private int maxVideoHeightPx_;
    private int maxVideoWidthPx_;
    private int namespacesMemoizedSerializedSize;
    private Ruid ruid_;
    private int screenHeight_;
    private int screenWidth_;
    private long syncTriggerTime_;
    private int triggerEventType_;
    private String configResultsEtag_ = "";
    /**
     * Holds Namespace enum numbers, not Namespace objects; see addAllNamespaces.
     */
    private aj4 namespaces_ = GeneratedLiteMessage.d();
    private String ghostId_ = "";
    private String countryCode_ = "";
    private cj4 benchmarkResults_ = GeneratedLiteMessage.e();
    private String userAgent_ = "";
    private String locale_ = "";
    private String deviceId_ = "";
    private String userId_ = "";
    private String clientIp_ = "";
    private String appLocale_ = "";
    private String packageInstaller_ = "";
    private String syncTriggerBlizzardSessionId_ = "";
    private String syncExecutionBlizzardSessionId_ = "";
    private String snapkitAppId_ = "";
    private cj4 configNames_ = GeneratedLiteMessage.e();

    static {
        GeneratedLiteMessage.a(ConfigSyncRequest.class, DEFAULT_INSTANCE);
    }

    public static void clearDeltaSync(ConfigSyncRequest obj) {
        obj.deltaSync_ = false;
    }

    public static void addAllNamespaces(ConfigSyncRequest obj, List values) {
        aj4 tmp = obj.namespaces_;
        // Only when the b flag read through AbstractProtobufList is false is namespaces_
        // reassigned to current.a with a size argument. That argument is 10 when the list is empty
        // and double the size otherwise; for example, size 6 gives 12.
        if (!((AbstractProtobufList) tmp).b) {
            ni4 current = (ni4) tmp;
            int size = current.d;
            // grow the backing list before appending
            obj.namespaces_ = current.a(size == 0 ? 10 : size * 2);
        }
        // Each Namespace is passed to c as its getNumber() value, in list order.
        for (Namespace value : (List<Namespace>) values) {
            aj4 namespaces = obj.namespaces_;
            ((ni4) namespaces).c(value.getNumber());
        }
    }

    public static void setSnapkitAppId(ConfigSyncRequest obj, String value) {
        // getClass() throws NullPointerException for a null value before the field is touched.
        value.getClass();
        obj.snapkitAppId_ = value;
    }

    public static void setLenscoreVersion(ConfigSyncRequest obj, int value) {
        obj.lenscoreVersion_ = value;
    }

    @Override
    public final Object a(MessageMethod method) {
        // Any MessageMethod value without its own case throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ConfigSyncRequest();
            }
            case NEW_BUILDER: {
                return new DefaultAdapter();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names appear in ascending field-number order from 1 to 34, matching the
                // constants above. NamedValueMessage.class sits right after benchmarkResults_,
                // which is field 10.
                Object[] objects = new Object[] {
                    "configResultsEtag_",
                    "namespaces_",
                    "ghostId_",
                    "countryCode_",
                    "screenWidth_",
                    "screenHeight_",
                    "connectivity_",
                    "maxVideoWidthPx_",
                    "maxVideoHeightPx_",
                    "benchmarkResults_",
                    NamedValueMessage.class,
                    "deltaSync_",
                    "userAgent_",
                    "triggerEventType_",
                    "appState_",
                    "locale_",
                    "deviceId_",
                    "userId_",
                    "clientIp_",
                    "isUnAuthorized_",
                    "appLocale_",
                    "instrumentation_",
                    "lastSuccessfulSync_",
                    "isLogout_",
                    "packageInstaller_",
                    "syncTriggerBlizzardSessionId_",
                    "syncExecutionBlizzardSessionId_",
                    "cofSyncTriggerDelayFromStartupMs_",
                    "cofSyncExecutionDelayFromStartupMs_",
                    "syncTriggerTime_",
                    "decoderEncoderAvailability_",
                    "snapkitAppId_",
                    "lenscoreVersion_",
                    "ruid_",
                    "configNames_",
                };
                String info = "";
                return new EncodedMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile field is read into a local, read again
                // under the class lock, and the parser is built at most once.
                LiteMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigSyncRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceLiteParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Reports 1 for every instance without inspecting any field, and the SET case
                // below stores nothing.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ConfigSyncRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static ConfigSyncRequest getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DefaultAdapter newBuilder() {
        return (DefaultAdapter) DEFAULT_INSTANCE.b();
    }
}
