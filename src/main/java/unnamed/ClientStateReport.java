/*
 * Message class for a client state report that follows the protobuf-lite generated shape. It has
 * 23 numbered fields, each with a public field-number constant and a backing field that holds its
 * default. dynamicMethod answers the base class's requests by ordinal: constants, the field-name
 * table, new instances and builders, the default instance, or a lazily created parser. The static
 * block registers the default instance so the base class can find it by class.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

@SuppressWarnings({"cast", "deprecation", "rawtypes"})
public final class ClientStateReport extends GeneratedMessageLite<ClientStateReport, ClientStateReport.Builder> implements ClientStateReportOrBuilder {
    public static final int APP_LOCALE_FIELD_NUMBER = 20;
    public static final int APP_STATE_FIELD_NUMBER = 14;
    public static final int BENCHMARK_RESULTS_FIELD_NUMBER = 10;
    public static final int CLIENT_IP_FIELD_NUMBER = 18;
    public static final int CONFIG_RESULTS_ETAG_FIELD_NUMBER = 1;
    public static final int CONNECTIVITY_FIELD_NUMBER = 7;
    public static final int COUNTRY_CODE_FIELD_NUMBER = 4;
    // Scans every FeatureArea value except UNRECOGNIZED and returns the first whose number equals
    // the input. A number with no match gives UNRECOGNIZED instead of failing.
    public static final Converter<Integer, FeatureArea> namespaces_converter_ = new Converter<Integer, FeatureArea>() {
        @Override
        public FeatureArea convert(Integer from) {
            for (FeatureArea area : FeatureArea.values()) {
                if (area != FeatureArea.UNRECOGNIZED && area.number == from) {
                    return area;
                }
            }
            return FeatureArea.UNRECOGNIZED;
        }
    };
    public static final int DELTA_SYNC_FIELD_NUMBER = 11;
    // Declared before the static block, and static initializers run in text order, so this
    // instance exists when the block stores it.
    public static final ClientStateReport DEFAULT_INSTANCE = new ClientStateReport();
    public static final int DEVICE_ID_FIELD_NUMBER = 16;
    public static final int GHOST_ID_FIELD_NUMBER = 3;
    public static final int INSTRUMENTATION_FIELD_NUMBER = 21;
    public static final int ISUNAUTHORIZED_FIELD_NUMBER = 19;
    public static final int IS_LOGOUT_FIELD_NUMBER = 23;
    public static final int LAST_SUCCESSFUL_SYNC_FIELD_NUMBER = 22;
    public static final int LOCALE_FIELD_NUMBER = 15;
    public static final int MAX_VIDEO_HEIGHT_PX_FIELD_NUMBER = 9;
    public static final int MAX_VIDEO_WIDTH_PX_FIELD_NUMBER = 8;
    public static final int NAMESPACES_FIELD_NUMBER = 2;
    // Volatile so that the double-checked creation in dynamicMethod publishes a fully built parser
    // to other threads.
    public static volatile MessageParser<ClientStateReport> PARSER = null;
    public static final int SCREEN_HEIGHT_FIELD_NUMBER = 6;
    public static final int SCREEN_WIDTH_FIELD_NUMBER = 5;
    public static final int TRIGGER_EVENT_TYPE_FIELD_NUMBER = 13;
    public static final int USER_AGENT_FIELD_NUMBER = 12;
    public static final int USER_ID_FIELD_NUMBER = 17;
    public int appState_ = 0;
    public NetworkState connectivity_;
    public boolean deltaSync_ = false;
    public int instrumentation_ = 0;
    public boolean isLogout_ = false;
    public boolean isUnAuthorized_ = false;
    public long lastSuccessfulSync_ = 0;
    public int maxVideoHeightPx_ = 0;
    public int maxVideoWidthPx_ = 0;
    public int namespacesMemoizedSerializedSize;
    public int screenHeight_ = 0;
    public int screenWidth_ = 0;
    public int triggerEventType_ = 0;
    public String configResultsEtag_ = "";
    // Repeated field stored as primitive ints; it starts as the shared empty list.
    public ProtoUtil.IntList namespaces_ = GeneratedMessageLite.emptyIntList();
    public String ghostId_ = "";
    public String countryCode_ = "";
    // Starts as the shared empty list, cast through the raw type to fit the element type.
    public ProtoUtil.ProtoList<KeyValueMessage2> benchmarkResults_ = (ProtoUtil.ProtoList<KeyValueMessage2>) (ProtoUtil.ProtoList) ObjectArrayList.EMPTY;
    public String userAgent_ = "";
    public String locale_ = "";
    public String deviceId_ = "";
    public String userId_ = "";
    public String clientIp_ = "";
    public String appLocale_ = "";

    static {
        GeneratedMessageLite.defaultInstanceMap.put(ClientStateReport.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        // Any ordinal above 6 throws UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names are listed in field-number order, 1 to 23. KeyValueMessage2.class sits
                // right after benchmarkResults_, the repeated message field it types.
                Object[] objects = {"configResultsEtag_", "namespaces_", "ghostId_", "countryCode_", "screenWidth_", "screenHeight_", "connectivity_", "maxVideoWidthPx_", "maxVideoHeightPx_", "benchmarkResults_", KeyValueMessage2.class, "deltaSync_", "userAgent_", "triggerEventType_", "appState_", "locale_", "deviceId_", "userId_", "clientIp_", "isUnAuthorized_", "appLocale_", "instrumentation_", "lastSuccessfulSync_", "isLogout_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ClientStateReport();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once without the lock, then
                // read again inside it, so at most one DefaultInstanceParser is stored even when
                // threads race.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ClientStateReport.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    // Builder that starts from DEFAULT_INSTANCE.
    public static final class Builder extends GeneratedMessageLite.Builder<ClientStateReport, ClientStateReport.Builder> implements ClientStateReportOrBuilder {
        public Builder() {
            super(ClientStateReport.DEFAULT_INSTANCE);
        }
    }
}
