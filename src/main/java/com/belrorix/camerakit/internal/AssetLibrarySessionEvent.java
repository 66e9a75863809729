/*
 * Message with two fields: a nested AppSessionEvent base as field 1 and a session id string as
 * field 2, which starts empty. The message runtime reaches everything through a(MessageMethod).
 * That method creates new instances and builders, describes the field layout, returns the one
 * shared default instance and builds the parser lazily on first request. The static block must run
 * before any of these calls, because several of them return or wrap DEFAULT_INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class AssetLibrarySessionEvent extends GeneratedLiteMessage {
    public static final int ASSET_LIBRARY_SESSION_ID_FIELD_NUMBER = 2;
    private static final AssetLibrarySessionEvent DEFAULT_INSTANCE;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile LiteMessageParser PARSER;
    private String assetLibrarySessionId_ = "";
    private AppSessionEvent lensStudioEventBase_;

    static {
        // The default instance is created once and registered with GeneratedLiteMessage under this
        // class.
        AssetLibrarySessionEvent assetLibrarySessionEvent = new AssetLibrarySessionEvent();
        DEFAULT_INSTANCE = assetLibrarySessionEvent;
        GeneratedLiteMessage.a(AssetLibrarySessionEvent.class, assetLibrarySessionEvent);
    }

    @Override
    public final Object a(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AssetLibrarySessionEvent();
            case NEW_BUILDER:
                return new AssetLibrarySessionEventBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order, matching the constants 1 and 2,
                // and the info string passed is empty.
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_", "assetLibrarySessionId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so only one parser is created and every caller sees it.
                LiteMessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (AssetLibrarySessionEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceLiteParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always answers 1 for the memoized initialized state and ignores requests to set
                // it.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static AssetLibrarySessionEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
