/*
 * Protocol buffer lite message with string fields for an lns URL, its SHA-256, an icon URL and a
 * default hint id, plus a preview image message, a repeated list of Settings and a
 * string-to-string map of hint translations. The runtime reaches it through dynamicMethod, which
 * returns new instances, builders, schema info, the shared default instance or a lazily built
 * parser. Static initializers create DEFAULT_INSTANCE first and only then register it in
 * defaultInstanceMap, the order the registration needs.
 */
package unnamed;

public final class HintsConfig extends GeneratedMessageLite<HintsConfig, HintsConfig.HintsConfigBuilder> implements HintsConfigOrBuilder {
    /**
     * Wire field numbers; they must match the message schema and must not be reused for other
     * fields.
     */
    public static final int ASSET_MANIFEST_FIELD_NUMBER = 5;
    public static final int DEFAULT_HINT_ID_FIELD_NUMBER = 6;

    public static final HintsConfig DEFAULT_INSTANCE;
    public static final int HINT_TRANSLATIONS_FIELD_NUMBER = 7;
    public static final int ICON_URL_FIELD_NUMBER = 3;
    public static final int LNS_SHA256_FIELD_NUMBER = 2;
    public static final int LNS_URL_FIELD_NUMBER = 1;
    public static volatile MessageParser<HintsConfig> PARSER;
    public static final int PREVIEW_FIELD_NUMBER = 4;
    public String defaultHintId_ = "";
    public String iconUrl_ = "";
    public String lnsSha256_ = "";
    public String lnsUrl_ = "";
    public ImageUrlMessage preview_;
    /**
     * Repeated and map fields start as the shared empty list and map instances.
     */
    public ProtoInternal.ProtoList<Settings> assetManifest_ = (ProtoInternal.ProtoList<Settings>) (ProtoInternal.ProtoList) ProtoArrayList.EMPTY_LIST;
    public MapFieldLite<String, String> hintTranslations_ = MapFieldLite.EMPTY_MAP_FIELD;

    public static final class HintsConfigBuilder extends GeneratedMessageLite.Builder<HintsConfig, HintsConfigBuilder> implements HintsConfigOrBuilder {
        public HintsConfigBuilder() {
            super(HintsConfig.DEFAULT_INSTANCE);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new HintsConfig();
            }
            case NEW_BUILDER: {
                return new HintsConfigBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names are paired with helper objects: Settings.class names the element
                // type of assetManifest_, and DEFAULT_ENTRY tells how hintTranslations_ entries
                // are encoded.
                Object[] objects = new Object[]{"", "", "iconUrl_", "preview_", "assetManifest_", Settings.class, "defaultHintId_", "hintTranslations_", HintTranslationsDefaults.DEFAULT_ENTRY};
                return new MessageLayout(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so a parser published inside the
                // lock is seen by later unsynchronized reads, and only one parser is built.
                MessageParser existingParser = PARSER;
                if (existingParser == null) {
                    synchronized(HintsConfig.class) {
                        existingParser = PARSER;
                        if (existingParser == null) {
                            existingParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = existingParser;
                        }
                    }
                }
                return existingParser;
            }
            // Case order does not matter in a Java switch, so the two memoization cases below are
            // still reachable.
            default: {
                throw new UnsupportedOperationException();
            }
            // 1 is returned for every instance, so each one reports as initialized; the SET case
            // stores nothing.
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
    }

    static {
        HintsConfig defaultInstance = new HintsConfig();
        DEFAULT_INSTANCE = defaultInstance;
    }

    static {
        defaultInstanceMap.put(HintsConfig.class, DEFAULT_INSTANCE);
    }

    public static abstract class HintTranslationsDefaults {
        /**
         * Describes map entries whose keys and values are both STRING fields.
         */
        public static final MapEntryEncoder<String, String> DEFAULT_ENTRY = new MapEntryEncoder<String, String>(
                WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }
}
