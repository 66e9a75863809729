/*
 * Lite message with three fields: an AppSessionEvent base as field 1, download time in
 * milliseconds as field 2 and an asset id string as field 3. The static block registers
 * DEFAULT_INSTANCE, and a(MessageMethod) handles the runtime's requests for instances, builders,
 * field metadata, the default instance and a shared parser.
 */
package com.belrorix.camerakit.internal;

public final class LensStudioAssetDownloadEvent extends GeneratedLiteMessage {
    public static final int ASSET_ID_FIELD_NUMBER = 3;
    public static final int DOWNLOAD_TIME_MS_FIELD_NUMBER = 2;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile LiteMessageParser PARSER;
    private static final LensStudioAssetDownloadEvent DEFAULT_INSTANCE = new LensStudioAssetDownloadEvent();
    private long downloadTimeMs_;
    private AppSessionEvent lensStudioEventBase_;
    private String assetId_ = "";

    static {
        GeneratedLiteMessage.a(LensStudioAssetDownloadEvent.class, DEFAULT_INSTANCE);
    }

    public static LensStudioAssetDownloadEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(MessageMethod methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LensStudioAssetDownloadEvent();
            case NEW_BUILDER:
                return new LensStudioAssetDownloadEventBuilder();
            case BUILD_MESSAGE_INFO: {
                // Names appear in field-number order 1, 2, 3, which differs from the order the
                // fields are declared in.
                Object[] objArr = {"lensStudioEventBase_", "downloadTimeMs_", "assetId_"};
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                LiteMessageParser parser = PARSER;
                // Double-checked locking with the volatile PARSER creates and publishes at most
                // one parser, and later calls return it without locking.
                if (parser == null) {
                    synchronized (LensStudioAssetDownloadEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceLiteParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returning 1 reports every instance as initialized. The SET request keeps
                // nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
