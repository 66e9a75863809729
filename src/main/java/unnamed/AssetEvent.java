/*
 * Defines a lite protocol-buffer message with two fields, an event base and an asset id string.
 * The runtime drives it through dynamicMethod, which creates fresh instances and builders,
 * supplies field metadata, and hands out one shared parser on request. The static block registers
 * the default instance so the runtime can find the message by its class.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class AssetEvent extends GeneratedMessageLite<AssetEvent, AssetEvent.Builder> implements PluginComponent {
    /**
     * Wire numbers of the two stored fields; no constant for number 2 is declared.
     */
    public static final int ASSET_ID_FIELD_NUMBER = 3;
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    /**
     * Volatile so the double-checked locking in GET_PARSER publishes a fully built parser to other
     * threads.
     */
    public static volatile Parser<AssetEvent> PARSER;
    public static final AssetEvent DEFAULT_INSTANCE = new AssetEvent();
    public CameraKitEventBase cameraKitEventBase_;
    public String assetId_ = "";

    public static AssetEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AssetEvent, Builder> implements PluginComponent {
        public Builder() {
            super(AssetEvent.DEFAULT_INSTANCE);
        }
    }

    static {
        // Registration runs once at class load, so it happens before any lookup of the default
        // instance by class.
        GeneratedMessageLite.defaultInstanceMap.put(AssetEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, and the matching SET case below
                // stores nothing.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                // The runtime reads these fields by name, so the strings must match the field
                // members exactly.
                Object[] objects = {"cameraKitEventBase_", "assetId_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case NEW_MUTABLE_INSTANCE:
                return new AssetEvent();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Reads the volatile once, then locks and checks again, so concurrent first calls
                // create only one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AssetEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any request kind not handled above is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
