/*
 * Message type with five fields, following the generated-message pattern. A static default
 * instance is registered at class load, dynamicMethod dispatches on the ordinal of the requested
 * operation, and Builder starts from the default instance.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class AssetDownloadEvent extends GeneratedMessageLite<AssetDownloadEvent, AssetDownloadEvent.Builder> implements AssetDownloadEventOrBuilder {
    public static final AssetDownloadEvent DEFAULT_INSTANCE;
    public static final int ASSET_ID_FIELD_NUMBER = 6;
    public static final int AUTOMATIC_DOWNLOAD_FIELD_NUMBER = 3;
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int DOWNLOAD_TIME_SEC_FIELD_NUMBER = 4;
    public static volatile Parser<AssetDownloadEvent> PARSER = null;
    public static final int SIZE_BYTE_FIELD_NUMBER = 5;
    public boolean automaticDownload_;
    public CameraKitEventBase cameraKitEventBase_;
    public double downloadTimeSec_;
    public long sizeByte_;
    public String assetId_ = "";

    static {
        AssetDownloadEvent defaultInstance = new AssetDownloadEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.defaultInstanceMap.put(AssetDownloadEvent.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        // Ordinal 0 yields byte 1, 1 yields null, 2 the field description, 3 a fresh message, 4 a
        // new Builder, 5 the shared default and 6 the parser. Any other ordinal throws
        // UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are listed in ascending field-number order: 1, 3, 4, 5, 6.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"cameraKitEventBase_", "automaticDownload_", "downloadTimeSec_", "sizeByte_", "assetId_"});
            case 3:
                return new AssetDownloadEvent();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again under the class lock, so concurrent first calls here create at most one
                // parser.
                Parser<AssetDownloadEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (AssetDownloadEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AssetDownloadEvent, AssetDownloadEvent.Builder> implements AssetDownloadEventOrBuilder {
        public Builder() {
            super(AssetDownloadEvent.DEFAULT_INSTANCE);
        }
    }
}
