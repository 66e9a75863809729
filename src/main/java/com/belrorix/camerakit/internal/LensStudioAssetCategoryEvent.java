/*
 * Protocol Buffers lite message for a Lens Studio asset-category event with a base event and three
 * string fields. The static block creates and registers the default instance, and a(MessageMethod)
 * is the dispatch point the runtime calls to create instances and builders, describe fields and
 * obtain the parser. The field-number constants match the order the fields are listed in for the
 * runtime.
 */
package com.belrorix.camerakit.internal;

public final class LensStudioAssetCategoryEvent extends GeneratedLiteMessage {
    public static final int ASSET_LIBRARY_SESSION_ID_FIELD_NUMBER = 2;
    public static final int CATEGORY_ID_FIELD_NUMBER = 3;
    public static final int CATEGORY_NAME_FIELD_NUMBER = 4;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static final LensStudioAssetCategoryEvent DEFAULT_INSTANCE;
    private static volatile LiteMessageParser PARSER;
    /**
     * Field 1; null until a value is set.
     */
    private AppSessionEvent lensStudioEventBase_;
    /**
     * String fields start as "" so that they are never null.
     */
    private String assetLibrarySessionId_ = "";
    private String categoryId_ = "";
    private String categoryName_ = "";

    static {
        LensStudioAssetCategoryEvent lensStudioAssetCategoryEvent = new LensStudioAssetCategoryEvent();
        DEFAULT_INSTANCE = lensStudioAssetCategoryEvent;
        GeneratedLiteMessage.a(LensStudioAssetCategoryEvent.class, lensStudioAssetCategoryEvent);
    }

    @Override
    public final Object a(MessageMethod methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new LensStudioAssetCategoryEvent();
            case NEW_BUILDER:
                return new LensStudioAssetCategoryEventBuilder();
            case BUILD_MESSAGE_INFO:
                // The names must match the private field names exactly, because the lite runtime
                // finds the fields by these strings.
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_", "assetLibrarySessionId_", "categoryId_", "categoryName_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read without a lock, then read
                // again under the class lock, so only one parser is created.
                LiteMessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LensStudioAssetCategoryEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceLiteParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, and the SET case stores nothing, so no initialization state is
                // cached.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any method type not handled above is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static LensStudioAssetCategoryEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
