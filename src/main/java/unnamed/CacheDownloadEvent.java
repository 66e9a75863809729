/*
 * Message type for a cache download record with eight fields, numbered 1 to 8 by the FIELD_NUMBER
 * constants. The shared base dispatches operations to dynamicMethod by selector ordinal. It gets
 * back a marker byte, null, a RawMessageInfo schema, a new instance, a builder, the default
 * instance or a parser that is created once and then reused. The two string fields start as ""
 * rather than null, so a fresh instance has no null fields apart from the timer base message.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CacheDownloadEvent extends GeneratedMessageLite<CacheDownloadEvent, CacheDownloadEvent.Builder> implements CacheDownloadEventOrBuilder {
    public static final int BITMOJI_APP_TIMER_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int CF_POP_FIELD_NUMBER = 4;
    public static final int DOWNLOAD_HOSTNAME_FIELD_NUMBER = 3;
    public static final int HTTP_PROTOCOL_FIELD_NUMBER = 7;
    public static final int HTTP_STATUS_CODE_FIELD_NUMBER = 6;
    public static final int IS_CF_CACHE_HIT_FIELD_NUMBER = 5;
    public static volatile Parser2<CacheDownloadEvent> PARSER = null;
    public static final int PAYLOAD_SIZE_BYTES_FIELD_NUMBER = 8;
    public static final int PAYLOAD_TYPE_FIELD_NUMBER = 2;
    public static final CacheDownloadEvent DEFAULT_INSTANCE = new CacheDownloadEvent();
    public NetworkTimerEvent bitmojiAppTimerEventBase_;
    public int httpProtocol_;
    public long httpStatusCode_;
    public boolean isCfCacheHit_;
    public long payloadSizeBytes_;
    public int payloadType_;
    public String downloadHostname_ = "";
    public String cfPop_ = "";

    static {
        // The default instance is created in its field initializer above, so the map entry is
        // never null.
        GeneratedMessage.defaultInstanceMap.put(CacheDownloadEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessage.MethodToInvoke methodToInvoke) {
        int ordinal = methodToInvoke.ordinal();
        switch (ordinal) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Order matches the field numbers: timer base 1, payloadType_ 2, downloadHostname_
                // 3, cfPop_ 4, isCfCacheHit_ 5, httpStatusCode_ 6, httpProtocol_ 7,
                // payloadSizeBytes_ 8. Reordering this array would pair names with the wrong
                // numbers.
                Object[] fields = {"bitmojiAppTimerEventBase_", "payloadType_", "downloadHostname_", "cfPop_", "isCfCacheHit_", "httpStatusCode_", "httpProtocol_", "payloadSizeBytes_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new CacheDownloadEvent();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and is checked twice, the second time under the class lock.
                // Concurrent first calls therefore publish a single parser.
                Parser2<CacheDownloadEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (CacheDownloadEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CacheDownloadEvent, Builder> implements CacheDownloadEventOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
