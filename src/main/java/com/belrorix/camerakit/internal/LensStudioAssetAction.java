/*
 * Protobuf-lite style message for a Lens Studio asset action, with eight fields under fixed field
 * numbers. A single default instance is registered when the class loads. dynamicMethod is the
 * dispatcher the message runtime calls for new instances, builders, schema info, the default
 * instance and the parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensStudioAssetAction extends ProtoMessage {
    public static final int ACTION_SOURCE_FIELD_NUMBER = 5;
    public static final int ACTION_TYPE_FIELD_NUMBER = 6;
    public static final int ASSET_ID_FIELD_NUMBER = 3;
    public static final int ASSET_LIBRARY_SESSION_ID_FIELD_NUMBER = 2;
    public static final int ASSET_NAME_FIELD_NUMBER = 4;
    public static final int ASSET_SIZE_FIELD_NUMBER = 7;
    public static final int ASSET_VERSION_FIELD_NUMBER = 8;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    /**
     * Created on the first GET_PARSER request. It is volatile so that the double-checked creation
     * in dynamicMethod is visible to other threads.
     */
    private static volatile MessageParser PARSER;
    private static final LensStudioAssetAction DEFAULT_INSTANCE = new LensStudioAssetAction();
    private int actionSource_;
    private int actionType_;
    private long assetSize_;
    private AppSessionEvent lensStudioEventBase_;
    /**
     * The four string fields are initialized, so they are non-null on new instances before any
     * parse or builder call.
     */
    private String assetLibrarySessionId_ = "";
    private String assetId_ = "";
    private String assetName_ = "";
    private String assetVersion_ = "";

    static {
        // Runs once at class initialization, after DEFAULT_INSTANCE is constructed, so lookups by
        // class find it.
        ProtoMessage.registerDefaultInstance(LensStudioAssetAction.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LensStudioAssetAction();
            case NEW_BUILDER:
                return new LensStudioAssetActionBuilder();
            case BUILD_MESSAGE_INFO:
                // Names are listed in field-number order 1 to 8: event base, library session id,
                // asset id, name, action source, action type, size and version.
                Object[] objArr = {"lensStudioEventBase_", "assetLibrarySessionId_", "assetId_", "assetName_", "actionSource_", "actionType_", "assetSize_", "assetVersion_"};
                LensStudioAssetAction defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser hl = PARSER;
                // Double-checked locking: the field is read again inside the class lock, so only
                // one parser is created even when several threads make their first call at once.
                if (hl == null) {
                    synchronized (LensStudioAssetAction.class) {
                        hl = PARSER;
                        if (hl == null) {
                            DefaultInstanceParser parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            hl = parser;
                            PARSER = parser;
                        }
                    }
                }
                return hl;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, meaning initialized; the SET case below stores nothing and
                // returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other method constant is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static LensStudioAssetAction getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
