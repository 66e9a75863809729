/*
 * Immutable analytics message for an app session, holding session, installation, lens, document
 * and GPU details plus a client timestamp. Java code does not access its fields directly.
 * Field-number constants and the field-name table in dynamicMethod describe the layout, and
 * GeneratedMessageLite calls dynamicMethod for each operation it needs. A single default instance
 * is created and registered when the class loads, and a parser built from that instance is created
 * lazily and shared. Empty strings and zero numbers are the initial values of every field.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class AppSessionEvent extends GeneratedMessageLite {
    public static final int APP_SESSION_ID_FIELD_NUMBER = 1;
    public static final int APP_TYPE_FIELD_NUMBER = 4;
    public static final int CLIENT_TS_FIELD_NUMBER = 3;
    public static final int DOCUMENT_ID_FIELD_NUMBER = 8;
    public static final int EVENT_VALUE_FIELD_NUMBER = 5;
    public static final int GPU_FAMILY_FIELD_NUMBER = 11;
    public static final int GPU_OPENGL_VERSION_FIELD_NUMBER = 10;
    public static final int GPU_VENDOR_FIELD_NUMBER = 12;
    public static final int INSTALLATION_ID_FIELD_NUMBER = 2;
    public static final int LENS_ID_FIELD_NUMBER = 6;
    public static final int LENS_SIZE_FIELD_NUMBER = 7;
    public static final int LENS_TYPE_FIELD_NUMBER = 13;
    public static final int ORIGINAL_DOCUMENT_ID_FIELD_NUMBER = 9;
    /**
     * Volatile so the parser published under the class lock in GET_PARSER is seen fully built by
     * threads that read it without locking.
     */
    private static volatile Parser PARSER;
    private static final AppSessionEvent DEFAULT_INSTANCE;
    private String appSessionId_ = "";
    private String appType_ = "";
    private long clientTs_;
    private String documentId_ = "";
    private String eventValue_ = "";
    private String gpuFamily_ = "";
    private String gpuOpenglVersion_ = "";
    private String gpuVendor_ = "";
    private String installationId_ = "";
    private String lensId_ = "";
    private long lensSize_;
    private int lensType_;
    private String originalDocumentId_ = "";

    static {
        // Runs once at class load, so DEFAULT_INSTANCE and its registration exist before any
        // dynamicMethod request can ask for them.
        AppSessionEvent appSessionEvent = new AppSessionEvent();
        DEFAULT_INSTANCE = appSessionEvent;
        GeneratedMessageLite.registerDefaultInstance(AppSessionEvent.class, appSessionEvent);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke l) {
        // One dispatch point for every operation the base class needs; any request not listed
        // falls through to UnsupportedOperationException.
        switch (l) {
            case NEW_MUTABLE_INSTANCE:
                return new AppSessionEvent();
            case NEW_BUILDER:
                return new AppSessionEventBuilder();
            case BUILD_MESSAGE_INFO:
                // The names appear in ascending field-number order, 1 for appSessionId_ through 13
                // for lensType_, matching the constants above.
                Object[] objArr = {"appSessionId_", "installationId_", "clientTs_", "appType_", "eventValue_", "lensId_", "lensSize_", "documentId_", "originalDocumentId_", "gpuOpenglVersion_", "gpuFamily_", "gpuVendor_", "lensType_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the first read skips the lock once a parser exists, and
                // the second read inside the lock stops two threads from each building one.
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (AppSessionEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 on every call and ignores set requests, so no initialization check
                // ever fails for this message.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static AppSessionEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
